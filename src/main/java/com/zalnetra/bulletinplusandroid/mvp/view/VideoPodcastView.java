/*
 * Declares the two calls a video podcast screen takes, a header image url and a list of strings,
 * both under OneExecutionStateStrategy.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface VideoPodcastView extends MvpView {

    void showHeaderImage(String url);

    void showContent(List<String> contentList);

}
