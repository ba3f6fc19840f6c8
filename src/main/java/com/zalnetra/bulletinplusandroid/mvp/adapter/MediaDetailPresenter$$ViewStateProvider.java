/*
 * Supplies the view state for MediaDetailPresenter: each getViewState call returns a new
 * MediaDetailView$$State, the MvpViewState through which the presenter's view commands pass.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailView$$State;

public class MediaDetailPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MediaDetailView$$State();
    }
}
