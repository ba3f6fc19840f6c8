/*
 * Shows a group button's child buttons as a grid under a header image, using the Button that
 * newInstance attaches to the fragment. onViewCreated binds the views, picks the column count from
 * the device type, colours the background and builds the adapter from the button's fields. onStart
 * and onStop attach and detach the click listener, so taps navigate only while the fragment is
 * started. A tap replaces the content frame with the fragment FragmentFactory builds for the
 * tapped button and records that change on the back stack.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.mvp.adapter.GridAdapter;
import com.zalnetra.bulletinplusandroid.mvp.model.DeviceType;
import com.zalnetra.bulletinplusandroid.mvp.model.FragmentFactory;
import com.zalnetra.bulletinplusandroid.mvp.presenter.GroupGridPresenter;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.util.DeviceUtils;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;
import com.squareup.picasso.Picasso;

public class GroupGridFragment extends BaseButtonFragment implements GroupGridView {
    @BindView(R.id.group_header_imageview)
    ImageView mHeaderImageView;
    @BindView(R.id.grid_root_layout)
    LinearLayout mRootLayout;
    @BindView(R.id.group_recycler_grid)
    RecyclerView mGroupRecyclerGrid;

    @InjectPresenter
    GroupGridPresenter mPresenter;

    private GridAdapter mGroupGridAdapter;

    /**
     * The button name serves as both the fragment tag and the back-stack entry name, so Back
     * returns to this grid. getActivity() is only reached while the listener is attached, which is
     * between onStart and onStop.
     */
    private GridAdapter.OnItemClickListener mItemClickListener = new GridAdapter.OnItemClickListener() {
        @Override
        public void onItemClicked(Button button) {
            MvpAppCompatFragment fragment = FragmentFactory.createFragment(button);
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, fragment, button.name)
                    .addToBackStack(button.name)
                    .commit();
        }
    };

    /**
     * The button is handed over here rather than through a constructor, and onViewCreated expects
     * getButton to return it.
     */
    public static GroupGridFragment newInstance(Button button) {
        GroupGridFragment fragment = new GroupGridFragment();
        UtilsKt.createBundledFragment(fragment, button);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_group_grid, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before any of the three annotated fields are touched below.
        ButterKnife.bind(this, view);
        // A tablet gets a 3-column grid and any other device type gets 2 columns.
        if (DeviceUtils.getDeviceType(getContext()) == DeviceType.TABLET) {
            mGroupRecyclerGrid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else {
            mGroupRecyclerGrid.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }

        Button button = getButton();
        // With no button, the grid gets no adapter and mGroupGridAdapter stays null, so onStart
        // and onStop do nothing.
        if (button != null) {
            // gridViewBgColor is passed to parseColor as it stands, so it must already be a form
            // parseColor accepts, such as "#RRGGBB". Otherwise parseColor throws
            // IllegalArgumentException.
            mRootLayout.setBackgroundColor(Color.parseColor(button.gridViewBgColor));
            Picasso.get().load(button.headerImg).into(mHeaderImageView);
            // A new adapter is built each time the view is created, and it gets no click listener
            // until onStart.
            mGroupGridAdapter = new GridAdapter(button.buttons, button.iconBg, button.showTitles, button.titlesColor);
            mGroupRecyclerGrid.setAdapter(mGroupGridAdapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check covers the case where no button was found and so no adapter was built.
        if (mGroupGridAdapter != null) {
            mGroupGridAdapter.setItemClickListener(mItemClickListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the listener stops taps from running fragment transactions while the fragment
        // is stopped.
        if (mGroupGridAdapter != null) {
            mGroupGridAdapter.setItemClickListener(null);
        }
    }
}
