/*
 * Queues each NotificationView call as a command and forwards it to the attached views, so calls
 * made while no view is attached are replayed later. Every method follows the same order:
 * beforeApply on the inherited mViewCommands, a call on each view in mViews, then afterApply.
 * Under OneExecutionStateStrategy the command leaves the queue once it has been delivered. The
 * nested command classes keep the arguments for that replay.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.zalnetra.bulletinplusandroid.mvp.model.Notification;

import java.util.List;

public class NotificationView$$State extends MvpViewState<NotificationView> implements NotificationView {

    @Override
    public void showNotifications(List<Notification> notifications) {
        NotificationView$$State.ShowNotificationsCommand showNotificationsCommand
                = new NotificationView$$State.ShowNotificationsCommand(notifications);
        // Queues the command first; if the early return below is taken, this is the only step that
        // ran, and the list is delivered when a view attaches.
        mViewCommands.beforeApply(showNotificationsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(NotificationView notificationView : mViews) {
            // Each attached view receives the same List instance that the command also holds; no
            // copy is made here.
            notificationView.showNotifications(notifications);
        }

        mViewCommands.afterApply(showNotificationsCommand);
    }

    @Override
    public void showNetworkError() {
        NotificationView$$State.ShowNetworkErrorCommand showNetworkErrorCommand
                = new NotificationView$$State.ShowNetworkErrorCommand();
        mViewCommands.beforeApply(showNetworkErrorCommand);

        // Null or empty mViews ends here without afterApply, so the error is still shown once a
        // view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(NotificationView notificationView : mViews) {
            notificationView.showNetworkError();
        }

        mViewCommands.afterApply(showNetworkErrorCommand);
    }

    @Override
    public void startRefreshing() {
        // Example: startRefreshing then stopRefreshing while no view is attached leaves two
        // commands queued in that order, so a view attaching later runs both and ends with the
        // spinner off.
        NotificationView$$State.StartRefreshingCommand startRefreshingCommand
                = new NotificationView$$State.StartRefreshingCommand();
        mViewCommands.beforeApply(startRefreshingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(NotificationView notificationView : mViews) {
            notificationView.startRefreshing();
        }

        mViewCommands.afterApply(startRefreshingCommand);
    }

    @Override
    public void stopRefreshing() {
        NotificationView$$State.StopRefreshingCommand stopRefreshingCommand
                = new NotificationView$$State.StopRefreshingCommand();
        mViewCommands.beforeApply(stopRefreshingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(NotificationView notificationView : mViews) {
            notificationView.stopRefreshing();
        }

        mViewCommands.afterApply(stopRefreshingCommand);
    }

    public class ShowNotificationsCommand extends ViewCommand<NotificationView> {
        public final List<Notification> notifications;

        ShowNotificationsCommand(List<Notification> notifications) {
            super("showNotifications", OneExecutionStateStrategy.class);
            // Stores the list reference itself, so the replayed call sees the list as it is at
            // replay time.
            this.notifications = notifications;
        }

        @Override
        public void apply(NotificationView mvpView) {
            mvpView.showNotifications(notifications);
        }
    }

    /**
     * Argument-free commands carry only their tag and strategy; apply just repeats the call.
     */
    public class ShowNetworkErrorCommand extends ViewCommand<NotificationView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NotificationView mvpView) {
            mvpView.showNetworkError();
        }
    }

    public class StartRefreshingCommand extends ViewCommand<NotificationView> {
        StartRefreshingCommand() {
            super("startRefreshing", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NotificationView mvpView) {
            mvpView.startRefreshing();
        }
    }

    public class StopRefreshingCommand extends ViewCommand<NotificationView> {
        StopRefreshingCommand() {
            super("stopRefreshing", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NotificationView mvpView) {
            mvpView.stopRefreshing();
        }
    }
}
