/*
 * Finds the tab fragment's pager and label container in its inflated layout and clears both fields
 * on unbind. unbind may run only once per binding.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class HorizontalTabFragment_ViewBinding implements Unbinder {
  private HorizontalTabFragment target;

  @UiThread
  public HorizontalTabFragment_ViewBinding(HorizontalTabFragment target, View source) {
    this.target = target;

    // The pager must be a NonSwipeableViewPager. findRequiredViewAsType throws if the id is
    // missing or the view has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.horizontal_tab_view_pager, "field 'mViewPager'", NonSwipeableViewPager.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.horizontal_textview_container, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalTabFragment target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the destroyed layout.
    target.mViewPager = null;
    target.mLinearLayout = null;
  }
}
