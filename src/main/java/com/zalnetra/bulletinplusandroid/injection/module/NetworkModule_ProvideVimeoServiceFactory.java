/*
 * Supplies VimeoService by handing an OkHttpClient from its provider to
 * NetworkModule.provideVimeoService. get calls provideInstance, which resolves the client and
 * passes it to proxyProvideVimeoService. That method calls the module and throws a
 * NullPointerException on null. Each get() repeats the whole chain, since no service is stored.
 */
package com.zalnetra.bulletinplusandroid.injection.module;

import com.zalnetra.bulletinplusandroid.network.retrofit.VimeoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideVimeoServiceFactory implements Factory<VimeoService> {
  private final NetworkModule module;

  /**
   * Resolved only inside get(), so no client is requested until a VimeoService is.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideVimeoServiceFactory(
      NetworkModule module, 
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override 
  public VimeoService get() {  
    return provideInstance(module, okHttpClientProvider);
  }

  public static VimeoService provideInstance(
      NetworkModule module, 
      Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProvideVimeoService(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideVimeoServiceFactory create(
      NetworkModule module, 
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideVimeoServiceFactory(module, okHttpClientProvider);
  }

  public static VimeoService proxyProvideVimeoService(
      NetworkModule instance, 
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideVimeoService(okHttpClient), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
