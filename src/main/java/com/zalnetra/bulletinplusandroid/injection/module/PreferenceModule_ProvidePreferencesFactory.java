/*
 * Supplies SharedPreferences by passing a Context from its provider to
 * PreferenceModule.providePreferences. get delegates to provideInstance, which resolves the
 * Context and calls proxyProvidePreferences. That method calls the module and throws a
 * NullPointerException if the module returns null. No preferences object is cached in this class,
 * so each get() calls the module again.
 */
package com.zalnetra.bulletinplusandroid.injection.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvidePreferencesFactory(
      PreferenceModule module, 
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public SharedPreferences get() {  
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(
      PreferenceModule module, 
      Provider<Context> contextProvider) {
    return proxyProvidePreferences(module, contextProvider.get());
  }

  public static PreferenceModule_ProvidePreferencesFactory create(
      PreferenceModule module, 
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvidePreferencesFactory(module, contextProvider);
  }

  /**
   * Public and static so a caller that already holds a Context can call the module with the same
   * null check.
   */
  public static SharedPreferences proxyProvidePreferences(PreferenceModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providePreferences(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
