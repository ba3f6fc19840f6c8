/*
 * Gives Moxy the view state for the church info presenter; each getViewState call builds and
 * returns a new ChurchInfoView$$State instance.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.zalnetra.bulletinplusandroid.mvp.view.ChurchInfoView$$State;

public class ChurchInfoPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChurchInfoView$$State();
    }
}
