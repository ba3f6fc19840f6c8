/*
 * Binds the plan's RecyclerView into a BibleReadingPlanFragment from its root view by id and
 * clears it in unbind. A binding can be unbound once: the target is dropped first, so a second
 * unbind throws IllegalStateException instead of touching the fragment.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class BibleReadingPlanFragment_ViewBinding implements Unbinder {
  private BibleReadingPlanFragment target;

  @UiThread
  public BibleReadingPlanFragment_ViewBinding(BibleReadingPlanFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bible_reading_plan_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BibleReadingPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
