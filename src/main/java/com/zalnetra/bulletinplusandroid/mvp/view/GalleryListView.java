/*
 * View contract for the gallery list screen. The one-execution strategy on the interface covers
 * both methods, so each call reaches a view once, even if it was queued while no view was
 * attached.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.zalnetra.bulletinplusandroid.network.model.Gallery;

import java.util.List;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface GalleryListView extends MvpView {

    void showGalleryList(List<Gallery> galleries, String iconBackground);

    void loadHeaderImage(String url);
}
