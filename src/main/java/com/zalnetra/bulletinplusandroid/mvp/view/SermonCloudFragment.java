package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;

/**
 * The church's Sermon Cloud page, shown in the in-app browser.
 */
public class SermonCloudFragment extends BrowserFragment {

    /**
     * The URL is stored under BrowserFragment's key; a null url is stored as null.
     */
    public static SermonCloudFragment newInstance(String url) {
        SermonCloudFragment fragment = new SermonCloudFragment();
        Bundle args = new Bundle();
        args.putString(URL_BUNDLE_KEY, url);
        fragment.setArguments(args);
        return fragment;
    }
}
