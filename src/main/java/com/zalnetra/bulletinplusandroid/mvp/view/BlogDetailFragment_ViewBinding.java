/*
 * On construction, assigns the web view with id blog_webview to the blog detail fragment's field,
 * and sets that field back to null on unbind.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class BlogDetailFragment_ViewBinding implements Unbinder {
  private BlogDetailFragment target;

  @UiThread
  public BlogDetailFragment_ViewBinding(BlogDetailFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.blog_webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogDetailFragment target = this.target;
    // A second unbind throws, because the first call clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
