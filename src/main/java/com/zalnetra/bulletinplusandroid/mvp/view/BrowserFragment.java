/*
 * Displays the page whose address is passed to newInstance. After binding its views, the fragment
 * enables JavaScript and installs a WebViewClient. That client sends .ics links to the presenter
 * and stops the refresh spinner whenever a page finishes loading. Pull-to-refresh reloads the
 * current page. canGoBack and goBack let the host step back through the WebView's history. The
 * presenter answers through startAddEventScreen, which opens the system insert-event screen, or
 * through showErrorMessage.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.mvp.model.CalendarReader;
import com.zalnetra.bulletinplusandroid.mvp.presenter.BrowserPresenter;

/**
 * Shows a web page with pull to refresh; calendar (.ics) links open the add-event screen instead.
 */
public class BrowserFragment extends BaseButtonFragment implements BrowserView {

    /**
     * The same key is used to store the address in newInstance and to read it back in
     * onViewCreated.
     */
    static final String URL_BUNDLE_KEY = "url";

    @InjectPresenter
    BrowserPresenter mPresenter;
    @BindView(R.id.browser_webview)
    WebView mWebView;
    @BindView(R.id.browser_swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    public static BrowserFragment newInstance(String url) {
        BrowserFragment fragment = new BrowserFragment();
        Bundle args = new Bundle();
        args.putString(URL_BUNDLE_KEY, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browser, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // JavaScript is off by default in a WebView, so pages that rely on scripts need this set.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // The check ignores case, so "Events.ICS" matches as well as "events.ics".
                // Returning true stops the WebView from loading the link and leaves it to the
                // presenter.
                if (url.toLowerCase().endsWith(".ics")) {
                    mPresenter.addEventToCalendar(url);
                    return true;
                }
                // Returning false lets the WebView load every other link in place, so the user
                // stays within this fragment.
                return false;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                // This runs after every page finishes loading, including refreshes and followed
                // links, so the spinner clears whichever load started it.
                mSwipeRefresh.setRefreshing(false);
            }
        });
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mWebView.reload();
            }
        });
        // The first load starts only after the client and the refresh listener are installed, so
        // its finish also goes through onPageFinished.
        mWebView.loadUrl(getArguments().getString(URL_BUNDLE_KEY));
    }

    /**
     * The null check covers calls made before the view is bound, returning false in that case
     * instead of throwing.
     */
    public boolean canGoBack() {
        return mWebView != null && mWebView.canGoBack();
    }

    /**
     * There is no null check here, so callers should check canGoBack() first.
     */
    public void goBack() {
        mWebView.goBack();
    }

    @Override
    public void startAddEventScreen(CalendarReader calendarReader) {
        // Uses the start, end, title and location from the CalendarReader to prefill the system
        // insert-event screen.
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calendarReader.getStart())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, calendarReader.getEnd())
                .putExtra(CalendarContract.Events.TITLE, calendarReader.getTitle())
                .putExtra(CalendarContract.Events.EVENT_LOCATION, calendarReader.getLocation());
        startActivity(intent);
    }

    @Override
    public void showErrorMessage(int errMessageResourceId) {
        // Takes a string resource id, not text, and shows it briefly.
        Toast.makeText(getContext(), errMessageResourceId, Toast.LENGTH_SHORT).show();
    }
}
