/*
 * Turns a list of tabs into pager pages. For each position, it looks up the tab and either shows
 * its first content button as a screen built by FragmentFactory or shows an empty StubFragment.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalnetra.bulletinplusandroid.mvp.model.FragmentFactory;
import com.zalnetra.bulletinplusandroid.mvp.view.StubFragment;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.network.model.Tab;

import java.util.List;

/**
 * One page per tab, showing the screen for the tab's first content entry; a tab without content
 * gets an empty page.
 */
public class HorizontalTabAdapter extends FragmentPagerAdapter {
    /**
     * The list passed in is stored as given, so getCount reflects its current size on every call.
     */
    private List<Tab> mTabs;

    public HorizontalTabAdapter(FragmentManager fm, List<Tab> tabs) {
        super(fm);
        this.mTabs = tabs;
    }

    /**
     * FragmentPagerAdapter calls this only when it has no fragment already attached for the
     * position, so later changes to a tab's content do not replace a page that was already
     * created.
     */
    @Override
    public Fragment getItem(int position) {
        List<Button> content = mTabs.get(position).tabContent;
        // Both null and empty content lead to a StubFragment. Otherwise only entry zero is used:
        // for content [A, B], the page shows A's screen and B is ignored.
        if (content == null || content.isEmpty()) {
            return new StubFragment();
        }
        return FragmentFactory.createFragment(content.get(0));
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }
}
