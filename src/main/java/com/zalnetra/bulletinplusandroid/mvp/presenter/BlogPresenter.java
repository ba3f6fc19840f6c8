/*
 * Builds a blog list from a button's feeds. It shows only the titles on the view and keeps full
 * BlogItem objects so that a selected row can be mapped back to its title, date and content.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.mvp.model.BlogItem;
import com.zalnetra.bulletinplusandroid.mvp.view.BlogView;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.network.model.FeedItem;

import java.util.ArrayList;

@InjectViewState
public class BlogPresenter extends MvpPresenter<BlogView> {

    private Button mButton;
    private ArrayList<BlogItem> mBlogItems;

    public BlogPresenter() {
        BulletinApp.sAppComponent.inject(this);
    }

    public void setButton(Button button) {
        if (button != null) {
            mButton = button;
        }
    }

    /**
     * Rebuilds both lists in the same order on each call, so title index i matches mBlogItems
     * index i. It needs a stored button with non-null feeds.
     */
    public void initAdapter() {
        ArrayList<String> blogTitles = new ArrayList<>();
        mBlogItems = new ArrayList<>();

        for (FeedItem blog : mButton.feeds) {
            mBlogItems.add(new BlogItem(blog.title, blog.date, blog.content));
            blogTitles.add(blog.title);
        }

        getViewState().showItemsList(blogTitles);
    }

    /**
     * Valid only after initAdapter; position must be between 0 and the item count minus one, or
     * get throws IndexOutOfBoundsException.
     */
    public BlogItem getSelectedBlogItem(int position) {
        return mBlogItems.get(position);
    }
}
