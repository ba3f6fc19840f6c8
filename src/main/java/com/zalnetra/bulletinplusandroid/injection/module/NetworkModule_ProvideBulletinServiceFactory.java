/*
 * Supplies BulletinService by passing an OkHttpClient from its provider to
 * NetworkModule.provideBulletinService. get runs through provideInstance, which resolves the
 * client, and then through proxyProvideBulletinService, which calls the module and throws a
 * NullPointerException on a null result. The factory stores no service, so each get() runs the
 * whole chain again.
 */
package com.zalnetra.bulletinplusandroid.injection.module;

import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideBulletinServiceFactory implements Factory<BulletinService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideBulletinServiceFactory(
      NetworkModule module, 
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override 
  public BulletinService get() {  
    return provideInstance(module, okHttpClientProvider);
  }

  public static BulletinService provideInstance(
      NetworkModule module, 
      Provider<OkHttpClient> okHttpClientProvider) {
    // The OkHttpClient provider is resolved only here, when get() runs, so constructing the
    // factory does not ask for a client.
    return proxyProvideBulletinService(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideBulletinServiceFactory create(
      NetworkModule module, 
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideBulletinServiceFactory(module, okHttpClientProvider);
  }

  public static BulletinService proxyProvideBulletinService(
      NetworkModule instance, 
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideBulletinService(okHttpClient), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
