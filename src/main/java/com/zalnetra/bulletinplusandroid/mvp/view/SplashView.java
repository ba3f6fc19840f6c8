/*
 * Declares the calls the splash presenter makes on its screen; the annotation gives every method
 * OneExecutionStateStrategy, so each call runs once and is not restored on later attaches.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface SplashView extends MvpView {

    void startLoadAnimation();

    void stopLoadAnimation();

    void showImage(String imageUrl);

    void showNetworkError();

    void showNetworkNotAvailable();

    void openMainScreen();

    void closeApp();
}
