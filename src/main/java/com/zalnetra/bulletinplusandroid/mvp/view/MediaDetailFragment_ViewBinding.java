/*
 * Connects MediaDetailFragment's five widget fields to views in its inflated layout and clears
 * them again. The constructor assigns each field from a required lookup by id. unbind releases the
 * fields and may be called only once per binding.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class MediaDetailFragment_ViewBinding implements Unbinder {
    private MediaDetailFragment target;

    @UiThread
    public MediaDetailFragment_ViewBinding(MediaDetailFragment target, View source) {
        this.target = target;

        // The id lookups must match the @BindView ids on the fragment's fields; a missing view or
        // wrong type throws at bind time and names the field.
        target.mHeaderImageView = Utils.findRequiredViewAsType(source, R.id.media_header_imageview, "field 'mHeaderImageView'", ImageView.class);
        target.mPlayer = Utils.findRequiredViewAsType(source, R.id.header_videoplayer, "field 'mPlayer'", JCVideoPlayerStandard.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.media_title_textview, "field 'mTitleTextView'", TextView.class);
        target.mContentWebView = Utils.findRequiredViewAsType(source, R.id.media_content_webview, "field 'mContentWebView'", WebView.class);
        target.mActionButton = Utils.findRequiredViewAsType(source, R.id.media_action_button, "field 'mActionButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MediaDetailFragment target = this.target;
        // Clearing target before the fields makes any repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references, including the video player and WebView, keeps the fragment
        // from holding widgets of a destroyed view.
        target.mHeaderImageView = null;
        target.mPlayer = null;
        target.mTitleTextView = null;
        target.mContentWebView = null;
        target.mActionButton = null;
    }
}
