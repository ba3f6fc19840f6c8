/*
 * Fills GalleryListFragment's mPresenter field for the MVP library. getPresenterFields returns a
 * one-element list with an mPresenterBinder describing a LOCAL, untagged GalleryListPresenter
 * field. providePresenter makes a new GalleryListPresenter, and bind stores the presenter it is
 * given into the fragment.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.GalleryListPresenter;

import java.util.ArrayList;
import java.util.List;

public class GalleryListFragment$$PresentersBinder extends PresenterBinder<GalleryListFragment> {

    public class mPresenterBinder extends PresenterField<GalleryListFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, GalleryListPresenter.class);
        }

        @Override
        public void bind(GalleryListFragment target, MvpPresenter presenter) {
            // The cast expects a GalleryListPresenter; any other presenter type passed in would
            // throw ClassCastException.
            target.mPresenter = (GalleryListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GalleryListFragment target) {
            return new GalleryListPresenter();
        }
    }

    @Override
    public List<PresenterField<GalleryListFragment>> getPresenterFields() {
        ArrayList<PresenterField<GalleryListFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }

}
