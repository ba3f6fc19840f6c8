/*
 * Declares the calls a presenter makes on the church-list screen: show churches, navigate, report
 * network trouble, toggle refreshing, create a shortcut.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.zalnetra.bulletinplusandroid.network.model.ShortChurchInfo;

import java.util.List;

/**
 * Applies OneExecutionStateStrategy to every method declared below.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface ChurchListView extends MvpView {

    void showChurches(List<ShortChurchInfo> churchList);

    void openSplashScreen();

    void showNetworkError();

    void showNetworkNotAvailable();

    void startRefreshing();

    void stopRefreshing();

    void createShortcut(ShortChurchInfo shortChurchInfo);
}
