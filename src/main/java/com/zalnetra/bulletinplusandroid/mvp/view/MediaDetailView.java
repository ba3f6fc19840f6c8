/*
 * Declares the calls a presenter can make on the media detail screen: filling in text, choosing an
 * image or video header, hiding or coloring the action button, reporting a network error, and
 * opening the embedded-video or media screens from either a Button or an Announcement.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.Nullable;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.zalnetra.bulletinplusandroid.network.model.Announcement;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.network.model.vimeo.VimeoConfiguration;

/**
 * Basic structure of the "details" screen with the content
 */

@StateStrategyType(OneExecutionStateStrategy.class)
public interface MediaDetailView extends MvpView {
    void showContent(String title, String excerpt, String linkButtonText);
    void showImageHeader(String imageUrl);
    void showVideoHeader(VimeoConfiguration vimeoVideoUrl);
    void hideActionButton();
    void showNetworkError();
    /**
     * This method and showMediaScreen each have a Button and an Announcement overload; the state
     * class keeps a separate command class for each overload.
     */
    void showEmbedVideoScreen(Button button);
    void showEmbedVideoScreen(Announcement link);
    void showMediaScreen(Button button);
    void showMediaScreen(Announcement button);
    void setActionBarButtonBackground(@Nullable String newColor);
}
