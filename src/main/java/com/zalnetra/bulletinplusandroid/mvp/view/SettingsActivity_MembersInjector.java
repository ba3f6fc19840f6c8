/*
 * Fills the two injected fields of SettingsActivity from Dagger providers. create wraps the
 * providers, and injectMembers takes a value from each provider and assigns it to the activity's
 * package-private field. The static inject methods set one field each and need no injector
 * instance.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the DataManager and BulletinService fields on a SettingsActivity.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<BulletinService> mBulletinServiceProvider;

  public SettingsActivity_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<BulletinService> mBulletinServiceProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mBulletinServiceProvider = mBulletinServiceProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<BulletinService> mBulletinServiceProvider) {
    return new SettingsActivity_MembersInjector(mDataManagerProvider, mBulletinServiceProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Each injection asks the provider again, so whether activities share one instance depends on
    // the provider's scope.
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMBulletinService(instance, mBulletinServiceProvider.get());
  }

  public static void injectMDataManager(SettingsActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMBulletinService(SettingsActivity instance, BulletinService mBulletinService) {
    instance.mBulletinService = mBulletinService;
  }
}
