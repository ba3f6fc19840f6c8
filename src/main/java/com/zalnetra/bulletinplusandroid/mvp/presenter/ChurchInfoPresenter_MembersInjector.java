/*
 * Dagger members injector that sets the single DataManager field of a ChurchInfoPresenter. The
 * provider is stored by the constructor or create. injectMembers fetches a value from it on every
 * call and assigns it through the static setter, which other code in the package can also call
 * directly.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChurchInfoPresenter_MembersInjector implements MembersInjector<ChurchInfoPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ChurchInfoPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ChurchInfoPresenter> create(Provider<DataManager> mDataManagerProvider) {
    return new ChurchInfoPresenter_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(ChurchInfoPresenter instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(ChurchInfoPresenter instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
