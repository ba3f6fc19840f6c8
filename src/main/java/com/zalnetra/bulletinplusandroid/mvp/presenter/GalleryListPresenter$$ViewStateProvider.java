/*
 * Gives Moxy the view state for the gallery list presenter; each getViewState call returns a newly
 * created GalleryListView$$State.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.zalnetra.bulletinplusandroid.mvp.view.GalleryListView$$State;

public class GalleryListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GalleryListView$$State();
    }
}
