/*
 * Binds the header image and list views of an AudioPodcastFragment from its root view by id, and
 * unbind nulls both fields again. Unbind may run once per binding, because a repeat call finds the
 * target already cleared and throws IllegalStateException.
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

public class AudioPodcastFragment_ViewBinding implements Unbinder {
  private AudioPodcastFragment target;

  @UiThread
  public AudioPodcastFragment_ViewBinding(AudioPodcastFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from the layout or if the view found
    // has a different type.
    target.mHeaderImageView = Utils.findRequiredViewAsType(source, R.id.audio_podcast_header, "field 'mHeaderImageView'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.audio_podcast_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPodcastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderImageView = null;
    target.mRecyclerView = null;
  }
}
