/*
 * Declares the calls the notification list screen accepts: showing a list, reporting a network
 * error, and starting or stopping the refresh indicator, each delivered under the one-execution
 * strategy set on the interface.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.zalnetra.bulletinplusandroid.mvp.model.Notification;

import java.util.List;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface NotificationView extends MvpView {

    void showNotifications(List<Notification> notifications);

    void showNetworkError();

    void startRefreshing();

    void stopRefreshing();
}
