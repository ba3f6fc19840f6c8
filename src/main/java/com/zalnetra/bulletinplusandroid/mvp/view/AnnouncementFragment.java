/*
 * Shows a button's announcements as a swipeable list under a header that is either an image or a
 * video. onViewCreated flags the announcements, passes the button to the presenter and asks it to
 * build the header and the list, which arrive through the AnnouncementView methods here. Swipe and
 * click handling is attached in onStart and removed in onStop: a swipe records the item as ignored
 * and refreshes MainFragment's counter, and a click records it as read and opens
 * MediaDetailFragment.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.mvp.adapter.AnnouncementAdapter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.AnnouncementPresenter;
import com.zalnetra.bulletinplusandroid.network.model.Announcement;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.network.model.vimeo.Progressive;
import com.zalnetra.bulletinplusandroid.network.model.vimeo.VimeoConfiguration;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;
import com.squareup.picasso.Picasso;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class AnnouncementFragment extends BaseButtonFragment implements AnnouncementView {

    @InjectPresenter
    AnnouncementPresenter mPresenter;

    @BindView(R.id.announce_hint_textview)
    TextView mHintTextView;

    @BindView(R.id.announce_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.header_videoplayer)
    JCVideoPlayerStandard mPlayer;

    @BindView(R.id.announcements_header_imageview)
    ImageView mHeaderImageView;

    private AnnouncementAdapter mAdapter;
    private ItemTouchHelper mHelper;

    /**
     * Android recreates fragments through this public no-argument constructor, so data must be
     * passed through newInstance and not through constructor parameters.
     */
    public AnnouncementFragment() {
    }

    public static AnnouncementFragment newInstance(@NonNull final Button button) {
        AnnouncementFragment fragment = new AnnouncementFragment();
        UtilsKt.createBundledFragment(fragment, button);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_announcement, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        Button button = getButton();

        // Skips a null button, a null list and an empty one; otherwise each announcement is
        // flagged before the presenter receives the button.
        if(button != null && button.announcements != null && button.announcements.size() > 0){
            for (Announcement announcement: button.announcements) {
                announcement.isRedDot = true;
            }
        }

        mPresenter.setButton(button);
        mPresenter.initHeaderView();
        mPresenter.initListAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
    }






    @Override
    public void onStart() {
        super.onStart();
        // Only an adapter that already exists gets the click listener; one created later by
        // setAdapter gets it at the next onStart.
        if(mAdapter != null) {
            mAdapter.setItemClickListener(mItemClickListener);
        }

        // A new helper is made on each start and detached in onStop, so swipes are handled only
        // while the fragment is started.
        mHelper = new ItemTouchHelper(mSimpleCallback);
        mHelper.attachToRecyclerView(mRecyclerView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // releaseAllVideos stops every player of the video library, not only mPlayer, so the
        // header video stops when the fragment pauses.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onStop() {
        super.onStop();
        if(mAdapter != null) {
            mAdapter.setItemClickListener(null);
        }

        mHelper.attachToRecyclerView(null);
    }


    @Override
    public void showVideo(VimeoConfiguration vimeoConfiguration) {
        // Nothing is set up unless the configuration has a request and at least one progressive
        // file; the thumbnail is loaded only when video metadata is present.
        if (vimeoConfiguration.getRequest() != null) {
            List<Progressive> progressiveList = vimeoConfiguration.getRequest().getFiles().getProgressive();
            if (!progressiveList.isEmpty()) {
                if (vimeoConfiguration.getVideo() != null) {
                    Picasso.get().load(vimeoConfiguration.getVideo().getThumbs().getBase()).into(mPlayer.thumbImageView);
                }
                // Picks the last progressive entry, so with three files the one at index 2 is
                // used; which quality that is depends on how the list is ordered.
                Progressive videoQuality = progressiveList.get(progressiveList.size() - 1);
                mPlayer.setUp(videoQuality.getUrl(), JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
            }
        }
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(getContext(), R.string.error_network, Toast.LENGTH_LONG).show();
    }

    @Override
    public void notifyAnnouncementsChanged(List<Announcement> newAnnouncements) {
        mAdapter.onDatasetChanged(newAnnouncements);
    }

    @Override
    public void setAdapter(List<Announcement> items, String imageSrc) {
        mAdapter = new AnnouncementAdapter(items, imageSrc);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showHeaderImage(String url) {
        Picasso.get().load(url).into(mHeaderImageView);
    }

    @Override
    public void showHeaderVideo(String headerVideo) {
       // Swaps the header image for the player before asking the presenter to load the code;
       // playback is set up only when showVideo receives a configuration.
       mHeaderImageView.setVisibility(View.GONE);
       mPlayer.setVisibility(View.VISIBLE);
       mPresenter.loadVideo(headerVideo);
    }


    /**
     * No drag directions and left or right swipe: rows can be swiped away in either direction but
     * never reordered, which is why onMove returns false.
     */
    private ItemTouchHelper.SimpleCallback mSimpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            int position = viewHolder.getAdapterPosition();
            // The announcement is read before the adapter is told of the swipe, so the presenter
            // gets the item that was at that position.
            Announcement announcement = mAdapter.getItems().get(position);
            mAdapter.onSwiped(position);
            mPresenter.addAnnounceIgnored(announcement);
            changeAnnouncementCounter();
        }
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }
    };

    private AnnouncementAdapter.OnItemClickListener mItemClickListener = new AnnouncementAdapter.OnItemClickListener() {
        @Override
        public void onItemClicked(Announcement announcement) {
            // Records the read first, then replaces content_frame with the detail screen and adds
            // the transaction to the back stack, so Back returns to this list.
            mPresenter.addReadAnnouncement(announcement);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, MediaDetailFragment.newInstance(announcement), MediaDetailFragment.class.getSimpleName())
                    .addToBackStack(MediaDetailFragment.class.getSimpleName())
                    .commit();
        }
    };

    public void changeAnnouncementCounter(){
        // Looks up MainFragment by the tag of its simple class name; when no such fragment exists
        // the instanceof check is false and nothing is updated.
        MvpAppCompatFragment currentFragment = (MvpAppCompatFragment) getActivity().getSupportFragmentManager().findFragmentByTag(MainFragment.class.getSimpleName());
        if(currentFragment instanceof MainFragment){
            ((MainFragment)currentFragment).updateAnnounceTab();
        }
    }

}
