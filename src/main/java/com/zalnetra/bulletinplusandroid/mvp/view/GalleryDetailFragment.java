/*
 * Shows the gallery images full size in a swipeable ViewPager, opened at the position given to
 * newInstance. It has no image source of its own: onViewCreated copies the bitmaps out of the grid
 * fragment's adapter, and GalleryFragment's load listener later writes newly loaded bitmaps into
 * this fragment's adapter through getAdapter. GalleryDetailView declares no methods, so the
 * injected presenter drives nothing on this screen.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.mvp.adapter.GalleryAdapter;
import com.zalnetra.bulletinplusandroid.mvp.adapter.GalleryDetailAdapter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.GalleryDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class GalleryDetailFragment extends BaseButtonFragment implements GalleryDetailView {

    private static final String POSITION_BUNDLE_KEY = "position";

    /**
     * Package-private factory; GalleryFragment calls it with the grid position that was tapped.
     */
    static GalleryDetailFragment newInstance(int position) {
        GalleryDetailFragment fragment = new GalleryDetailFragment();
        // The position is kept in the arguments, so a fragment the system recreates keeps it.
        Bundle args = new Bundle();
        args.putInt(POSITION_BUNDLE_KEY, position);
        fragment.setArguments(args);
        return fragment;
    }

    @InjectPresenter
    GalleryDetailPresenter mPresenter;

    @BindView(R.id.gallery_view_pager)
    ViewPager mPager;
    private GalleryDetailAdapter mAdapter;

    private List<Bitmap> mBitmaps;
    private int position;

    public GalleryDetailFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // The grid fragment is found by the tag it was added under, its class name. If it is
        // absent, or recreated on the back stack without its grid, the pager is left with an empty
        // list.
        GalleryFragment fragment = (GalleryFragment) getFragmentManager().findFragmentByTag(GalleryFragment.class.getName());

        // Copying by index keeps this list the same length and order as the grid adapter, so page
        // i shows grid item i; with 5 grid items, a tap on item 3 opens page 3 of 5.
        List<Bitmap> items = new ArrayList<>();

        if(fragment != null && fragment.getAdapter() != null) {
            GalleryAdapter adapter = fragment.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                items.add(adapter.getItem(i).getImage());
            }
        }

        mBitmaps = items;

        // The adapter is built once per fragment instance. When the view is rebuilt, the old
        // adapter and its first list are reattached, and the newly copied mBitmaps is not passed
        // to it.
        if(mAdapter == null) {
            mAdapter = new GalleryDetailAdapter(mBitmaps);
        }
        mPager.setAdapter(mAdapter);
        // setCurrentItem comes after setAdapter because ViewPager ignores it while it has no
        // adapter. A position past the last page is clamped to the last page.
        position = getArguments().getInt(POSITION_BUNDLE_KEY);
        mPager.setCurrentItem(position);
    }

    /**
     * Lets GalleryFragment's load listener put bitmaps into the pager. The value is null until
     * onViewCreated has run.
     */
    public GalleryDetailAdapter getAdapter() {
        return mAdapter;
    }
}
