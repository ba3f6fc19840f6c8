/*
 * Describes to the MVP library the single presenter field of AnnouncementFragment: a local
 * AnnouncementPresenter that providePresenter creates and bind writes into mPresenter.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.AnnouncementPresenter;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementFragment$$PresentersBinder extends PresenterBinder<AnnouncementFragment> {
    @Override
    public List<PresenterField<AnnouncementFragment>> getPresenterFields() {
        List<PresenterField<AnnouncementFragment>> presenters = new ArrayList<>(1);

        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<AnnouncementFragment> {
        public mPresenterBinder() {
            // A null tag with PresenterType.LOCAL ties the presenter to this fragment instance
            // instead of sharing one globally by tag.
            super("mPresenter", PresenterType.LOCAL, null, AnnouncementPresenter.class);
        }

        @Override
        public void bind(AnnouncementFragment target, MvpPresenter presenter) {
            // The cast holds because the presenter handed back here is the one providePresenter
            // built.
            target.mPresenter = (AnnouncementPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AnnouncementFragment target) {
            return new AnnouncementPresenter();
        }
    }
}
