/*
 * Tells Moxy how to fill SplashFragment's mPresenter field: getPresenterFields returns one
 * PresenterField that describes it, Moxy calls providePresenter when it needs a new
 * SplashPresenter, and bind then stores that presenter in the fragment.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.SplashPresenter;

import java.util.ArrayList;
import java.util.List;

// Generated code from Moxy. Do not modify!
public class SplashFragment$$PresentersBinder extends PresenterBinder<SplashFragment> {
  @Override public List<PresenterField<SplashFragment>> getPresenterFields() {
    List<PresenterField<SplashFragment>> presenters = new ArrayList<>(1);

    presenters.add(new mPresenterBinder());

    return presenters;
  }

  public class mPresenterBinder extends PresenterField<SplashFragment> {
    public mPresenterBinder() {
      // Registers the field under tag "mPresenter" as a LOCAL presenter with no extra presenter
      // id; providePresenter ignores the fragment it is given.
      super("mPresenter", PresenterType.LOCAL, null, SplashPresenter.class);
    }

    @Override
    public void bind(SplashFragment target, MvpPresenter presenter) {
      target.mPresenter = (SplashPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SplashFragment delegate) {
      return new SplashPresenter();
    }
  }
}
