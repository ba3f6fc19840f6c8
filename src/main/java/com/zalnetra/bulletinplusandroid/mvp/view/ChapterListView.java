/*
 * Contract for a chapter list screen: a refresh indicator on and off, a list of chapter strings,
 * and a network error, each delivered once.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface ChapterListView extends MvpView {

    void showNetworkError();

    void startRefreshing();

    void stopRefreshing();

    void showChapters(List<String> chapters);
}
