/*
 * Gives Moxy the one presenter field of a BibleReadingPlanFragment. getPresenterFields returns a
 * single descriptor for mPresenter, typed as a local presenter with no tag. The descriptor
 * supplies a new BibleReadingPlanPresenter on request, and bind stores the presenter into the
 * fragment.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.BibleReadingPlanPresenter;

import java.util.ArrayList;
import java.util.List;

public class BibleReadingPlanFragment$$PresentersBinder extends PresenterBinder<BibleReadingPlanFragment> {
    @Override
    public List<PresenterField<BibleReadingPlanFragment>> getPresenterFields() {
        List<PresenterField<BibleReadingPlanFragment>> presenters = new ArrayList<>(1);

        presenters.add(new mPresenterBinder());

        return presenters;
    }

    public class mPresenterBinder extends PresenterField<BibleReadingPlanFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, BibleReadingPlanPresenter.class);
        }

        @Override
        public void bind(BibleReadingPlanFragment target, MvpPresenter presenter) {
            target.mPresenter = (BibleReadingPlanPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BibleReadingPlanFragment target) {
            // The fragment argument is not used, so each new presenter starts without the
            // fragment's button until onViewCreated passes it with setButton.
            return new BibleReadingPlanPresenter();
        }
    }
}
