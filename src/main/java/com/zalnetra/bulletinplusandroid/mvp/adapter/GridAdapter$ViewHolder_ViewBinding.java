/*
 * Connects a grid cell holder's four view fields to the views of its cell and later detaches them.
 * The constructor finds each view by id under the source view. unbind clears the stored holder
 * before nulling the fields, so calling it twice throws.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

import me.grantland.widget.AutofitTextView;

public class GridAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GridAdapter.ViewHolder target;

    @UiThread
    public GridAdapter$ViewHolder_ViewBinding(GridAdapter.ViewHolder target, View source) {
        this.target = target;

        // These lookups are required: a missing id or a wrong view type throws an exception that
        // names the field. The title view must be an AutofitTextView, not a plain TextView, for
        // the lookup on the title id to succeed.
        target.mIconBackground = Utils.findRequiredViewAsType(source, R.id.icon_bg, "field 'mIconBackground'", ImageView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mImageView'", ImageView.class);
        target.mArtworkImageView = Utils.findRequiredViewAsType(source, R.id.artwork, "field 'mArtworkImageView'", ImageView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTextView'", AutofitTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GridAdapter.ViewHolder target = this.target;
        // Because target is nulled right after this check, the holder can be unbound only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIconBackground = null;
        target.mImageView = null;
        target.mArtworkImageView = null;
        target.mTitleTextView = null;
    }
}
