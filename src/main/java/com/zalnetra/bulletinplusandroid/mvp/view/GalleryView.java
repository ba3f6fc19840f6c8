/*
 * Declares the two calls a gallery screen receives, a title and a list of items, and the class
 * annotation gives both one-time delivery.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.zalnetra.bulletinplusandroid.mvp.model.GalleryItem;

import java.util.List;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface GalleryView extends MvpView {

    void setGalleryTitle(String title);

    void showGallery(List<GalleryItem> items);

}
