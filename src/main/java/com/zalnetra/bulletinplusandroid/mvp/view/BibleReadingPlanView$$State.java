/*
 * Stands between a presenter and its attached BibleReadingPlanView instances. Each initAdapter
 * call is wrapped in a command and recorded in the view-command queue. The command is then
 * forwarded to every attached view and reported as applied. Its apply method can later replay the
 * same plan items onto a single view. Whether the queue keeps or drops the command follows the
 * one-execution strategy the command names.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.zalnetra.bulletinplusandroid.mvp.model.BibleReadingPlanItem;

import java.util.List;

public class BibleReadingPlanView$$State extends MvpViewState<com.zalnetra.bulletinplusandroid.mvp.view.BibleReadingPlanView> implements com.zalnetra.bulletinplusandroid.mvp.view.BibleReadingPlanView {

    @Override
    public void initAdapter(List<BibleReadingPlanItem> planItems) {
        com.zalnetra.bulletinplusandroid.mvp.view.BibleReadingPlanView$$State.InitAdapterCommand initAdapterCommand = new com.zalnetra.bulletinplusandroid.mvp.view.BibleReadingPlanView$$State.InitAdapterCommand(planItems);
        // beforeApply runs ahead of the early return, so the command is recorded even when no view
        // is attached; in that case afterApply is never reached.
        mViewCommands.beforeApply(initAdapterCommand);

        if (mViews == null || mViews.isEmpty()) {
        return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.BibleReadingPlanView view : mViews) {
            view.initAdapter(planItems);
        }

        mViewCommands.afterApply(initAdapterCommand);
    }

    public class InitAdapterCommand extends ViewCommand<com.zalnetra.bulletinplusandroid.mvp.view.BibleReadingPlanView> {
        public final List<BibleReadingPlanItem> items;

        InitAdapterCommand(List<BibleReadingPlanItem> items) {
            super("initAdapter", OneExecutionStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(BibleReadingPlanView mvpView) {
            mvpView.initAdapter(items);
        }
    }
}
