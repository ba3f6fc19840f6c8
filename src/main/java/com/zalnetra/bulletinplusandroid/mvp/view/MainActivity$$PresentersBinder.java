/*
 * Tells the MVP library that MainActivity has one presenter field and how to fill it.
 * getPresenterFields returns a single binder for mPresenter. The library asks that binder for a
 * new MainPresenter through providePresenter, then hands the presenter back to bind, which stores
 * it in the activity.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {

  @Override
  public List<PresenterField<MainActivity>> getPresenterFields() {
    List<PresenterField<MainActivity>> presenterFields = new ArrayList<>(1);
    presenterFields.add(new mPresenterBinder());
    return presenterFields;
  }

  public class mPresenterBinder extends PresenterField<MainActivity> {
    public mPresenterBinder() {
      // The name must match the MainActivity field that bind assigns, and PresenterType.LOCAL ties
      // the presenter to this activity.
      super("mPresenter", PresenterType.LOCAL, null, MainPresenter.class);
    }

    /**
     * Presenter creator
     * @return new instance of presenter MainPresenter
     */
    @Override
    public MvpPresenter<?> providePresenter(MainActivity delegated) {
      return new MainPresenter();
    }

    @Override
    public void bind(MainActivity target, MvpPresenter presenter) {
      // The cast holds as long as the presenter passed in is one that providePresenter made, which
      // is always a MainPresenter.
      target.mPresenter = (MainPresenter) presenter;
    }
  }
}
