/*
 * Lists the calls a presenter can make on the main fragment's view: set the title and toolbar
 * colour, show content with its bottom-bar bitmaps, show a hint or a network error, reopen the
 * activity, or reload a church by id and code.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.zalnetra.bulletinplusandroid.network.model.ChurchConfiguration;

import java.util.List;

/**
 * Gives every method the one-execution strategy, so the view state delivers each call a single
 * time instead of replaying it as lasting state.
 */
@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface MainFragmentView extends MvpView {

    void setTitle(@NonNull String text);

    void setToolbarColor(String color);

    void showMainContent(ChurchConfiguration configuration, List<Bitmap> bottomBarBitmaps);

    void showHint();

    void reopenActivity();

    void reloadChurch(String id, String code);

    void showNetworkError();
}
