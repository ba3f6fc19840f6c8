/*
 * Dagger members injector for ChurchListPresenter that holds one provider for each of its three
 * @Inject fields: the bulletin service, the data manager and the Firebase Analytics instance. The
 * constructor and create only store the providers. injectMembers pulls a value from each on every
 * call and assigns them in that order through the static setters. The setters write the
 * package-private fields directly, so those fields must stay visible to this package.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChurchListPresenter_MembersInjector implements MembersInjector<ChurchListPresenter> {
  private final Provider<BulletinService> mBulletinServiceProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<FirebaseAnalytics> mAnalyticsProvider;

  public ChurchListPresenter_MembersInjector(Provider<BulletinService> mBulletinServiceProvider,
      Provider<DataManager> mDataManagerProvider, Provider<FirebaseAnalytics> mAnalyticsProvider) {
    this.mBulletinServiceProvider = mBulletinServiceProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<ChurchListPresenter> create(
      Provider<BulletinService> mBulletinServiceProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<FirebaseAnalytics> mAnalyticsProvider) {
    return new ChurchListPresenter_MembersInjector(
        mBulletinServiceProvider, mDataManagerProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(ChurchListPresenter instance) {
    // Each provider's get runs here, at injection time, once per injectMembers call.
    injectMBulletinService(instance, mBulletinServiceProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  public static void injectMBulletinService(
      ChurchListPresenter instance, BulletinService mBulletinService) {
    instance.mBulletinService = mBulletinService;
  }

  public static void injectMDataManager(
      ChurchListPresenter instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMAnalytics(
      ChurchListPresenter instance, FirebaseAnalytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
