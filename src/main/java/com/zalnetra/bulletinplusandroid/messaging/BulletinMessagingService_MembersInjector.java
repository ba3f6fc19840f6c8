/*
 * Fills BulletinMessagingService.mDataManager from a DataManager provider by direct field
 * assignment. The field stays null until it is set, and the service reads it right after calling
 * its component's inject in onNewToken and onMessageReceived.
 */
package com.zalnetra.bulletinplusandroid.messaging;

import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BulletinMessagingService_MembersInjector implements MembersInjector<BulletinMessagingService> {
  private final Provider<DataManager> mDataManagerProvider;

  public BulletinMessagingService_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<BulletinMessagingService> create(Provider<DataManager> mDataManagerProvider) {
    return new BulletinMessagingService_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(BulletinMessagingService instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(BulletinMessagingService instance, DataManager mDataManager) {
    // The field is assigned directly, so mDataManager must not be private.
    instance.mDataManager = mDataManager;
  }
}
