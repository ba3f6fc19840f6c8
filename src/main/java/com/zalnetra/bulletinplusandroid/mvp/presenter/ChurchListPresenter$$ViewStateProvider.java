/*
 * Gives Moxy the view state for the church list presenter; each getViewState call returns a newly
 * built ChurchListView$$State.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView$$State;

public class ChurchListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChurchListView$$State();
    }
}
