/*
 * Tells Moxy how to supply VideoPodcastFragment's presenter: one PresenterField describes
 * mPresenter, providePresenter builds a new VideoPodcastPresenter when Moxy has none for this
 * field, and bind casts it and stores it in the fragment.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.VideoPodcastPresenter;

import java.util.ArrayList;
import java.util.List;

// Generated code from Moxy. Do not modify!
public class VideoPodcastFragment$$PresentersBinder extends PresenterBinder<VideoPodcastFragment> {
  @Override public List<PresenterField<VideoPodcastFragment>> getPresenterFields() {
    // Capacity 1 matches the single presenter field.
    List<PresenterField<VideoPodcastFragment>> presenters = new ArrayList<>(1);

    presenters.add(new mPresenterBinder());

    return presenters;
  }

  public class mPresenterBinder extends PresenterField<VideoPodcastFragment> {
    public mPresenterBinder() {
      // Tag "mPresenter", LOCAL scope, no presenter id; the class tells Moxy which presenter type
      // to expect.
      super("mPresenter", PresenterType.LOCAL, null, VideoPodcastPresenter.class);
    }

    @Override
    public void bind(VideoPodcastFragment target, MvpPresenter presenter) {
      target.mPresenter = (VideoPodcastPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(VideoPodcastFragment delegate) {
      return new VideoPodcastPresenter();
    }
  }
}
