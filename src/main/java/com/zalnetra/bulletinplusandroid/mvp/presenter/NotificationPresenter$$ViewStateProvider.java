/*
 * Gives NotificationPresenter its view state, which the Moxy library places between the presenter
 * and its view.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.zalnetra.bulletinplusandroid.mvp.view.NotificationView$$State;

public class NotificationPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new NotificationView$$State on every call.
        return new NotificationView$$State();
    }
}
