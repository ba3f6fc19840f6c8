/*
 * Tells the MVP library how to fill GroupGridFragment's presenter field. It exposes one field
 * binding, which creates a new GroupGridPresenter when the library asks for one and writes the
 * instance the library hands back into the fragment's mPresenter.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.GroupGridPresenter;

import java.util.ArrayList;
import java.util.List;

public class GroupGridFragment$$PresentersBinder extends PresenterBinder<GroupGridFragment> {
    @Override
    public List<PresenterField<GroupGridFragment>> getPresenterFields() {
        // The capacity of 1 matches the single presenter field the fragment declares.
        List<PresenterField<GroupGridFragment>> presenterBinders = new ArrayList<>(1);

        mPresenterBinder mPresenterBinder = new mPresenterBinder();
        presenterBinders.add(mPresenterBinder);

        return presenterBinders;
    }

    public class mPresenterBinder extends PresenterField<GroupGridFragment> {
        public mPresenterBinder() {
            // LOCAL scopes the presenter to this fragment rather than sharing it under a global
            // tag, and the null tag leaves the tag choice to the library.
            super("mPresenter", PresenterType.LOCAL, null, GroupGridPresenter.class);
        }

        @Override
        public void bind(GroupGridFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever creates GroupGridPresenter.
            target.mPresenter = (GroupGridPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GroupGridFragment delegated) {
            // A fresh presenter is built on each request, and the fragment argument is not used.
            return new GroupGridPresenter();
        }
    }
}
