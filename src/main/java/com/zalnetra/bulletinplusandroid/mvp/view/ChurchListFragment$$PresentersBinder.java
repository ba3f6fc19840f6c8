/*
 * Tells the MVP library how to supply ChurchListFragment's presenter. getPresenterFields returns a
 * single descriptor for mPresenter, which builds a fresh ChurchListPresenter and assigns it back
 * to the fragment field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.ChurchListPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChurchListFragment$$PresentersBinder extends PresenterBinder<ChurchListFragment> {

    public List<PresenterField<ChurchListFragment>> getPresenterFields() {
        ArrayList list = new ArrayList(1);
        list.add(new mPresenterBinder());
        return list;
    }

    public class mPresenterBinder extends PresenterField<ChurchListFragment> {
        public mPresenterBinder() {
            // A local presenter with no custom tag, so it belongs to this fragment rather than
            // being shared by tag.
            super("mPresenter", PresenterType.LOCAL, (String)null, ChurchListPresenter.class);
        }

        public void bind(ChurchListFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever builds a
            // ChurchListPresenter.
            target.mPresenter = (ChurchListPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(ChurchListFragment delegated) {
            return new ChurchListPresenter();
        }
    }
}
