/*
 * Gives Moxy the view state for the embed video presenter; each getViewState call returns a new
 * EmbedVideoView$$State.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.zalnetra.bulletinplusandroid.mvp.view.EmbedVideoView$$State;

public class EmbedVideoPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EmbedVideoView$$State();
    }
}
