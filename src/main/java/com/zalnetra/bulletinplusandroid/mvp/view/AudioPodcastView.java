/*
 * Declares the podcast screen's two presenter callbacks; under the one-execution strategy each
 * call is delivered once and is not replayed after it has run.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface AudioPodcastView extends MvpView {
  void showHeaderImage(String headerUrl);
  void showList(List<String> feedItems);
}
