/*
 * Fills the bulletinService and dataManager fields of UnregistrationIntentService from two
 * providers. injectMembers resolves each provider in turn and passes the result to a static setter
 * that writes the field directly, so the fields must be non-private. The setters can be called on
 * their own when the values already exist, and each injection replaces both fields.
 */
package com.zalnetra.bulletinplusandroid.messaging;

import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnregistrationIntentService_MembersInjector implements MembersInjector<UnregistrationIntentService> {
  private final Provider<BulletinService> bulletinServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public UnregistrationIntentService_MembersInjector(
      Provider<BulletinService> bulletinServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    this.bulletinServiceProvider = bulletinServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<UnregistrationIntentService> create(
      Provider<BulletinService> bulletinServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    return new UnregistrationIntentService_MembersInjector(bulletinServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(UnregistrationIntentService instance) {
    // BulletinService is resolved and set before DataManager, the reverse of the registration
    // injector. If its provider throws, dataManager stays unset.
    injectBulletinService(instance, bulletinServiceProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectBulletinService(UnregistrationIntentService instance,
      BulletinService bulletinService) {
    instance.bulletinService = bulletinService;
  }

  public static void injectDataManager(UnregistrationIntentService instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
