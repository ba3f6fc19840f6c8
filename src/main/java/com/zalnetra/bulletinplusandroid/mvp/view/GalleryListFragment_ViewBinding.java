/*
 * Connects GalleryListFragment's mGalleriesRecyclerView and mHeaderImageView to the
 * gallery_recyclerview and gallery_header_imageview views in the given root, and clears both in
 * unbind. If either view is missing or is not of the expected type, findRequiredViewAsType throws
 * an exception naming that field.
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

public class GalleryListFragment_ViewBinding implements Unbinder {
    private GalleryListFragment target;

    @UiThread
    public GalleryListFragment_ViewBinding(GalleryListFragment target, View source) {
        this.target = target;

        target.mGalleriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.gallery_recyclerview, "field 'mGalleriesRecyclerView'", RecyclerView.class);
        target.mHeaderImageView = Utils.findRequiredViewAsType(source, R.id.gallery_header_imageview, "field 'mHeaderImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GalleryListFragment target = this.target;
        // Because target is cleared first, a second unbind throws instead of quietly nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGalleriesRecyclerView = null;
        target.mHeaderImageView = null;
    }
}
