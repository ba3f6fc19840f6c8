/*
 * Tells the MVP library how to fill NotificationFragment's presenter field: it reports exactly one
 * field, mPresenter, as a local presenter of class NotificationPresenter with no tag. The library
 * calls providePresenter when it needs a new instance and bind to store the presenter in the
 * fragment.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.NotificationPresenter;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment$$PresentersBinder extends PresenterBinder<NotificationFragment> {
    @Override
    public List<PresenterField<NotificationFragment>> getPresenterFields() {
        List<PresenterField<NotificationFragment>> presenters = new ArrayList<>(1);

        PresenterField presenter;

        presenter = new mPresenterBinder();
        presenters.add(presenter);

        return presenters;
    }

    public class mPresenterBinder extends PresenterField<NotificationFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, NotificationPresenter.class);
        }

        @Override
        public void bind(NotificationFragment target, MvpPresenter presenter) {
            // The cast means any presenter of another type fails here with ClassCastException;
            // mPresenter must stay non-private so this class can assign it.
            target.mPresenter = (NotificationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NotificationFragment target) {
            return new NotificationPresenter();
        }
    }
}
