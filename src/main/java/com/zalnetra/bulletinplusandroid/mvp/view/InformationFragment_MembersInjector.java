/*
 * Fills an InformationFragment's mDataManager field for Dagger. create and the constructor only
 * keep the provider. injectMembers reads the provider and passes the value to the static setter,
 * which can also be called directly with a DataManager already in hand.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the DataManager field on an InformationFragment, taking a fresh value from the provider on each
 * injectMembers call.
 */
public final class InformationFragment_MembersInjector implements MembersInjector<InformationFragment> {
  private final Provider<DataManager> mDataManagerProvider;

  public InformationFragment_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<InformationFragment> create(Provider<DataManager> mDataManagerProvider) {
    return new InformationFragment_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(InformationFragment instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(InformationFragment instance, DataManager mDataManager) {
    // The field is written directly, so mDataManager must stay visible to this class's package.
    instance.mDataManager = mDataManager;
  }
}
