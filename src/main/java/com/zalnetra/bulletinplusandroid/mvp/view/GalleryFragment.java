/*
 * Shows one gallery as a titled grid of thumbnails and opens the full-size pager when one is
 * tapped. In onViewCreated the Gallery parcelable from the arguments goes to GalleryPresenter.
 * Title and items then come back through this fragment's GalleryView methods, setGalleryTitle and
 * showGallery, and showGallery builds the GalleryAdapter once. Both listeners are set on the
 * adapter in onStart and removed in onStop. The click listener keeps the GalleryDetailFragment it
 * opened, so the load listener can push bitmaps that finish loading later into that fragment's
 * pager.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.mvp.adapter.GalleryAdapter;
import com.zalnetra.bulletinplusandroid.mvp.model.GalleryItem;
import com.zalnetra.bulletinplusandroid.mvp.presenter.GalleryPresenter;
import com.zalnetra.bulletinplusandroid.network.model.Gallery;

import java.util.List;

public class GalleryFragment extends BaseButtonFragment implements GalleryView {

    private static final String GALLERY_BUNDLE_KEY = "gallery";

    /**
     * The gallery is put in the arguments so it survives the fragment being recreated.
     */
    public static GalleryFragment newInstance(Gallery gallery) {
        GalleryFragment fragment = new GalleryFragment();
        Bundle args = new Bundle();
        args.putParcelable(GALLERY_BUNDLE_KEY, gallery);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each tap makes a new detail fragment for that position and replaces the content frame with
     * it. It is tagged and put on the back stack under its class name, so Back returns to this
     * grid. The field is overwritten on each tap, so only the latest detail fragment gets bitmap
     * updates.
     */
    private GalleryAdapter.OnItemClickListener mItemClickListener =
            new GalleryAdapter.OnItemClickListener() {
                @Override
                public void onItemClicked(GalleryItem item, int position) {
                    mGalleryDetailFragment = GalleryDetailFragment.newInstance(position);
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    if (fm != null) {
                        fm.beginTransaction()
                                .replace(R.id.content_frame,
                                        mGalleryDetailFragment,
                                        GalleryDetailFragment.class.getName()
                                )
                                .addToBackStack(GalleryDetailFragment.class.getName())
                                .commit();
                    }
                }
            };

    private GalleryAdapter.LoadListener mLoadListener =
            new GalleryAdapter.LoadListener() {
                @Override
                public void onImageLoad(Bitmap bitmap, int position) {
                    // The listener does nothing until the detail fragment has its adapter;
                    // bitmaps already loaded are taken by the copy in the detail fragment's
                    // onViewCreated.
                    if (mGalleryDetailFragment != null && mGalleryDetailFragment.getAdapter() != null) {
                        // This assumes the detail list holds at least position+1 entries;
                        // otherwise set throws.
                        mGalleryDetailFragment.getAdapter().getBitmaps().set(position, bitmap);
                        // Changing the list does not notify the pager by itself, so the refresh
                        // has to be asked for here.
                        mGalleryDetailFragment.getAdapter().notifyDataSetChanged();
                    }
                }
            };

    @InjectPresenter
    GalleryPresenter mPresenter;

    @BindView(R.id.gallery_gridview)
    GridView mGridView;

    @BindView(R.id.gallery_title_textview)
    TextView mTitleTextView;

    private Gallery mGallery;
    private GalleryAdapter mAdapter;
    /**
     * Set on each tap and read by mLoadListener. It stays set after the user goes back, so later
     * loads still write into that fragment's adapter.
     */
    private GalleryDetailFragment mGalleryDetailFragment;
    /**
     * Kept so onDestroyView can clear the two view fields bound in onViewCreated.
     */
    private Unbinder mUnbinder;

    public GalleryFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mUnbinder = ButterKnife.bind(this, view);

        // Arguments are present only when the fragment was made by newInstance. A fragment built
        // with the bare constructor would fail here.
        mGallery = getArguments().getParcelable(GALLERY_BUNDLE_KEY);
        // The gallery is handed to the presenter before the title and item requests that follow.
        mPresenter.setGallery(mGallery);
        mPresenter.initGalleryTitle();
        mPresenter.getGalleryItems();
    }

    @Override
    public void onStart() {
        super.onStart();

        // mAdapter is null until showGallery has run. In that case the adapter gets mLoadListener
        // through its constructor, and the click listener is only set at the next onStart.
        if (mAdapter != null) {
            mAdapter.setItemClickListener(mItemClickListener);
            mAdapter.setLoadListener(mLoadListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Removing the listeners in onStop keeps a stopped fragment from starting transactions or
        // writing into the detail pager; onStart sets them again.
        if (mAdapter != null) {
            mAdapter.setItemClickListener(null);
            mAdapter.setLoadListener(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mGridView and mTitleTextView. mAdapter is kept, so showGallery reuses it when the
        // view is rebuilt from the back stack.
        mUnbinder.unbind();
    }

    @Override
    public void setGalleryTitle(String title) {
        mTitleTextView.setText(title);
    }

    @Override
    public void showGallery(List<GalleryItem> items) {
        // Reusing the adapter keeps its loaded bitmaps and listeners when the view is recreated.
        // The items from a later showGallery call are then ignored.
        if (mAdapter == null) {
            mAdapter = new GalleryAdapter(getContext(), R.layout.gallery_grid_item, items, mLoadListener);
        }
        mGridView.setAdapter(mAdapter);
    }

    /**
     * GalleryDetailFragment reads this after finding the fragment by its class-name tag, and
     * copies each item's image.
     */
    public GalleryAdapter getAdapter() {
        return mAdapter;
    }
}
