/*
 * Looks up the list fragment's RecyclerView and header ImageView in its inflated layout and clears
 * both fields on unbind. unbind is allowed once per binding.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class GroupListFragment_ViewBinding implements Unbinder {
  private GroupListFragment target;

  @UiThread
  public GroupListFragment_ViewBinding(GroupListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // quoted text names the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.group_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mHeaderImageView = Utils.findRequiredViewAsType(source, R.id.group_header_imageview, "field 'mHeaderImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupListFragment target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views of a destroyed layout.
    target.mRecyclerView = null;
    target.mHeaderImageView = null;
  }
}
