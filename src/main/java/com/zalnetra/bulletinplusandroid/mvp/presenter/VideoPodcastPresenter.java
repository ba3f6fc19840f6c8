/*
 * Holds one Button and turns its feed items into a title list for the view and a parallel URL list
 * for lookups by position. setButton must come before loadHeaderImage or loadContent, which do
 * nothing without a button.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.mvp.view.VideoPodcastView;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.network.model.FeedItem;

import java.util.ArrayList;
import java.util.List;

@InjectViewState
public class VideoPodcastPresenter extends MvpPresenter<VideoPodcastView>
{
    private Button mButton;
    private List<String> mTitles;
    private List<String> mUrls;

    public static final String EMPTY_URL = "EMPTY_URL";

    public VideoPodcastPresenter()
    {
        BulletinApp.sAppComponent.inject(this);
    }

    /**
     * A null argument is ignored, so the previous button stays in place.
     */
    public void setButton(Button button)
    {
        if (button != null)
        {
            mButton = button;
        }
    }

    public void loadHeaderImage()
    {
        if (mButton != null)
        {
            getViewState().showHeaderImage(mButton.headerImg);
        }
    }

    public void loadContent()
    {
        if (mButton != null)
        {
            mTitles = new ArrayList<>();
            mUrls = new ArrayList<>();
            // Titles and URLs are added in the same pass, so index i of each list belongs to the
            // same feed item.
            for   (FeedItem feedItem : mButton.feedItems)
            {
                mTitles.add(feedItem.title);
                mUrls.add(feedItem.itemUrl);
            }

            getViewState().showContent(mTitles);
        }
    }

    /**
     * Returns EMPTY_URL on any failure, whether mUrls has not been filled by loadContent yet or
     * the position is out of range; for example, position 3 with three feed items.
     */
    public String getSelectedUrl(int position)
    {
        try
        {
            return mUrls.get(position);
        }
        catch (Exception e)
        {
            return EMPTY_URL;
        }
    }
}
