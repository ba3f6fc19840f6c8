/*
 * Declares the three commands a reading presenter sends to its screen: chapter content,
 * reading-plan content and a network error. Under OneExecutionStateStrategy each command is
 * applied once to a view and not replayed afterwards.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.zalnetra.bulletinplusandroid.network.model.BibleChapter;
import com.zalnetra.bulletinplusandroid.network.model.BibleReadingPlan;

/**
 * Shows the text of a Bible chapter or of a reading-plan day.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface ReadView extends MvpView {

    void showReadContent(BibleChapter chapter);

    void showReadPlanContent(BibleReadingPlan readingPlan);

    void showNetworkError();
}
