/*
 * Binds the single title TextView of a SimpleListAdapter row to its ViewHolder with ButterKnife,
 * failing in the constructor if the id is missing or of another type. unbind clears the field and
 * can run only once, throwing on a second call.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class SimpleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SimpleListAdapter.ViewHolder target;

  @UiThread
  public SimpleListAdapter$ViewHolder_ViewBinding(SimpleListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.simple_title_textview, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
