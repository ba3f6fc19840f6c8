/*
 * Fills VideoFragment's vimeoLayout and vimeoPlayer from the inflated view and nulls them on
 * unbind.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public final class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.vimeoLayout = Utils.findRequiredViewAsType(source, R.id.vimeo_layout, "field 'vimeoLayout'", LinearLayout.class);
    // The player is looked up as a JCVideoPlayerStandard, so the layout must declare that view
    // class at vimeo_player or binding throws.
    target.vimeoPlayer = Utils.findRequiredViewAsType(source, R.id.vimeo_player, "field 'vimeoPlayer'", JCVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vimeoLayout = null;
    target.vimeoPlayer = null;
  }
}
