/*
 * Injects the VimeoService dependency into MediaDetailPresenter for Dagger. injectMembers takes
 * one instance from the provider on each call and writes it straight into the presenter's
 * package-visible mVimeoService field through injectMVimeoService.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import com.zalnetra.bulletinplusandroid.network.retrofit.VimeoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaDetailPresenter_MembersInjector implements MembersInjector<MediaDetailPresenter> {
  private final Provider<VimeoService> mVimeoServiceProvider;

  public MediaDetailPresenter_MembersInjector(Provider<VimeoService> mVimeoServiceProvider) {
    this.mVimeoServiceProvider = mVimeoServiceProvider;
  }

  public static MembersInjector<MediaDetailPresenter> create(
      Provider<VimeoService> mVimeoServiceProvider) {
    return new MediaDetailPresenter_MembersInjector(mVimeoServiceProvider);
  }

  @Override
  public void injectMembers(MediaDetailPresenter instance) {
    // Each injection calls get again, so whether the same service is reused depends on the
    // provider's scope.
    injectMVimeoService(instance, mVimeoServiceProvider.get());
  }

  public static void injectMVimeoService(
      MediaDetailPresenter instance, VimeoService mVimeoService) {
    instance.mVimeoService = mVimeoService;
  }
}
