/*
 * Connects GalleryDetailFragment's mPager field to the gallery_view_pager view in the given root,
 * and clears it in unbind. findRequiredViewAsType throws an exception naming field 'mPager' if
 * that view is missing or is not a ViewPager.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class GalleryDetailFragment_ViewBinding implements Unbinder {
    private GalleryDetailFragment target;

    @UiThread
    public GalleryDetailFragment_ViewBinding(GalleryDetailFragment target, View source) {
        this.target = target;

        target.mPager = Utils.findRequiredViewAsType(source, R.id.gallery_view_pager, "field 'mPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GalleryDetailFragment target = this.target;
        // Because target is cleared first, a second unbind throws instead of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
    }
}
