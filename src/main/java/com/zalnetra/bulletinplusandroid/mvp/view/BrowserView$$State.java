/*
 * Queues and forwards the two browser view calls: opening the add-event screen with a calendar
 * reader, and showing an error message by int id. Each call builds its own command and records it
 * before dispatch. The command is then sent to every attached BrowserView and marked applied only
 * when at least one view was there. Both commands name the one-execution strategy, and their apply
 * methods replay the stored argument on a single view.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.zalnetra.bulletinplusandroid.mvp.model.CalendarReader;

public class BrowserView$$State extends MvpViewState<com.zalnetra.bulletinplusandroid.mvp.view.BrowserView> implements com.zalnetra.bulletinplusandroid.mvp.view.BrowserView {

    @Override
    public void startAddEventScreen(CalendarReader calendarReader) {
        com.zalnetra.bulletinplusandroid.mvp.view.BrowserView$$State.StartAddEventScreenCommand startAddEventScreenCommand = new com.zalnetra.bulletinplusandroid.mvp.view.BrowserView$$State.StartAddEventScreenCommand(calendarReader);
        mViewCommands.beforeApply(startAddEventScreenCommand);

        // With no view attached, the method returns right after recording, and afterApply is never
        // called.
        if (mViews == null || mViews.isEmpty()) {
        return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.BrowserView view : mViews) {
            view.startAddEventScreen(calendarReader);
        }

        mViewCommands.afterApply(startAddEventScreenCommand);
    }

    @Override
    public void showErrorMessage(int errMessageResourceId) {
        com.zalnetra.bulletinplusandroid.mvp.view.BrowserView$$State.ShowErrorMessageCommand showErrorMessageCommand = new com.zalnetra.bulletinplusandroid.mvp.view.BrowserView$$State.ShowErrorMessageCommand(errMessageResourceId);
        mViewCommands.beforeApply(showErrorMessageCommand);

        // The same early return applies here: with no view attached, the recorded command is not
        // marked applied.
        if (mViews == null || mViews.isEmpty()) {
        return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.BrowserView view : mViews) {
            view.showErrorMessage(errMessageResourceId);
        }

        mViewCommands.afterApply(showErrorMessageCommand);
    }

    public class StartAddEventScreenCommand extends ViewCommand<com.zalnetra.bulletinplusandroid.mvp.view.BrowserView> {
        public final CalendarReader calendarReader;

        StartAddEventScreenCommand(CalendarReader calendarReader) {
            super("startAddEventScreen", OneExecutionStateStrategy.class);
            this.calendarReader = calendarReader;
        }

        @Override
        public void apply(BrowserView mvpView) {
            mvpView.startAddEventScreen(calendarReader);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<com.zalnetra.bulletinplusandroid.mvp.view.BrowserView> {
        /**
         * Stored as an int, so apply can replay the same id on a view attached later; the field
         * name differs from the method parameter but holds the same value.
         */
        public final int stringResourceId;

        ShowErrorMessageCommand(int stringResourceId) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.stringResourceId = stringResourceId;
        }

        @Override
        public void apply(BrowserView mvpView) {
            mvpView.showErrorMessage(stringResourceId);
        }
    }
}
