/*
 * Dagger members injector for BrowserPresenter. injectMembers takes one BulletinService from its
 * provider on each call and assigns it directly to the package-private field.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserPresenter_MembersInjector
    implements MembersInjector<BrowserPresenter> {
  private final Provider<BulletinService> mBulletinServiceProvider;

  public BrowserPresenter_MembersInjector(
      Provider<BulletinService> mBulletinServiceProvider) {
    this.mBulletinServiceProvider = mBulletinServiceProvider;
  }

  public static MembersInjector<BrowserPresenter> create(
      Provider<BulletinService> mBulletinServiceProvider) {
    return new BrowserPresenter_MembersInjector(mBulletinServiceProvider);
  }

  @Override
  public void injectMembers(BrowserPresenter instance) {
    injectMBulletinService(instance, mBulletinServiceProvider.get());
  }

  public static void injectMBulletinService(BrowserPresenter instance,
      BulletinService mBulletinService) {
    instance.mBulletinService = mBulletinService;
  }
}
