/*
 * Dagger members injector that sets the VimeoService field of an EmbedVideoPresenter. The provider
 * is kept from construction or create. injectMembers reads a fresh value from it on each call and
 * writes it through the static setter, which package code may also call directly.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.zalnetra.bulletinplusandroid.network.retrofit.VimeoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmbedVideoPresenter_MembersInjector implements MembersInjector<EmbedVideoPresenter> {
  private final Provider<VimeoService> vimeoServiceProvider;

  public EmbedVideoPresenter_MembersInjector(Provider<VimeoService> vimeoServiceProvider) {
    this.vimeoServiceProvider = vimeoServiceProvider;
  }

  public static MembersInjector<EmbedVideoPresenter> create(
      Provider<VimeoService> vimeoServiceProvider) {
    return new EmbedVideoPresenter_MembersInjector(vimeoServiceProvider);
  }

  @Override
  public void injectMembers(EmbedVideoPresenter instance) {
    injectVimeoService(instance, vimeoServiceProvider.get());
  }

  public static void injectVimeoService(EmbedVideoPresenter instance, VimeoService vimeoService) {
    instance.vimeoService = vimeoService;
  }
}
