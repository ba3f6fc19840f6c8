/*
 * Connects GroupGridAdapter's four shared view fields to the views of a cell and later detaches
 * them. Unlike the holder bindings, every lookup is optional, so a field is left null when its id
 * is absent. unbind clears the stored adapter reference first, so a second call throws.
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

public class GroupGridAdapter_ViewBinding implements Unbinder {
    private GroupGridAdapter target;

    @UiThread
    public GroupGridAdapter_ViewBinding(GroupGridAdapter target, View source) {
        this.target = target;

        // An optional lookup returns null when the id is not found, but a view that exists with
        // the wrong type still throws. For example, a title that is not an AutofitTextView fails
        // here.
        target.mImageView = Utils.findOptionalViewAsType(source, R.id.icon, "field 'mImageView'", ImageView.class);
        target.mArtworkImageView = Utils.findOptionalViewAsType(source, R.id.artwork, "field 'mArtworkImageView'", ImageView.class);
        target.mCircleImageView = Utils.findOptionalViewAsType(source, R.id.icon_bg, "field 'mCircleImageView'", ImageView.class);
        target.mTitleTextView = Utils.findOptionalViewAsType(source, R.id.title, "field 'mTitleTextView'", AutofitTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupGridAdapter target = this.target;
        // The adapter is bound again on every getView call, and each bind uses a new instance of
        // this class. That is why this check concerns only this instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mArtworkImageView = null;
        target.mCircleImageView = null;
        target.mTitleTextView = null;
    }
}
