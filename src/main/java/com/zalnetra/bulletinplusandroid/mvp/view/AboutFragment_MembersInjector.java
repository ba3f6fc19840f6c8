/*
 * Fills the DataManager field of an AboutFragment from a Provider, calling the provider's get()
 * once on every injectMembers call.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<DataManager> mDataManagerProvider;

  public AboutFragment_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<AboutFragment> create(Provider<DataManager> mDataManagerProvider) {
    return new AboutFragment_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * Static so a caller can set the field with a DataManager it already has; the direct write needs
   * mDataManager to be non-private and visible in this package.
   */
  public static void injectMDataManager(AboutFragment instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
