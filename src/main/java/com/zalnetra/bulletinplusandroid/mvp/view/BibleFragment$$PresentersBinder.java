/*
 * Describes the one presenter of a BibleFragment for Moxy. The single descriptor returned names
 * the mPresenter field as local with no tag and creates a new BiblePresenter when asked. It also
 * stores a presenter handed to it into the fragment by casting it to BiblePresenter.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.BiblePresenter;

import java.util.ArrayList;
import java.util.List;

public class BibleFragment$$PresentersBinder extends PresenterBinder<BibleFragment> {
    @Override
    public List<PresenterField<BibleFragment>> getPresenterFields() {
        List<PresenterField<BibleFragment>> presenters = new ArrayList<>(1);

        presenters.add(new mPresenterBinder());

        return presenters;
    }

    public class mPresenterBinder extends PresenterField<BibleFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, BiblePresenter.class);
        }

        @Override
        public void bind(BibleFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another type is passed.
            target.mPresenter = (BiblePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BibleFragment target) {
            return new BiblePresenter();
        }
    }
}
