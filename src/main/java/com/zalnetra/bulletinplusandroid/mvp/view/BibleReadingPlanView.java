/*
 * Declares the single call a presenter uses to hand a reading-plan screen its plan items; the
 * annotation gives the interface the one-execution state strategy.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.zalnetra.bulletinplusandroid.mvp.model.BibleReadingPlanItem;

import java.util.List;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface BibleReadingPlanView extends MvpView {
    void initAdapter(List<BibleReadingPlanItem> planItems);
}
