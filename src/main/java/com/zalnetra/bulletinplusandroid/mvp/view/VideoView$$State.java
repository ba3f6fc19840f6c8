/*
 * Stands between the presenter and the attached VideoView instances. Each view method wraps its
 * arguments in a command and records it in the command queue. It then forwards the call to every
 * attached view and marks the command applied. All three commands use OneExecutionStateStrategy,
 * so a command issued with no view attached stays queued, is applied once when a view attaches,
 * and is then dropped.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class VideoView$$State extends MvpViewState<VideoView> implements VideoView {


  @Override
  public void playYoutubeVideo(String videoId) {
    VideoView$$State.PlayYoutubeVideoCommand playYoutubeVideoCommand = new VideoView$$State.PlayYoutubeVideoCommand(videoId);
    // Recording comes before the empty check, so a call made with no view attached is kept for the
    // next attach.
    mViewCommands.beforeApply(playYoutubeVideoCommand);

    // Returning here skips afterApply, which leaves the command waiting in the queue.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(VideoView view : mViews) {
      view.playYoutubeVideo(videoId);
    }

    // Under the one-execution strategy, afterApply removes the command, so a later reattach does
    // not play it again.
    mViewCommands.afterApply(playYoutubeVideoCommand);
  }

  @Override
  public void playVimeoVideo(String videoUrl, String thumbUrl) {
    VideoView$$State.PlayVimeoVideoCommand playVimeoVideoCommand = new VideoView$$State.PlayVimeoVideoCommand(videoUrl, thumbUrl);
    mViewCommands.beforeApply(playVimeoVideoCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(VideoView view : mViews) {
      view.playVimeoVideo(videoUrl, thumbUrl);
    }

    mViewCommands.afterApply(playVimeoVideoCommand);
  }

  @Override
  public void showError() {
    VideoView$$State.ShowErrorCommand showErrorCommand = new VideoView$$State.ShowErrorCommand();
    mViewCommands.beforeApply(showErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(VideoView view : mViews) {
      view.showError();
    }

    mViewCommands.afterApply(showErrorCommand);
  }

  /**
   * The command keeps the video id so apply can repeat the call on a view that attaches later.
   */
  public class PlayYoutubeVideoCommand extends ViewCommand<VideoView> {
    public final String videoId;

    PlayYoutubeVideoCommand(String videoId) {
      // The queue uses the name and strategy class to decide when to keep or remove this command.
      super("playYoutubeVideo", OneExecutionStateStrategy.class);
      this.videoId = videoId;
    }

    @Override
    public void apply(VideoView mViewCommand) {
      mViewCommand.playYoutubeVideo(videoId);
    }
  }

  public class PlayVimeoVideoCommand extends ViewCommand<VideoView> {
    public final String videoUrl;

    public final String thumbUrl;

    PlayVimeoVideoCommand(String videoUrl, String thumbUrl) {
      super("playVimeoVideo", OneExecutionStateStrategy.class);
      this.videoUrl = videoUrl;
      this.thumbUrl = thumbUrl;
    }

    @Override
    public void apply(VideoView mViewCommand) {
      mViewCommand.playVimeoVideo(videoUrl, thumbUrl);
    }
  }

  public class ShowErrorCommand extends ViewCommand<VideoView> {
    ShowErrorCommand() {
      super("showError", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(VideoView mViewCommand) {
      mViewCommand.showError();
    }
  }

}
