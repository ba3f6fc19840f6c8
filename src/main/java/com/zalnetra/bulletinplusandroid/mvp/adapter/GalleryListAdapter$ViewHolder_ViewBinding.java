/*
 * Connects a gallery row holder's view fields to the views of its row and later detaches them. The
 * constructor looks up five views by id under the given source view and stores each one in the
 * holder. unbind first clears the stored holder and then nulls the five fields, so a second call
 * to unbind throws instead of repeating the work.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class GalleryListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GalleryListAdapter.ViewHolder target;

    @UiThread
    public GalleryListAdapter$ViewHolder_ViewBinding(GalleryListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: if the id is missing from the row, or the view has a different
        // type, an exception naming the field is thrown. Any row layout used with this holder must
        // therefore contain all five ids with these view types.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mImageView'", ImageView.class);
        target.mArtworkImageView = Utils.findRequiredViewAsType(source, R.id.artwork, "field 'mArtworkImageView'", ImageView.class);
        target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.icon_bg, "field 'mCircleImageView'", ImageView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTextView'", TextView.class);
        target.mReadTextView = Utils.findRequiredViewAsType(source, R.id.read, "field 'mReadTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GalleryListAdapter.ViewHolder target = this.target;
        // The holder reference doubles as the bound flag, and it is set to null before the fields
        // are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mArtworkImageView = null;
        target.mCircleImageView = null;
        target.mTitleTextView = null;
        target.mReadTextView = null;
    }
}
