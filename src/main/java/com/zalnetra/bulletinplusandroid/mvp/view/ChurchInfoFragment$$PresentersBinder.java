/*
 * Tells the MVP library how to supply ChurchInfoFragment's presenter. getPresenterFields returns a
 * single descriptor for mPresenter, which builds a fresh ChurchInfoPresenter and assigns it back
 * to the fragment field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.ChurchInfoPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChurchInfoFragment$$PresentersBinder extends PresenterBinder<ChurchInfoFragment> {

    public List<PresenterField<ChurchInfoFragment>> getPresenterFields() {
        ArrayList list = new ArrayList(1);
        list.add(new mPresenterBinder());
        return list;
    }

    public class mPresenterBinder extends PresenterField<ChurchInfoFragment> {
        public mPresenterBinder() {
            // A local presenter with no custom tag, so it belongs to this fragment rather than
            // being shared by tag.
            super("mPresenter", PresenterType.LOCAL, (String)null, ChurchInfoPresenter.class);
        }

        public void bind(ChurchInfoFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever builds a
            // ChurchInfoPresenter.
            target.mPresenter = (ChurchInfoPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(ChurchInfoFragment delegated) {
            return new ChurchInfoPresenter();
        }
    }
}
