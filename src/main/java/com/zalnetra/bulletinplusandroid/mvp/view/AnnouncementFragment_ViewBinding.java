/*
 * Connects AnnouncementFragment to its inflated layout: the constructor looks up four views by id
 * and stores them in the fragment's fields, and unbind clears them; a second unbind throws
 * IllegalStateException.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class AnnouncementFragment_ViewBinding implements Unbinder {
  private AnnouncementFragment target;

  @UiThread
  public AnnouncementFragment_ViewBinding(AnnouncementFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.header_videoplayer, "field 'mPlayer'", JCVideoPlayerStandard.class);
    target.mHintTextView = Utils.findRequiredViewAsType(source, R.id.announce_hint_textview, "field 'mHintTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.announce_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mHeaderImageView = Utils.findRequiredViewAsType(source, R.id.announcements_header_imageview, "field 'mHeaderImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail the check above.
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the destroyed layout.
    target.mPlayer = null;
    target.mHintTextView = null;
    target.mRecyclerView = null;
    target.mHeaderImageView = null;
  }
}
