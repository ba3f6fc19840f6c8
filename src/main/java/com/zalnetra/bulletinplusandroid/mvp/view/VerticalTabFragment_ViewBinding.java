/*
 * Looks up VerticalTabFragment's RecyclerView in the inflated layout and clears the reference on
 * unbind.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

// Generated code from Butter Knife. Do not modify!
public class VerticalTabFragment_ViewBinding implements Unbinder {
  private VerticalTabFragment target;

  @UiThread
  public VerticalTabFragment_ViewBinding(VerticalTabFragment target, View source) {
    this.target = target;

    // Throws if vertical_tab_recyclerview is absent or is not a RecyclerView, naming mRecyclerView
    // in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.vertical_tab_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerticalTabFragment target = this.target;
    // Only the first unbind succeeds; after target is nulled, another call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
