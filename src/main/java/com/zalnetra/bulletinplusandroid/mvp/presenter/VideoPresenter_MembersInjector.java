/*
 * Sets VideoPresenter's vimeoService field through Dagger's MembersInjector contract, calling the
 * stored provider once for each injectMembers call.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.zalnetra.bulletinplusandroid.network.retrofit.VimeoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPresenter_MembersInjector implements MembersInjector<VideoPresenter> {
  private final Provider<VimeoService> vimeoServiceProvider;

  public VideoPresenter_MembersInjector(Provider<VimeoService> vimeoServiceProvider) {
    this.vimeoServiceProvider = vimeoServiceProvider;
  }

  public static MembersInjector<VideoPresenter> create(
      Provider<VimeoService> vimeoServiceProvider) {
    return new VideoPresenter_MembersInjector(vimeoServiceProvider);
  }

  @Override
  public void injectMembers(VideoPresenter instance) {
    injectVimeoService(instance, vimeoServiceProvider.get());
  }

  /**
   * Writes the field directly, so vimeoService must stay visible within this package; the static
   * form lets a component set the field without an injector instance.
   */
  public static void injectVimeoService(VideoPresenter instance, VimeoService vimeoService) {
    instance.vimeoService = vimeoService;
  }
}
