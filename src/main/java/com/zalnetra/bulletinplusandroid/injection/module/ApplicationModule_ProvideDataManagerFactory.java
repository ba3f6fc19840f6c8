/*
 * Builds the app's DataManager for dependency injection by taking a Context, SharedPreferences,
 * BulletinService and BulletinDatabase from four providers and passing them to
 * ApplicationModule.provideDataManager. The graph makes the factory with the constructor or with
 * create, then calls get. get goes through provideInstance, which resolves the providers, and then
 * through proxyProvideDataManager, which calls the module and rejects a null result. No instance
 * is stored, so each get() runs the module method again.
 */
package com.zalnetra.bulletinplusandroid.injection.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnetra.bulletinplusandroid.db.BulletinDatabase;
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDataManagerFactory implements Factory<DataManager> {
  /**
   * Module whose provideDataManager does the actual construction; it is kept so every get() can
   * call it.
   */
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<BulletinService> bulletinServiceProvider;

  private final Provider<BulletinDatabase> databaseProvider;

  public ApplicationModule_ProvideDataManagerFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<BulletinService> bulletinServiceProvider,
      Provider<BulletinDatabase> databaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.bulletinServiceProvider = bulletinServiceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override 
  public DataManager get() {  
    // Resolves all four providers on each call, because this class holds no cached DataManager.
    return provideInstance(module, contextProvider, prefsProvider, bulletinServiceProvider, databaseProvider);
  }

  public static DataManager provideInstance(
      ApplicationModule module, 
      Provider<Context> contextProvider, 
      Provider<SharedPreferences> prefsProvider, 
      Provider<BulletinService> bulletinServiceProvider, 
      Provider<BulletinDatabase> databaseProvider) {
    // Java evaluates arguments left to right, so the providers are asked for context, preferences,
    // service and database in that order. If one of them throws, the later providers and the
    // module are never reached.
    return proxyProvideDataManager(module, contextProvider.get(), prefsProvider.get(), bulletinServiceProvider.get(), databaseProvider.get());
  }

  public static ApplicationModule_ProvideDataManagerFactory create(
      ApplicationModule module, 
      Provider<Context> contextProvider, 
      Provider<SharedPreferences> prefsProvider, 
      Provider<BulletinService> bulletinServiceProvider, 
      Provider<BulletinDatabase> databaseProvider) {
    return new ApplicationModule_ProvideDataManagerFactory(module, contextProvider, prefsProvider, bulletinServiceProvider, databaseProvider);
  }

  public static DataManager proxyProvideDataManager(
      ApplicationModule instance, 
      Context context, 
      SharedPreferences preferences, 
      BulletinService service, 
      BulletinDatabase database) {
    // A null from provideDataManager fails fast here with a NullPointerException, instead of a null
    // reaching the classes that take a DataManager.
    return Preconditions.checkNotNull(
        instance.provideDataManager(context, preferences, service, database), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
