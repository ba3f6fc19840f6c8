/*
 * Lists a button's galleries under a header image and opens a GalleryFragment for the gallery
 * tapped. newInstance hands the Button to UtilsKt.createBundledFragment. onViewCreated passes
 * getButton() to GalleryListPresenter and asks for the header and the list, and these come back
 * through loadHeaderImage and showGalleryList. The click listener is set on the adapter only
 * between onStart and onStop.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.mvp.adapter.GalleryListAdapter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.GalleryListPresenter;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.network.model.Gallery;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GalleryListFragment extends BaseButtonFragment implements GalleryListView {

    public static GalleryListFragment newInstance(Button button) {
        GalleryListFragment fragment = new GalleryListFragment();

        UtilsKt.createBundledFragment(fragment, button);

        return fragment;
    }

    /**
     * The GalleryFragment is tagged with its class name. GalleryDetailFragment finds the grid by
     * that same tag, so the tag must stay GalleryFragment.class.getName().
     */
    private GalleryListAdapter.OnItemClickListener mItemClickListener =
            new GalleryListAdapter.OnItemClickListener() {
                @Override
                public void onItemClicked(Gallery gallery) {
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    if (fm != null) {
                        fm.beginTransaction()
                                .replace(R.id.content_frame,
                                        GalleryFragment.newInstance(gallery),
                                        GalleryFragment.class.getName()
                                )
                                .addToBackStack(GalleryFragment.class.getName())
                                .commit();
                    }
                }
            };

    @InjectPresenter
    GalleryListPresenter mPresenter;

    @BindView(R.id.gallery_recyclerview)
    RecyclerView mGalleriesRecyclerView;

    @BindView(R.id.gallery_header_imageview)
    ImageView mHeaderImageView;

    private GalleryListAdapter mAdapter;

    public GalleryListFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        mPresenter.setButton(getButton());
        mPresenter.loadHeaderImage();
        mPresenter.showGalleryList();
    }

    @Override
    public void onStart() {
        super.onStart();

        // mAdapter is null if showGalleryList has not run yet. Then no click listener is set until
        // the next onStart.
        if (mAdapter != null) {
            mAdapter.setItemClickListener(mItemClickListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mAdapter != null) {
            mAdapter.setItemClickListener(null);
        }
    }

    @Override
    public void showGalleryList(List<Gallery> galleries, String iconBackground) {
        // A layout manager is set on every call, because a RecyclerView without one lays out no
        // items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mGalleriesRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter is created once. A later call reattaches it with its first list and
        // background, and the new arguments are ignored.
        if(mAdapter == null) {
            mAdapter = new GalleryListAdapter(galleries, iconBackground);
        }
        mGalleriesRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void loadHeaderImage(String url) {
        // Picasso fetches the image asynchronously and puts it into mHeaderImageView when it
        // arrives.
        Picasso.get().load(url).into(mHeaderImageView);
    }
}
