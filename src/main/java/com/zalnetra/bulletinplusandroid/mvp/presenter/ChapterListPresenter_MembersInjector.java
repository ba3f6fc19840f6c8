/*
 * Dagger members injector that fills the two @Inject fields of a ChapterListPresenter from
 * providers stored at construction. The constructor and create only keep the providers.
 * injectMembers asks each provider for a value at call time and writes it through the static
 * setters, the data manager first and then the bulletin service. The setters assign
 * package-private fields directly, so code in this package can also inject one field on its own.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterListPresenter_MembersInjector implements MembersInjector<ChapterListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<BulletinService> mBulletinServiceProvider;

  public ChapterListPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<BulletinService> mBulletinServiceProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mBulletinServiceProvider = mBulletinServiceProvider;
  }

  public static MembersInjector<ChapterListPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<BulletinService> mBulletinServiceProvider) {
    return new ChapterListPresenter_MembersInjector(mDataManagerProvider, mBulletinServiceProvider);
  }

  @Override
  public void injectMembers(ChapterListPresenter instance) {
    // get runs on both providers on every injectMembers call, not when the injector is built.
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMBulletinService(instance, mBulletinServiceProvider.get());
  }

  public static void injectMDataManager(
      ChapterListPresenter instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMBulletinService(
      ChapterListPresenter instance, BulletinService mBulletinService) {
    instance.mBulletinService = mBulletinService;
  }
}
