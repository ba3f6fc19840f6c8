/*
 * Declares what the browser screen's presenter can ask of it: start the add-event screen with a
 * calendar reader, or show an error given an int resource id.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.zalnetra.bulletinplusandroid.mvp.model.CalendarReader;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface BrowserView extends MvpView {

  void startAddEventScreen(CalendarReader calendarReader);

  void showErrorMessage(int errMessageResourceId);
}
