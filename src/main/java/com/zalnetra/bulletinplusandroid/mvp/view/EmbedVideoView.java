/*
 * Declares the view calls for video playback: start a YouTube video by id, start a Vimeo video
 * from a URL with a thumbnail, or report a loading error.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface EmbedVideoView extends MvpView {

    void playYoutubeVideo(String videoId);

    void playVimeoVideo(String videoUrl, String thumbUrl);

    void showError();
}
