/*
 * Lets the presenter switch the church info screen between an interactive map and a static map
 * image, with each call delivered once.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface ChurchInfoView extends MvpView {

    void showMap();

    void hideMap();
}
