/*
 * Gives Moxy the view-state for BlogPresenter: each getViewState call builds and returns a new
 * BlogView$$State.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.zalnetra.bulletinplusandroid.mvp.view.BlogView$$State;

// Generated code from Moxy. Do not modify!
public class BlogPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BlogView$$State();

    }
}
