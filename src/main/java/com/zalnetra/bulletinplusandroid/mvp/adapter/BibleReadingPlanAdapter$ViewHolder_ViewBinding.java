/*
 * Fills the plan title and read text fields of a BibleReadingPlanAdapter.ViewHolder from the row
 * view by resource id, and clears both on unbind. unbind works only once, because it nulls its
 * holder reference.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class BibleReadingPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BibleReadingPlanAdapter.ViewHolder target;

  @UiThread
  public BibleReadingPlanAdapter$ViewHolder_ViewBinding(BibleReadingPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mPlanTitleText = Utils.findRequiredViewAsType(source, R.id.plan_title_textview, "field 'mPlanTitleText'", TextView.class);
    target.mReadText = Utils.findRequiredViewAsType(source, R.id.read_textview, "field 'mReadText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BibleReadingPlanAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlanTitleText = null;
    target.mReadText = null;
  }
}
