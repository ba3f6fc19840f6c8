/*
 * Binds the church name text field of a ChurchRecyclerViewAdapter.ViewHolder to
 * church_name_textview in a row, and clears it on unbind. The holder reference is dropped too, so
 * unbinding works only once.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class ChurchRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChurchRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public ChurchRecyclerViewAdapter$ViewHolder_ViewBinding(ChurchRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.church_name_textview, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChurchRecyclerViewAdapter.ViewHolder target = this.target;
    // Rejects a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
