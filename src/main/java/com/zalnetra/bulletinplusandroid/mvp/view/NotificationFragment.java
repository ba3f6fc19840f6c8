/*
 * Shows the notification list with pull-to-refresh and sends a tapped notification to the bulletin
 * or announcement screen. After the layout is inflated and bound, onViewCreated sets up the list
 * and asks the presenter for the first load; the presenter answers through the NotificationView
 * methods, which toggle the spinner, replace the adapter or show a toast. A swipe repeats the same
 * load. A tap pops the activity's back stack and then asks the MainFragment found by its
 * class-name tag to navigate.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.mvp.adapter.NotificationAdapter;
import com.zalnetra.bulletinplusandroid.mvp.model.Notification;
import com.zalnetra.bulletinplusandroid.mvp.presenter.NotificationPresenter;

import java.util.List;

public class NotificationFragment extends BaseButtonFragment implements NotificationView, SwipeRefreshLayout.OnRefreshListener {

    @InjectPresenter
    NotificationPresenter mPresenter;

    @BindView(R.id.notification_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.notification_swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private NotificationAdapter mAdapter;

    /**
     * The push_type values this screen acts on; a tapped notification with any other push_type
     * does nothing.
     */
    private final int ANNOUNCEMENT = 0;
    private final int BULLETIN = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Fills mRecyclerView and mSwipeRefreshLayout; every later step here uses them, so binding
        // must come first.
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), layoutManager.getOrientation()));

        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Posting runs the first load on a later pass of the main thread's message queue, after
        // this method and the current layout work have finished, rather than inside view creation.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.loadNotifications();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // mAdapter stays null until the first list arrives, hence the check; onStart does not set
        // the listener again, only showNotifications does when a new list comes in.
        if (mAdapter != null) {
            mAdapter.setItemClickListener(null);
        }
    }

    @Override
    public void onRefresh() {
        // Triggered by a swipe through the listener set in onViewCreated; it reloads through the
        // same presenter call as the first load.
        mPresenter.loadNotifications();
    }

    @Override
    public void showNotifications(List<Notification> notifications) {
        // Each load gets a new adapter, so a refresh shows its newer list.
        mAdapter = new NotificationAdapter(notifications);
        mAdapter.setItemClickListener(mItemClickListener);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(getContext(), R.string.error_network, Toast.LENGTH_LONG).show();
    }

    @Override
    public void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private NotificationAdapter.OnItemClickListener mItemClickListener = new NotificationAdapter.OnItemClickListener() {
        @Override
        public void onItemClicked(Notification notification) {
            // Uses the activity's fragment manager, so the back stack popped below is the
            // activity's, not a child stack of this fragment.
            FragmentManager manager = getActivity().getSupportFragmentManager();

            if (notification.push_type == BULLETIN) {
                // Pop all details fragments
                for(int i = 0; i < manager.getBackStackEntryCount(); ++i) {
                    manager.popBackStack();
                }

                // Open the bulletin screen
                Fragment mainFragment = manager.findFragmentByTag(MainFragment.class.getSimpleName());
                // If no fragment has this tag, or it is not a MainFragment, the back stack has
                // still been popped but no navigation happens.
                if (mainFragment instanceof MainFragment) {
                    ((MainFragment) mainFragment).navigateToBulletinScreen();
                }
            }

            if (notification.push_type == ANNOUNCEMENT) {
                // Pop all details fragments
                for(int i = 0; i < manager.getBackStackEntryCount(); ++i) {
                    manager.popBackStack();
                }

                // Open specified announcement
                Fragment mainFragment = manager.findFragmentByTag(MainFragment.class.getSimpleName());
                // item_id selects the announcement to open; the bulletin branch passes no id.
                if (mainFragment instanceof MainFragment) {
                    ((MainFragment) mainFragment).navigateToAnnouncement(notification.item_id);
                }
            }
        }
    };
}
