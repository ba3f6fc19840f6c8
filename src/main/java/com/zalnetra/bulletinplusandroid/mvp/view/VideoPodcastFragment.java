/*
 * Lists a button's video podcasts under a header image and opens a tapped item in VideoActivity.
 * onViewCreated hands the button to VideoPodcastPresenter and asks it for the header and the
 * content. The presenter answers through showHeaderImage and showContent, and the adapter built in
 * showContent receives the click listener between onStart and onStop.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.content.Intent;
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
import butterknife.Unbinder;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.mvp.adapter.SimpleListAdapter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.VideoPodcastPresenter;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;
import com.squareup.picasso.Picasso;

import java.util.List;

public class VideoPodcastFragment extends BaseButtonFragment implements VideoPodcastView {

    @InjectPresenter
    VideoPodcastPresenter mPresenter;

    @BindView(R.id.video_podcast_header_imageview)
    ImageView mHeaderImageView;

    @BindView(R.id.video_podcast_listview)
    RecyclerView mRecyclerView;

    private SimpleListAdapter mAdapter;
    private Unbinder mUnbinder;

    public static VideoPodcastFragment newInstance(Button button) {
        final VideoPodcastFragment fragment = new VideoPodcastFragment();
        UtilsKt.createBundledFragment(fragment, button);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_podcast, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the bound views.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter.setButton(getButton());
        mPresenter.loadHeaderImage();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Only the layout manager is installed here; the adapter is attached later, when
        // showContent runs.
        mRecyclerView.setLayoutManager(layoutManager);
        mPresenter.loadContent();
    }

    private SimpleListAdapter.OnItemClickListener mItemClickListener = position -> {
        // The presenter maps the tapped position to a URL; the string "EMPTY_URL" means none is
        // available, and nothing opens.
        final String selectedUrl = mPresenter.getSelectedUrl(position);
        if(!selectedUrl.equals("EMPTY_URL")) {
            final Intent videoIntent = new Intent(getContext(), VideoActivity.class);
            // VideoActivity receives the URL under the extra key "url_extra".
            videoIntent.putExtra("url_extra", selectedUrl);
            startActivity(videoIntent);
        }

    };

    @Override
    public void onStart() {
        super.onStart();
        // mAdapter stays null until showContent runs, so a start before that attaches no listener.
        if(mAdapter != null) {
            mAdapter.setItemClickListener(mItemClickListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(mAdapter != null) {
            mAdapter.setItemClickListener(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the views ButterKnife bound; mAdapter is a plain field and survives, so the next
        // showContent reuses it.
        mUnbinder.unbind();
    }

    @Override
    public void showHeaderImage(String url) {
        Picasso.get().load(url).into(mHeaderImageView);
    }

    @Override
    public void showContent(List<String> content) {
        // The adapter is built only on the first call; for example, a second call with a new list
        // reattaches the first adapter, still holding its original list.
        if(mAdapter == null) {
            mAdapter = new SimpleListAdapter(content);
        }
        mRecyclerView.setAdapter(mAdapter);
    }
}
