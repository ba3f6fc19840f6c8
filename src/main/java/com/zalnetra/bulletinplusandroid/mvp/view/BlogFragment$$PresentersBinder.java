/*
 * Tells the presenter machinery how to fill BlogFragment's mPresenter field. The single field
 * entry is LOCAL and typed BlogPresenter. It creates a new BlogPresenter when one is needed, and
 * assigns the presenter it is given back into the fragment.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.BlogPresenter;

import java.util.ArrayList;
import java.util.List;

public class BlogFragment$$PresentersBinder extends PresenterBinder<BlogFragment> {

    @Override
    public List<PresenterField<BlogFragment>> getPresenterFields() {
        List<PresenterField<BlogFragment>> presenters = new ArrayList<>(1);


        presenters.add(new mPresenterBinder());


        return presenters;
    }

    public class mPresenterBinder extends PresenterField<BlogFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, BlogPresenter.class);
        }

        @Override
        public void bind(BlogFragment target, MvpPresenter presenter) {target.mPresenter = (BlogPresenter) presenter;}

        @Override
        public MvpPresenter<?> providePresenter(BlogFragment target) {
            return new BlogPresenter();
        }
    }
}
