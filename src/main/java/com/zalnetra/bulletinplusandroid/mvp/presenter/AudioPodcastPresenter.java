/*
 * Turns a button's feed items into three parallel lists of titles, URLs and descriptions, then
 * shows the header image and the title list on the view. Index i in each list refers to the same
 * FeedItem, so a position chosen in the title list also selects the matching entries from getUrls
 * and getDescriptions.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.mvp.view.AudioPodcastView;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.network.model.FeedItem;

import java.util.ArrayList;
import java.util.List;

@InjectViewState
public class AudioPodcastPresenter extends MvpPresenter<AudioPodcastView> {

    private Button mButton;
    private List<String> mTitles = null;
    private List<String> mUrls = null;
    private List<String> mDescriptions = null;

    public AudioPodcastPresenter() {
        BulletinApp.sAppComponent.inject(this);
    }

    public void setButton(Button button) {
        if (button != null) {
            mButton = button;
        }
    }

    /**
     * Requires a prior setButton with a non-null button. The header image is read before the lists
     * are built.
     */
    public void showContent() {
        getViewState().showHeaderImage(mButton.headerImg);
        getFeedsFieldsToLists();
        getViewState().showList(mTitles);
    }

    /**
     * Replaces all three lists on every call, and feedItems must be non-null. With no button set,
     * the lists stay as they were, which is null before the first build.
     */
    private void getFeedsFieldsToLists() {
        if (mButton != null) {
            this.mTitles = new ArrayList<>();
            this.mUrls = new ArrayList<>();
            this.mDescriptions = new ArrayList<>();

            for (FeedItem feedItem : mButton.feedItems) {
                mTitles.add(feedItem.title);
                mUrls.add(feedItem.itemUrl);
                mDescriptions.add(feedItem.description);
            }
        }
    }

    public List<String> getTitles() {
        return mTitles;
    }

    public List<String> getUrls() {
        return mUrls;
    }

    public List<String> getDescriptions() {
        return mDescriptions;
    }
}
