/*
 * Renders one blog post. It inflates a layout with a WebView, binds it with ButterKnife, then
 * loads the HTML stored under "content" in the fragment's arguments through
 * WebViewUtils.loadWithCustomFont.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.util.WebViewUtils;

/**
 * Shows one blog post's HTML, given under the key "content" by BlogFragment.
 */
public class BlogDetailFragment extends BaseButtonFragment {

    @BindView(R.id.blog_webview)
    WebView mWebView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blog_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The WebView field is empty until this bind call, so it must come before the load below.
        ButterKnife.bind(this, view);
        // The fragment must be created with arguments. getArguments() returns null otherwise, and
        // this line would throw.
        WebViewUtils.loadWithCustomFont(mWebView, getArguments().getString("content"));
    }
}
