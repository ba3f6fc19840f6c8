/*
 * Injects a DataManager into a ContactFragment. Each injectMembers call takes one instance from
 * the provider and assigns it to the fragment's mDataManager field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<DataManager> mDataManagerProvider;

  public ContactFragment_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ContactFragment> create(Provider<DataManager> mDataManagerProvider) {
    return new ContactFragment_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * Can be called directly with an already obtained DataManager; injectMembers routes through it
   * after calling the provider.
   */
  public static void injectMDataManager(ContactFragment instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
