/*
 * Declares the single call through which a presenter hands a list of strings to the blog list
 * screen.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface BlogView extends MvpView {

  void showItemsList(List<String> items);
}
