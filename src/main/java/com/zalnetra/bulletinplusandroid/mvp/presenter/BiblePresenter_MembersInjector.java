/*
 * Dagger members injector for BiblePresenter. injectMembers takes one instance from each provider
 * and assigns it, BulletinService first and then DataManager. The static inject methods write the
 * package-private fields directly, so they also work on a presenter built elsewhere.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiblePresenter_MembersInjector
    implements MembersInjector<BiblePresenter> {
  private final Provider<BulletinService> mBulletinServiceProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public BiblePresenter_MembersInjector(
      Provider<BulletinService> mBulletinServiceProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mBulletinServiceProvider = mBulletinServiceProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<BiblePresenter> create(
      Provider<BulletinService> mBulletinServiceProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new BiblePresenter_MembersInjector(
        mBulletinServiceProvider, mDataManagerProvider);
  }

  /**
   * Providers are queried on every call, so any sharing of instances comes from their scope, not
   * from this class.
   */
  @Override
  public void injectMembers(BiblePresenter instance) {
    injectMBulletinService(instance, mBulletinServiceProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMBulletinService(BiblePresenter instance,
      BulletinService mBulletinService) {
    instance.mBulletinService = mBulletinService;
  }

  public static void injectMDataManager(BiblePresenter instance,
      DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
