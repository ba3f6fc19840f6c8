/*
 * Acts as the ChapterListView that the presenter talks to. Each view method wraps its call in a
 * command object and hands it to the inherited command queue. It then forwards the call to every
 * attached view and reports the delivery back to the queue. Because the queue sees the command
 * before any view does, a call made while no view is attached is kept and later replayed through
 * the command's apply method. All four commands use the one-execution strategy, so once a command
 * has been delivered it is dropped and never replayed.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

public class ChapterListView$$State extends MvpViewState<ChapterListView> implements ChapterListView {
    @Override
    public void startRefreshing() {
        StartRefreshingCommand startRefreshingCommand = new StartRefreshingCommand();
        // The command is registered before delivery; under the one-execution strategy it stays
        // queued until afterApply is reached.
        mViewCommands.beforeApply(startRefreshingCommand);

        // When no view is attached, returning here skips afterApply, so the queued command is
        // applied to the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ChapterListView view : mViews) {
            view.startRefreshing();
        }

        mViewCommands.afterApply(startRefreshingCommand);
    }

    @Override
    public void stopRefreshing() {
        StopRefreshingCommand stopRefreshingCommand = new StopRefreshingCommand();
        mViewCommands.beforeApply(stopRefreshingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ChapterListView view : mViews) {
            view.stopRefreshing();
        }

        mViewCommands.afterApply(stopRefreshingCommand);
    }

    @Override
    public void showChapters(List<String> chapters) {
        // The command keeps the caller's list reference rather than a copy, so a replay shows that
        // same list object.
        ShowChaptersCommand showChaptersCommand = new ShowChaptersCommand(chapters);
        mViewCommands.beforeApply(showChaptersCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ChapterListView view : mViews) {
            view.showChapters(chapters);
        }

        mViewCommands.afterApply(showChaptersCommand);
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
        mViewCommands.beforeApply(showNetworkErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ChapterListView view : mViews) {
            view.showNetworkError();
        }

        mViewCommands.afterApply(showNetworkErrorCommand);
    }

    /**
     * Used only for replay: apply repeats startRefreshing on a view that attaches after the
     * original call, and the name string identifies the command to its strategy.
     */
    public class StartRefreshingCommand extends ViewCommand<ChapterListView> {

        StartRefreshingCommand() {
            super("startRefreshing", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChapterListView mvpView) {
            mvpView.startRefreshing();
        }
    }

    public class StopRefreshingCommand extends ViewCommand<ChapterListView> {

        StopRefreshingCommand() {
            super("stopRefreshing", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChapterListView mvpView) {
            mvpView.stopRefreshing();
        }
    }

    /**
     * Carries the chapter list captured when showChapters was called, so a late-attaching view
     * receives the same list reference.
     */
    public class ShowChaptersCommand extends ViewCommand<ChapterListView> {
        public final List<String> chapters;

        ShowChaptersCommand(List<String> chapters) {
            super("showChapters", OneExecutionStateStrategy.class);
            this.chapters = chapters;
        }

        @Override
        public void apply(ChapterListView mvpView) {
            mvpView.showChapters(chapters);
        }
    }

    public class ShowNetworkErrorCommand extends ViewCommand<ChapterListView> {

        ShowNetworkErrorCommand() {
            super("showNetworkError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChapterListView mvpView) {
            mvpView.showNetworkError();
        }
    }
}
