/*
 * Gives Moxy the view state for the group grid presenter; each getViewState call returns a newly
 * built GroupGridView$$State.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.zalnetra.bulletinplusandroid.mvp.view.GroupGridView$$State;

public class GroupGridPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GroupGridView$$State();
    }
}
