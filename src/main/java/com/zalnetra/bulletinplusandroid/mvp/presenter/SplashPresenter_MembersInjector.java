/*
 * Sets the four dependencies of SplashPresenter through Dagger's MembersInjector contract. It
 * keeps one Provider per field. On every call, injectMembers asks each Provider for a value and
 * assigns the service, data manager, database and context, in that order. The static inject
 * methods write a single field directly, which works only because those fields are package-private
 * in the same package.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import android.content.Context;

import com.zalnetra.bulletinplusandroid.db.BulletinDatabase;
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<BulletinService> mBulletinServiceProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<BulletinDatabase> mDatabaseProvider;
  private final Provider<Context> mContextProvider;

  public SplashPresenter_MembersInjector(Provider<BulletinService> mBulletinServiceProvider,
      Provider<DataManager> mDataManagerProvider, Provider<BulletinDatabase> mDatabaseProvider,
      Provider<Context> mContextProvider) {
    this.mBulletinServiceProvider = mBulletinServiceProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Factory form of the constructor. It keeps the given providers without calling them, so no
   * dependency is created until injectMembers runs.
   */
  public static MembersInjector<SplashPresenter> create(
      Provider<BulletinService> mBulletinServiceProvider,
      Provider<DataManager> mDataManagerProvider, Provider<BulletinDatabase> mDatabaseProvider,
      Provider<Context> mContextProvider) {
    return new SplashPresenter_MembersInjector(mBulletinServiceProvider, mDataManagerProvider,
        mDatabaseProvider, mContextProvider);
  }

  /**
   * Calls get on each provider for every injection, so a provider that creates new objects gives
   * each presenter its own instances.
   */
  @Override
  public void injectMembers(SplashPresenter instance) {
    injectMBulletinService(instance, mBulletinServiceProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMDatabase(instance, mDatabaseProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMBulletinService(SplashPresenter instance,
      BulletinService mBulletinService) {
    instance.mBulletinService = mBulletinService;
  }

  public static void injectMDataManager(SplashPresenter instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMDatabase(SplashPresenter instance, BulletinDatabase mDatabase) {
    instance.mDatabase = mDatabase;
  }

  public static void injectMContext(SplashPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }
}
