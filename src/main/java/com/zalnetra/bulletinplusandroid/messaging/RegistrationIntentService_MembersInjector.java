/*
 * Fills the dataManager and bulletinService fields of RegistrationIntentService from two
 * providers. injectMembers resolves each provider and hands the value to a static setter that
 * assigns the field directly. The static setters can also be called on their own with values that
 * already exist. Each call replaces both fields, so the instance sees whatever the providers
 * return at that moment.
 */
package com.zalnetra.bulletinplusandroid.messaging;

import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationIntentService_MembersInjector implements MembersInjector<RegistrationIntentService> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<BulletinService> bulletinServiceProvider;

  public RegistrationIntentService_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<BulletinService> bulletinServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.bulletinServiceProvider = bulletinServiceProvider;
  }

  public static MembersInjector<RegistrationIntentService> create(
      Provider<DataManager> dataManagerProvider,
      Provider<BulletinService> bulletinServiceProvider) {
    return new RegistrationIntentService_MembersInjector(dataManagerProvider, bulletinServiceProvider);
  }

  @Override
  public void injectMembers(RegistrationIntentService instance) {
    // DataManager is set first; if its provider throws, bulletinService is left unset.
    injectDataManager(instance, dataManagerProvider.get());
    injectBulletinService(instance, bulletinServiceProvider.get());
  }

  public static void injectDataManager(RegistrationIntentService instance, DataManager dataManager) {
    // The field is assigned directly, so it must stay non-private.
    instance.dataManager = dataManager;
  }

  public static void injectBulletinService(RegistrationIntentService instance, BulletinService bulletinService) {
    instance.bulletinService = bulletinService;
  }
}
