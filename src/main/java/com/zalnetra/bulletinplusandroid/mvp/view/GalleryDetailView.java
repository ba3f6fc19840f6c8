/*
 * Empty MVP view contract for the detail screen. Under its one-execution strategy, any command
 * added later reaches a view once and is not replayed on each reattach.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface GalleryDetailView extends MvpView {

}
