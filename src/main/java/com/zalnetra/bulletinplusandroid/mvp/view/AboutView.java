/*
 * Empty MVP view contract; its class-level OneExecutionStateStrategy makes any command declared on
 * it run once instead of being replayed.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface AboutView extends MvpView {
}
