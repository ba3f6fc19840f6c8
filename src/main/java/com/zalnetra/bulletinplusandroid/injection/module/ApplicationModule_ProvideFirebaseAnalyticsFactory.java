/*
 * Builds FirebaseAnalytics through ApplicationModule.provideFirebaseAnalytics. On each get(), it
 * first asks the stored Provider for a Context and then passes that Context to the module. Both
 * the module and the provider are fixed at construction. Nothing is cached here, so every get()
 * repeats both calls and rejects a null result with a NullPointerException.
 */
package com.zalnetra.bulletinplusandroid.injection.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds FirebaseAnalytics from a Context provider.
 */
public final class ApplicationModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final ApplicationModule module;

  /**
   * This is queried on every provideInstance call, not once at construction, so it must still be
   * usable whenever FirebaseAnalytics is requested.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFirebaseAnalyticsFactory(
      ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideInstance(module, contextProvider);
  }

  public static FirebaseAnalytics provideInstance(
      ApplicationModule module,
      Provider<Context> contextProvider) {
    // The context is fetched before the module method runs, so a failure inside the context
    // provider surfaces here before any analytics object is built.
    return proxyProvideFirebaseAnalytics(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFirebaseAnalyticsFactory create(
      ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  /**
   * checkNotNull turns a null return from the module into a NullPointerException with the message
   * below.
   */
  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideFirebaseAnalytics(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
