/*
 * Finds the three views GroupGridFragment uses in its inflated layout, writes them into its
 * fields, and clears them again on unbind. The constructor fills every field, and unbind can run
 * only once per binding.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class GroupGridFragment_ViewBinding implements Unbinder {
    private GroupGridFragment target;

    @UiThread
    public GroupGridFragment_ViewBinding(GroupGridFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given type,
        // and the quoted text names the field in that error.
        target.mHeaderImageView = Utils.findRequiredViewAsType(source, R.id.group_header_imageview, "field 'mHeaderImageView'", ImageView.class);
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.grid_root_layout, "field 'mRootLayout'", LinearLayout.class);
        target.mGroupRecyclerGrid = Utils.findRequiredViewAsType(source, R.id.group_recycler_grid, "field 'mGroupRecyclerGrid'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupGridFragment target = this.target;
        // A second unbind call fails here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first so the binding no longer holds the fragment.
        this.target = null;

        // Nulling the fields lets the old views be released once the fragment's view is destroyed,
        // even though the fragment itself lives on.
        target.mHeaderImageView = null;
        target.mRootLayout = null;
        target.mGroupRecyclerGrid = null;
    }
}
