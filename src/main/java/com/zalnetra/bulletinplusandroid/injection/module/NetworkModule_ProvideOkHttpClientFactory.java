/*
 * Supplies the OkHttpClient that the service factories consume, built by
 * NetworkModule.provideOkHttpClient from an HttpLoggingInterceptor and a Context. get goes through
 * provideInstance, which resolves both providers, and then through proxyProvideOkHttpClient, which
 * calls the module and throws a NullPointerException if it returns null. No client is kept here,
 * so each get() calls the module again.
 */
package com.zalnetra.bulletinplusandroid.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module, 
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, 
      Provider<Context> contextProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override 
  public OkHttpClient get() {  
    return provideInstance(module, loggingInterceptorProvider, contextProvider);
  }

  public static OkHttpClient provideInstance(
      NetworkModule module, 
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, 
      Provider<Context> contextProvider) {
    // The interceptor provider is asked before the Context provider because Java evaluates
    // arguments left to right. If it throws, the Context is never requested.
    return proxyProvideOkHttpClient(module, loggingInterceptorProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module, 
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, 
      Provider<Context> contextProvider) {
    // Same as the constructor; it lets the graph hold this factory before any client exists.
    return new NetworkModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider, contextProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkModule instance, 
      HttpLoggingInterceptor loggingInterceptor, 
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(loggingInterceptor, context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
