/*
 * Supplies Moxy's view state for SplashPresenter: each getViewState call builds a new
 * SplashView$$State, which stands between the presenter and its views.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.zalnetra.bulletinplusandroid.mvp.view.SplashView$$State;

public class SplashPresenter$$ViewStateProvider
        extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new SplashView$$State();
    }
}
