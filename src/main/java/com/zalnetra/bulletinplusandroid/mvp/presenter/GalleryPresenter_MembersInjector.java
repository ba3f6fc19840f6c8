/*
 * Dagger members injector that sets the DataManager field of a GalleryPresenter. create and the
 * constructor store the provider. injectMembers asks it for a value on every call and assigns it
 * through the static setter, which other package code may call directly.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryPresenter_MembersInjector implements MembersInjector<GalleryPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public GalleryPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<GalleryPresenter> create(
      Provider<DataManager> mDataManagerProvider) {
    return new GalleryPresenter_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(GalleryPresenter instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(GalleryPresenter instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
