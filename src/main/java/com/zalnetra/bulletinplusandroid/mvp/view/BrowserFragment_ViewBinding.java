/*
 * Fills the browser fragment's web view and swipe-refresh fields from the views with ids
 * browser_webview and browser_swipe_refresh, and sets both fields back to null on unbind.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class BrowserFragment_ViewBinding implements Unbinder {
  private BrowserFragment target;

  @UiThread
  public BrowserFragment_ViewBinding(BrowserFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has another type, so both ids must
    // exist in the inflated layout.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.browser_webview, "field 'mWebView'", WebView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.browser_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mSwipeRefresh = null;
  }
}
