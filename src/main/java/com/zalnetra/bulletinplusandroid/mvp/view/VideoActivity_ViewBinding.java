/*
 * Binds VideoActivity's video view and loading spinner and releases them on unbind.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public final class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // For an activity the window's decor view is the search root, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, citing the quoted
    // field name.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoView'", android.widget.VideoView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.video_loading_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.progressBar = null;
  }
}
