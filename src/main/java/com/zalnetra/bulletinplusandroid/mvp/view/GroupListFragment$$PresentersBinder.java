/*
 * Tells the MVP library how to fill GroupListFragment's presenter field. Its single field binding
 * creates a GroupListPresenter on request and stores the instance the library supplies into the
 * fragment's mPresenter.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.GroupListPresenter;

import java.util.ArrayList;
import java.util.List;

public class GroupListFragment$$PresentersBinder extends PresenterBinder<GroupListFragment> {
    @Override
    public List<PresenterField<GroupListFragment>> getPresenterFields() {
        // Sized for one entry because the fragment has exactly one injected presenter.
        List<PresenterField<GroupListFragment>> presenterBinders = new ArrayList<>(1);

        mPresenterBinder mPresenterBinder = new mPresenterBinder();
        presenterBinders.add(mPresenterBinder);

        return presenterBinders;
    }

    public class mPresenterBinder extends PresenterField<GroupListFragment> {
        public mPresenterBinder() {
            // LOCAL keeps the presenter tied to this fragment instead of a shared global tag, and
            // null lets the library choose the tag.
            super("mPresenter", PresenterType.LOCAL, null, GroupListPresenter.class);
        }

        @Override
        public void bind(GroupListFragment target, MvpPresenter presenter) {
            // The cast is safe only because providePresenter returns a GroupListPresenter.
            target.mPresenter = (GroupListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GroupListFragment delegated) {
            // Each request yields a new presenter, and the fragment argument is ignored.
            return new GroupListPresenter();
        }
    }
}
