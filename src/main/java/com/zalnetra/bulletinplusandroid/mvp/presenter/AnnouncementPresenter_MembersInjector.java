/*
 * Dagger members injector for AnnouncementPresenter. It holds one Provider per @Inject field, and
 * injectMembers calls get on each provider and assigns the result in the order VimeoService,
 * SharedPreferences, DataManager. The static inject methods write the fields directly, which
 * requires those fields to be non-private and in the same package.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import android.content.SharedPreferences;

import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.network.retrofit.VimeoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnouncementPresenter_MembersInjector
    implements MembersInjector<AnnouncementPresenter> {
  private final Provider<VimeoService> mVimeoServiceProvider;

  private final Provider<SharedPreferences> mPreferencesProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AnnouncementPresenter_MembersInjector(
      Provider<VimeoService> mVimeoServiceProvider,
      Provider<SharedPreferences> mPreferencesProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mVimeoServiceProvider = mVimeoServiceProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<AnnouncementPresenter> create(
      Provider<VimeoService> mVimeoServiceProvider,
      Provider<SharedPreferences> mPreferencesProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new AnnouncementPresenter_MembersInjector(
        mVimeoServiceProvider, mPreferencesProvider, mDataManagerProvider);
  }

  /**
   * Each call asks the providers again, so whether instances are shared between presenters depends
   * on the providers' scope.
   */
  @Override
  public void injectMembers(AnnouncementPresenter instance) {
    injectMVimeoService(instance, mVimeoServiceProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMVimeoService(AnnouncementPresenter instance,
      VimeoService mVimeoService) {
    instance.mVimeoService = mVimeoService;
  }

  public static void injectMPreferences(AnnouncementPresenter instance,
      SharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMDataManager(AnnouncementPresenter instance,
      DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
