/*
 * Describes ChapterListFragment's single presenter field to the presenter machinery: a LOCAL field
 * named mPresenter of type ChapterListPresenter. providePresenter makes a new ChapterListPresenter
 * each time it is called. bind stores the presenter it receives into the fragment's field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.ChapterListPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChapterListFragment$$PresentersBinder extends PresenterBinder<ChapterListFragment> {

    @Override
    public List<PresenterField<ChapterListFragment>> getPresenterFields() {
        List<PresenterField<ChapterListFragment>> presenters = new ArrayList<>(1);


        presenters.add(new mPresenterBinder());


        return presenters;
    }

    public class mPresenterBinder extends PresenterField<ChapterListFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, ChapterListPresenter.class);
        }

        @Override
        public void bind(ChapterListFragment target, MvpPresenter presenter) { target.mPresenter = (ChapterListPresenter) presenter; }

        @Override
        public MvpPresenter<?> providePresenter(ChapterListFragment target) { return new ChapterListPresenter(); }
    }
}
