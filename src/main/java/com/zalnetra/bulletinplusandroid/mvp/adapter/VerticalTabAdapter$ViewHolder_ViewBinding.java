/*
 * Binds the image and title views of a VerticalTabAdapter row to their ViewHolder fields with
 * ButterKnife, throwing in the constructor if either id is absent or of another type. unbind nulls
 * both fields and the target, and throws if called again.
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

public class VerticalTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VerticalTabAdapter.ViewHolder target;

  @UiThread
  public VerticalTabAdapter$ViewHolder_ViewBinding(VerticalTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.vertical_tab_item_imageview, "field 'mImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.vertical_tab_title_textview, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerticalTabAdapter.ViewHolder target = this.target;
    // The target is cleared first, so a repeated unbind hits this check instead of touching the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitleTextView = null;
  }
}
