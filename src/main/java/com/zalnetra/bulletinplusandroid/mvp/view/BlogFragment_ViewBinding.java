package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

/**
 * Holds the fragment until unbind so that the recycler view reference can be cleared later.
 */
public class BlogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Null afterwards marks the bindings as
   * cleared.
   */
  private BlogFragment target;

  /**
   * Must run on the main thread, as the view lookup below touches the view tree.
   */
  @UiThread
  public BlogFragment_ViewBinding(BlogFragment target, View source) {
    this.target = target;

    // Throws if the layout has no blog_recycler_view of type RecyclerView, so the layout and the field must
    // stay in step.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.blog_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogFragment target = this.target;
    // A second unbind is treated as an error and is not silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field keeps the fragment from holding the view tree after its views are
    // destroyed.
    target.mRecyclerView = null;
  }
}
