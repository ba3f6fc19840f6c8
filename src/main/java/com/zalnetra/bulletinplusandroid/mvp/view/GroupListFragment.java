/*
 * Shows a group button's child buttons as a vertical list under a header image, using the Button
 * attached by newInstance. onViewCreated loads the header, sets a linear layout manager, and
 * reuses or builds the adapter before attaching it. The click listener is set when the view is
 * created, set again in onStart and cleared in onStop. A tap replaces the content frame with the
 * fragment made for the tapped button and records it on the back stack.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.mvp.adapter.GroupListAdapter;
import com.zalnetra.bulletinplusandroid.mvp.model.FragmentFactory;
import com.zalnetra.bulletinplusandroid.mvp.presenter.GroupListPresenter;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;
import com.squareup.picasso.Picasso;

public class GroupListFragment extends BaseButtonFragment implements GroupListView {
    @BindView(R.id.group_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.group_header_imageview)
    ImageView mHeaderImageView;

    @InjectPresenter
    GroupListPresenter mPresenter;

    private GroupListAdapter mRecyclerViewAdapter;

    /**
     * Both the fragment tag and the back-stack entry use the tapped button's name, so Back returns
     * to this list. It needs getActivity() to be non-null when a tap arrives.
     */
    private GroupListAdapter.OnItemClickListener mItemClickListener = new GroupListAdapter.OnItemClickListener() {
        @Override
        public void onItemClicked(Button button) {
            MvpAppCompatFragment fragment = FragmentFactory.createFragment(button);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment, button.name)
                    .addToBackStack(button.name)
                    .commit();
        }
    };

    /**
     * onViewCreated relies on getButton returning the button given here.
     */
    public static GroupListFragment newInstance(Button button) {
        GroupListFragment fragment = new GroupListFragment();
        UtilsKt.createBundledFragment(fragment, button);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here because the fragment manager inserts it into the
        // container.
        return inflater.inflate(R.layout.fragment_group_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bound fields must be filled before the button's data is shown in them.
        ButterKnife.bind(this, view);
        Button button = getButton();
        // A missing button leaves the list empty with no adapter, and the null checks in onStart
        // and onStop then skip.
        if (button != null) {
            Picasso.get().load(button.headerImg).into(mHeaderImageView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(layoutManager);
            // The adapter survives when only the view is rebuilt, for example on return from the
            // back stack, so the list keeps the items from its first build.
            if (mRecyclerViewAdapter == null) {
                mRecyclerViewAdapter = new GroupListAdapter(button.buttons, button.iconBg);
            }
            // The listener is active from view creation. onStart sets the same listener again and
            // onStop clears it.
            mRecyclerViewAdapter.setItemClickListener(mItemClickListener);
            mRecyclerView.setAdapter(mRecyclerViewAdapter);
        }
    }

    @Override
    public void onStart() {
        // After a stop cleared the listener, this restores it when the fragment becomes visible
        // again.
        super.onStart();
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setItemClickListener(mItemClickListener);
        }
    }

    @Override
    public void onStop() {
        // With the listener cleared, taps while stopped start no fragment transaction.
        super.onStop();
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setItemClickListener(null);
        }
    }
}
