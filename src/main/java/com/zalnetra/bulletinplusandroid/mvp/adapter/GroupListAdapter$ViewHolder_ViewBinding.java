/*
 * Connects a group list row holder's four view fields to the views of its row and later detaches
 * them. Every lookup is optional: a field whose id is absent becomes null, and no exception is
 * thrown. unbind nulls the stored holder before clearing the fields, so it can run only once.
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

public class GroupListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GroupListAdapter.ViewHolder target;

    @UiThread
    public GroupListAdapter$ViewHolder_ViewBinding(GroupListAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id yields null rather than an exception, but a view of the wrong type still
        // throws. A row lacking any of these ids later fails in onBindViewHolder when the null
        // field is used.
        target.mImageView = Utils.findOptionalViewAsType(source, R.id.icon, "field 'mImageView'", ImageView.class);
        target.mArtworkImageView = Utils.findOptionalViewAsType(source, R.id.artwork, "field 'mArtworkImageView'", ImageView.class);
        target.mCircleImageView = Utils.findOptionalViewAsType(source, R.id.icon_bg, "field 'mCircleImageView'", ImageView.class);
        target.mTitleTextView = Utils.findOptionalViewAsType(source, R.id.title, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mArtworkImageView = null;
        target.mCircleImageView = null;
        target.mTitleTextView = null;
    }
}
