/*
 * Supplies three pages of church details to a ViewPager: About, Information and Contact fragments,
 * each created from the same Button value given to the constructor. getCount fixes the page count
 * at three, and getItemPosition marks every page as changed.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.zalnetra.bulletinplusandroid.mvp.view.AboutFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.ContactFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.InformationFragment;
import com.zalnetra.bulletinplusandroid.network.model.Button;

public class ChurchInfoPagerAdapter extends FragmentPagerAdapter {
    private static final int FRAGMENT_COUNT = 3;
    private Button mChurchInformation;

    public ChurchInfoPagerAdapter(FragmentManager fm, Button churchInformation) {
        super(fm);
        this.mChurchInformation = churchInformation;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return AboutFragment.newInstance(mChurchInformation);
            case 1:
                return InformationFragment.newInstance(mChurchInformation);
            case 2:
                return ContactFragment.newInstance(mChurchInformation);
        }
        // Positions outside 0 to 2 return null; getCount keeps the pager within that range.
        return null;
    }

    @Override
    public void finishUpdate(final ViewGroup container) {
        // A NullPointerException from the base finishUpdate is caught and printed to standard
        // output instead of propagating.
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            System.out.println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    @Override
    public int getCount() {
        return FRAGMENT_COUNT;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager on each notifyDataSetChanged that no page keeps its place,
        // so the pages are set up again.
        return POSITION_NONE;
    }
}
