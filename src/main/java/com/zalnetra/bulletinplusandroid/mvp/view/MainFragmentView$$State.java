/*
 * Records every MainFragmentView call as a command object and delivers it to whichever fragment
 * views are currently attached. Each interface method builds a command holding its arguments,
 * hands it to the inherited command queue with beforeApply, calls the same method on every
 * attached view, and then reports delivery with afterApply. All commands use
 * OneExecutionStateStrategy, so the queue keeps a command only until it has been delivered once. A
 * command issued while no view is attached stays queued so it can be applied later through its
 * apply method.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.graphics.Bitmap;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.zalnetra.bulletinplusandroid.network.model.ChurchConfiguration;

import java.util.List;

/**
 * Sits between the presenter and the real views: the presenter calls these methods, and this class
 * decides whether to deliver now or keep the call for later.
 */
public class MainFragmentView$$State extends MvpViewState<MainFragmentView> implements MainFragmentView {

    @Override
    public void setTitle(String text) {
        // The command is recorded before the attached-view check, so a title set while no fragment
        // is attached is not lost.
        SetTitleCommand setTitleCommand = new SetTitleCommand(text);
        mViewCommands.beforeApply(setTitleCommand);

        // With no attached view, this return also skips afterApply, which leaves the command in
        // the queue still waiting to be delivered.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view gets the call directly with the original argument rather than
        // through the command's apply method.
        for(MainFragmentView view : mViews) {
            view.setTitle(text);
        }

        // Under the one-execution strategy, afterApply removes the command once it has been
        // applied, so the title is not replayed when a view attaches again.
        mViewCommands.afterApply(setTitleCommand);
    }

    @Override
    public void setToolbarColor(String color) {
        SetToolbarColorCommand setToolbarColorCommand = new SetToolbarColorCommand(color);
        mViewCommands.beforeApply(setToolbarColorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(MainFragmentView view : mViews) {
            view.setToolbarColor(color);
        }

        mViewCommands.afterApply(setToolbarColorCommand);
    }

    @Override
    public void showMainContent(ChurchConfiguration configuration, List<Bitmap> bottomBarBitmaps) {
        // Captures the caller's configuration and bitmap list references, so a delayed delivery
        // shows whatever those objects contain at that later moment.
        ShowMainContentCommand showMainContentCommand = new ShowMainContentCommand(configuration, bottomBarBitmaps);
        mViewCommands.beforeApply(showMainContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(MainFragmentView view : mViews) {
            view.showMainContent(configuration, bottomBarBitmaps);
        }

        mViewCommands.afterApply(showMainContentCommand);
    }

    @Override
    public void showHint() {
        ShowHintCommand showHintCommand = new ShowHintCommand();
        mViewCommands.beforeApply(showHintCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(MainFragmentView view : mViews) {
            view.showHint();
        }

        mViewCommands.afterApply(showHintCommand);
    }

    @Override
    public void reopenActivity() {
        ReopenActivityCommand reopenActivityCommand = new ReopenActivityCommand();
        mViewCommands.beforeApply(reopenActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(MainFragmentView view : mViews) {
            view.reopenActivity();
        }

        mViewCommands.afterApply(reopenActivityCommand);
    }

    @Override
    public void reloadChurch(String id, String code) {
        // Like the other methods, a reload requested while detached waits in the queue and runs
        // once, on the first view that attaches afterwards.
        ReloadChurchCommand reloadChurchCommand = new ReloadChurchCommand(id, code);
        mViewCommands.beforeApply(reloadChurchCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(MainFragmentView view : mViews) {
            view.reloadChurch(id, code);
        }

        mViewCommands.afterApply(reloadChurchCommand);
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
        mViewCommands.beforeApply(showNetworkErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(MainFragmentView view : mViews) {
            view.showNetworkError();
        }

        mViewCommands.afterApply(showNetworkErrorCommand);
    }

    /**
     * Holds the argument of one setTitle call so the queue can replay it on a view that attaches
     * later.
     */
    public class SetTitleCommand extends ViewCommand<MainFragmentView> {
        public final String title;

        SetTitleCommand(String title) {
            // The string names the view method the command stands for, and the strategy class
            // tells the queue to drop the command after one delivery.
            super("setTitle", OneExecutionStateStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(MainFragmentView mainFragmentView) {
            mainFragmentView.setTitle(title);
        }
    }

    public class SetToolbarColorCommand extends ViewCommand<MainFragmentView> {
        public final String color;

        SetToolbarColorCommand(String color) {
            super("setToolbarColor", OneExecutionStateStrategy.class);
            this.color = color;
        }

        @Override
        public void apply(MainFragmentView mainFragmentView) {
            mainFragmentView.setToolbarColor(color);
        }
    }

    public class ShowMainContentCommand extends ViewCommand<MainFragmentView> {
        public final ChurchConfiguration churchConfiguration;
        /**
         * Keeps the list reference passed in, not a copy of the list.
         */
        public final List<Bitmap> bottomBarBitmaps;

        ShowMainContentCommand(ChurchConfiguration churchConfiguration, List<Bitmap> bottomBarBitmaps) {
            super("showMainContent", OneExecutionStateStrategy.class);
            this.churchConfiguration = churchConfiguration;
            this.bottomBarBitmaps = bottomBarBitmaps;
        }

        @Override
        public void apply(MainFragmentView mainFragmentView) {
            mainFragmentView.showMainContent(churchConfiguration, bottomBarBitmaps);
        }
    }

    /**
     * Has no arguments; a queued hint simply calls showHint once on the next view.
     */
    public class ShowHintCommand extends ViewCommand<MainFragmentView> {

        ShowHintCommand() {
            super("showHint", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainFragmentView mainFragmentView) {
            mainFragmentView.showHint();
        }
    }

    public class ReopenActivityCommand extends ViewCommand<MainFragmentView> {

        ReopenActivityCommand() {
            super("reopenActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainFragmentView mainFragmentView) {
            mainFragmentView.reopenActivity();
        }
    }

    public class ReloadChurchCommand extends ViewCommand<MainFragmentView> {
        public final String churchId;
        public final String churchNotificationIcon;

        /**
         * The second argument, code, is stored in churchNotificationIcon and is passed back as the
         * second argument of reloadChurch.
         */
        ReloadChurchCommand(String churchId, String code) {
            super("reloadChurch", OneExecutionStateStrategy.class);
            this.churchId = churchId;
            this.churchNotificationIcon = code;
        }

        @Override
        public void apply(MainFragmentView mainFragmentView) {
            mainFragmentView.reloadChurch(churchId, churchNotificationIcon);
        }
    }

    public class ShowNetworkErrorCommand extends ViewCommand<MainFragmentView> {

        ShowNetworkErrorCommand() {
            super("showNetworkError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainFragmentView mainFragmentView) {
            mainFragmentView.showNetworkError();
        }
    }
}
