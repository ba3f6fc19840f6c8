/*
 * Fills GalleryDetailFragment's mPresenter field for the MVP library. getPresenterFields returns a
 * one-element list holding an mPresenterBinder, whose constructor declares the field name, a LOCAL
 * presenter type, no tag and the presenter class. The library can then get a new
 * GalleryDetailPresenter from providePresenter and pass a presenter to bind, which stores it in
 * the field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.GalleryDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class GalleryDetailFragment$$PresentersBinder extends PresenterBinder<GalleryDetailFragment> {

    public class mPresenterBinder extends PresenterField<GalleryDetailFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, GalleryDetailPresenter.class);
        }

        @Override
        public void bind(GalleryDetailFragment target, MvpPresenter presenter) {
            // The cast expects a GalleryDetailPresenter; any other presenter type passed in would
            // throw ClassCastException.
            target.mPresenter = (GalleryDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GalleryDetailFragment target) {
            return new GalleryDetailPresenter();
        }
    }

    @Override
    public List<PresenterField<GalleryDetailFragment>> getPresenterFields() {
        ArrayList<PresenterField<GalleryDetailFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }

}
