/*
 * Wires the six view fields of an AnnouncementAdapter.ViewHolder to views found by resource id in
 * a row's view, and later clears them. The constructor fills every field from the given source
 * view. unbind nulls the same fields and drops the holder reference, so it can run only once for
 * each binding.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class AnnouncementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnnouncementAdapter.ViewHolder target;

  @UiThread
  public AnnouncementAdapter$ViewHolder_ViewBinding(AnnouncementAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type under that id; the quoted field name
    // identifies the field in the error raised otherwise.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'imageView'", ImageView.class);
    target.artworkImageView = Utils.findRequiredViewAsType(source, R.id.artwork, "field 'artworkImageView'", ImageView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.icon_bg, "field 'circleImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.readTextView = Utils.findRequiredViewAsType(source, R.id.read, "field 'readTextView'", TextView.class);
    target.dotImageView = Utils.findRequiredViewAsType(source, R.id.red_dot_imageview, "field 'dotImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.artworkImageView = null;
    target.circleImageView = null;
    target.titleTextView = null;
    target.readTextView = null;
    target.dotImageView = null;
  }
}
