/*
 * Connects GalleryFragment's mGridView and mTitleTextView to the gallery_gridview and
 * gallery_title_textview views in the given root, and clears both in unbind. If either view is
 * missing or has the wrong type, findRequiredViewAsType throws an exception naming that field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class GalleryFragment_ViewBinding implements Unbinder {
    private GalleryFragment target;

    @UiThread
    public GalleryFragment_ViewBinding(GalleryFragment target, View source) {
        this.target = target;

        target.mGridView = Utils.findRequiredViewAsType(source, R.id.gallery_gridview, "field 'mGridView'", GridView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.gallery_title_textview, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GalleryFragment target = this.target;
        // Because target is cleared first, a second unbind throws instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGridView = null;
        target.mTitleTextView = null;
    }
}
