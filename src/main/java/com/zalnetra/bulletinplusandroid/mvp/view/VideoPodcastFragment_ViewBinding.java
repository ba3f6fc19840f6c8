/*
 * Binds a VideoPodcastFragment's recycler view and header image view, and later releases them. The
 * constructor looks up both views by id under the given root and stores them in the fragment's
 * fields; unbind clears those fields and the stored target.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class VideoPodcastFragment_ViewBinding implements Unbinder {
  private VideoPodcastFragment target;

  @UiThread
  public VideoPodcastFragment_ViewBinding(VideoPodcastFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_podcast_listview, "field 'mRecyclerView'", RecyclerView.class);
    target.mHeaderImageView = Utils.findRequiredViewAsType(source, R.id.video_podcast_header_imageview, "field 'mHeaderImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPodcastFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mHeaderImageView = null;
  }
}
