/*
 * Binds the four TextViews of a NotificationAdapter row to their ViewHolder fields with
 * ButterKnife. The constructor looks up each id in the row view and fails if one is missing or has
 * the wrong type. unbind clears the fields and the target, and can succeed only once.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.ViewHolder target;

  @UiThread
  public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mHeaderTextView = Utils.findRequiredViewAsType(source, R.id.notification_header_textview, "field 'mHeaderTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.notification_title_textview, "field 'mTitleTextView'", TextView.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.notification_message_textview, "field 'mMessageTextView'", TextView.class);
    target.mLinkTextView = Utils.findRequiredViewAsType(source, R.id.notification_link_textview, "field 'mLinkTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTextView = null;
    target.mTitleTextView = null;
    target.mMessageTextView = null;
    target.mLinkTextView = null;
  }
}
