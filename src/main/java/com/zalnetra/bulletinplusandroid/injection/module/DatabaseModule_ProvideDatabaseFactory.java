/*
 * Supplies the BulletinDatabase to the injection graph by taking a Context from its provider and
 * handing it to DatabaseModule.provideDatabase. get delegates to provideInstance, which resolves
 * the Context and calls proxyProvideDatabase. That static method calls the module and throws a
 * NullPointerException if the module returns null. Nothing is cached here, so each get() asks the
 * module again.
 */
package com.zalnetra.bulletinplusandroid.injection.module;

import android.content.Context;

import com.zalnetra.bulletinplusandroid.db.BulletinDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<BulletinDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(
      DatabaseModule module, 
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public BulletinDatabase get() {  
    return provideInstance(module, contextProvider);
  }

  public static BulletinDatabase provideInstance(
      DatabaseModule module, 
      Provider<Context> contextProvider) {
    // The Context is fetched again on every call, not once at construction.
    return proxyProvideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(
      DatabaseModule module, 
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static BulletinDatabase proxyProvideDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideDatabase(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
