/*
 * Wraps ApplicationModule.provideApplicationContext for Dagger. Each get() calls the module method
 * again, and this factory keeps no copy of the result. A null result is turned into an immediate
 * NullPointerException that carries the message shown.
 */
package com.zalnetra.bulletinplusandroid.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the application context held by the module.
 */
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  /**
   * The static path lets callers get the value without building a factory instance; get() goes
   * through this same path.
   */
  public static Context provideInstance(ApplicationModule module) {
    return proxyProvideApplicationContext(module);
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }

  public static Context proxyProvideApplicationContext(ApplicationModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so a null context never reaches an injected class.
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
