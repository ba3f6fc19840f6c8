/*
 * Supplies Moxy's view state for VideoPodcastPresenter: each getViewState call returns a new
 * VideoPodcastView$$State, through which the presenter sends commands to its views.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.zalnetra.bulletinplusandroid.mvp.view.VideoPodcastView$$State;

public class VideoPodcastPresenter$$ViewStateProvider
        extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new VideoPodcastView$$State();
    }
}
