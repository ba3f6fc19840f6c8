/*
 * Shows a podcast screen with a header image and a list of feed item strings, and opens an
 * AudioPlayerFragment for the tapped item. After the layout is inflated, onViewCreated binds the
 * views, passes the fragment's button to the injected presenter and asks it to show content. The
 * presenter answers through showHeaderImage and showList. The adapter is created once and reused,
 * and its click listener is attached only between onStart and onStop. A click reads the URL, title
 * and description at the same position from three separate presenter lists.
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
import butterknife.Unbinder;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.mvp.adapter.SimpleListAdapter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.AudioPodcastPresenter;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AudioPodcastFragment extends BaseButtonFragment implements AudioPodcastView {

  @InjectPresenter
  AudioPodcastPresenter mPresenter;

  @BindView(R.id.audio_podcast_header)
  ImageView mHeaderImageView;
  @BindView(R.id.audio_podcast_recyclerview)
  RecyclerView mRecyclerView;

  private SimpleListAdapter mAdapter;
  private Unbinder mUnbinder;

  public static AudioPodcastFragment newInstance(@NonNull Button button) {
    AudioPodcastFragment fragment = new AudioPodcastFragment();
    UtilsKt.createBundledFragment(fragment, button);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_audio_podcast, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The views are bound before any presenter call, because the view callbacks write into
    // mHeaderImageView and mRecyclerView; the unbinder is kept so onDestroyView can clear those
    // fields.
    mUnbinder = ButterKnife.bind(this, view);
    mPresenter.setButton(getButton());
    mPresenter.showContent();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    mUnbinder.unbind();
  }

  @Override
  public void showHeaderImage(String headerUrl) {
    Picasso.get().load(headerUrl).into(mHeaderImageView);
  }

  @Override
  public void showList(List<String> feedItems) {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    mRecyclerView.setLayoutManager(layoutManager);

    // The adapter outlives the view, so on a later call the first adapter, and the items it was
    // built with, is reused and the new feedItems are ignored.
    if (mAdapter == null) mAdapter = new SimpleListAdapter(feedItems);
    mRecyclerView.setAdapter(mAdapter);
  }

  private SimpleListAdapter.OnItemClickListener mItemClickListener = new SimpleListAdapter.OnItemClickListener() {
    @Override
    public void onItemClicked(int position) {
      Bundle data = new Bundle();
      // One position indexes the presenter's URL, title and description lists together, so the
      // three lists must stay aligned with the shown rows; for example, tapping the third row
      // reads index 2 from each.
      data.putString("audio_url", mPresenter.getUrls().get(position));
      data.putString("audio_title", mPresenter.getTitles().get(position));
      data.putString("audio_description", mPresenter.getDescriptions().get(position));

      AudioPlayerFragment newFragment = new AudioPlayerFragment();
      newFragment.setArguments(data);

      // The transaction is added to the back stack, so Back pops the player and shows this list
      // again.
      getActivity().getSupportFragmentManager()
          .beginTransaction()
          .replace(
              R.id.content_frame,
              newFragment,
              AudioPodcastFragment.class.getSimpleName()
          )
          .addToBackStack(AudioPodcastFragment.class.getSimpleName())
          .commit();
    }
  };

  @Override
  public void onStart() {
    super.onStart();
    if (mAdapter != null) mAdapter.setItemClickListener(mItemClickListener);
  }

  @Override
  public void onStop() {
    super.onStop();
    if (mAdapter != null) mAdapter.setItemClickListener(null);
  }
}
