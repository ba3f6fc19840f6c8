/*
 * Queues the presenter's showMap and hideMap calls and forwards them to attached ChurchInfoView
 * instances. Each call becomes a command that is recorded before delivery, so a call made while no
 * view is attached is held and applied when a view attaches. Both commands run once and are then
 * dropped from the queue.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class ChurchInfoView$$State extends MvpViewState<ChurchInfoView> implements ChurchInfoView {
    @Override
    public void showMap() {
        ShowMapCommand showMapCommand = new ShowMapCommand();
        mViewCommands.beforeApply(showMapCommand);

        // Returning before afterApply keeps the command queued, so a view that attaches later
        // still receives showMap or hideMap.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ChurchInfoView view : mViews) {
            view.showMap();
        }

        mViewCommands.afterApply(showMapCommand);
    }

    @Override
    public void hideMap() {
        HideMapCommand hideMapCommand = new HideMapCommand();
        mViewCommands.beforeApply(hideMapCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ChurchInfoView view : mViews) {
            view.hideMap();
        }

        mViewCommands.afterApply(hideMapCommand);
    }

    public class ShowMapCommand extends ViewCommand<ChurchInfoView> {

        ShowMapCommand() {
            super("showMap", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChurchInfoView mvpView) {
            mvpView.showMap();
        }
    }

    public class HideMapCommand extends ViewCommand<ChurchInfoView> {

        HideMapCommand() {
            super("hideMap", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChurchInfoView mvpView) {
            mvpView.hideMap();
        }
    }
}
