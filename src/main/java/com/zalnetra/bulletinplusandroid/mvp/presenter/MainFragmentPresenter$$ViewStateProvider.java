/*
 * Gives MainFragmentPresenter its view state. The view state sits between the presenter and the
 * fragment's view, and the Moxy library keeps and passes on the commands the presenter sends.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.zalnetra.bulletinplusandroid.mvp.view.MainFragmentView$$State;

public class MainFragmentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call builds a new MainFragmentView$$State, so no two callers share one.
        return new MainFragmentView$$State();
    }
}
