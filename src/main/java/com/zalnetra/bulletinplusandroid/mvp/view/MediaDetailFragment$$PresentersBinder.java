/*
 * Tells the presenter framework which presenter field MediaDetailFragment has and how to fill it.
 * getPresenterFields returns one field descriptor. That descriptor creates a MediaDetailPresenter
 * when asked and writes the presenter into the fragment's mPresenter.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.adapter.MediaDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class MediaDetailFragment$$PresentersBinder extends PresenterBinder<MediaDetailFragment> {

    public class mPresenterBinder extends PresenterField<MediaDetailFragment> {
        public mPresenterBinder() {
            // LOCAL type with a null tag ties the presenter to this fragment instance rather than
            // sharing it under a fixed tag.
            super("mPresenter", PresenterType.LOCAL, null, MediaDetailPresenter.class);
        }

        @Override
        public void bind(MediaDetailFragment target, MvpPresenter presenter) {
            // The cast relies on the framework passing back the presenter that providePresenter
            // created for this field.
            target.mPresenter = (MediaDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MediaDetailFragment delegated) {
            // Returns a new presenter each time it is asked, so any reuse across recreation is up
            // to the framework.
            return new MediaDetailPresenter();
        }
    }

    @Override
    public List<PresenterField<MediaDetailFragment>> getPresenterFields() {
        List<PresenterField<MediaDetailFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }
}
