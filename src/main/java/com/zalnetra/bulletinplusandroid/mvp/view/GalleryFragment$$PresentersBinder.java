/*
 * Fills GalleryFragment's mPresenter field for the MVP library. getPresenterFields returns a
 * one-element list with an mPresenterBinder describing a LOCAL, untagged field of type
 * GalleryPresenter. providePresenter makes a new GalleryPresenter, and bind stores the presenter
 * it is given into the fragment.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.GalleryPresenter;

import java.util.ArrayList;
import java.util.List;

public class GalleryFragment$$PresentersBinder extends PresenterBinder<GalleryFragment> {

    public class mPresenterBinder extends PresenterField<GalleryFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, GalleryPresenter.class);
        }

        @Override
        public void bind(GalleryFragment target, MvpPresenter presenter) {
            // The cast expects a GalleryPresenter; any other presenter type passed in would throw
            // ClassCastException.
            target.mPresenter = (GalleryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GalleryFragment target) {
            return new GalleryPresenter();
        }
    }

    @Override
    public List<PresenterField<GalleryFragment>> getPresenterFields() {
        ArrayList<PresenterField<GalleryFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }

}
