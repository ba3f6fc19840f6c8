/*
 * Binds the Vimeo container layout and player of an EmbedVideoActivity from a view tree, and nulls
 * both fields on unbind, which is allowed once per binding.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class EmbedVideoActivity_ViewBinding implements Unbinder {
  private EmbedVideoActivity target;

  @UiThread
  public EmbedVideoActivity_ViewBinding(EmbedVideoActivity target) {
    // An activity binds against its window's decor view, which holds the inflated content, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmbedVideoActivity_ViewBinding(EmbedVideoActivity target, View source) {
    this.target = target;

    target.mVimeoLayout = Utils.findRequiredViewAsType(source, R.id.vimeo_layout, "field 'mVimeoLayout'", LinearLayout.class);
    target.mVimeoPlayer = Utils.findRequiredViewAsType(source, R.id.vimeo_player, "field 'mVimeoPlayer'", JCVideoPlayerStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmbedVideoActivity target = this.target;
    // Throwing on a repeated unbind keeps the binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVimeoLayout = null;
    target.mVimeoPlayer = null;
  }
}
