/*
 * Binds the single title field of a BibleRecyclerViewAdapter.ViewHolder to the
 * bible_title_textview view of a row, and nulls it on unbind. unbind also drops the holder
 * reference, so it may run only once.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class BibleRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BibleRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public BibleRecyclerViewAdapter$ViewHolder_ViewBinding(BibleRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mBibleTitle = Utils.findRequiredViewAsType(source, R.id.bible_title_textview, "field 'mBibleTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BibleRecyclerViewAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, when target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBibleTitle = null;
  }
}
