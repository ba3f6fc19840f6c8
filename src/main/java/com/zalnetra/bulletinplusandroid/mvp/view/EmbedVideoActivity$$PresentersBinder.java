/*
 * Tells the MVP library which presenter field EmbedVideoActivity has: one LOCAL field named
 * mPresenter, created as a new EmbedVideoPresenter and written back into the activity by bind.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.EmbedVideoPresenter;

import java.util.ArrayList;
import java.util.List;

public class EmbedVideoActivity$$PresentersBinder extends PresenterBinder<EmbedVideoActivity> {

  @Override
  public List<PresenterField<EmbedVideoActivity>> getPresenterFields() {
    List<PresenterField<EmbedVideoActivity>> presenterFields = new ArrayList<>(1);
    presenterFields.add(new mPresenterBinder());
    return presenterFields;
  }

  public class mPresenterBinder extends PresenterField<EmbedVideoActivity> {
    public mPresenterBinder() {
      // Registers the field name, LOCAL type and presenter class; the null third argument leaves
      // the tag unset.
      super("mPresenter", PresenterType.LOCAL, null, EmbedVideoPresenter.class);
    }

    /**
     * Presenter creator
     * @return new instance of presenter EmbedVideoPresenter
     */
    @Override
    public MvpPresenter<?> providePresenter(EmbedVideoActivity delegated) {
      return new EmbedVideoPresenter();
    }

    @Override
    public void bind(EmbedVideoActivity target, MvpPresenter presenter) {
      // The cast holds because providePresenter returns only EmbedVideoPresenter for this field.
      target.mPresenter = (EmbedVideoPresenter) presenter;
    }
  }
}
