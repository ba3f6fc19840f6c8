/*
 * Lists the chapters of one book and opens a reading screen for the chapter tapped. The book
 * travels in the arguments Bundle. Once the views are bound, the fragment reads the book and asks
 * the presenter to load its chapters, and a pull-to-refresh repeats that load. The presenter
 * drives the screen through startRefreshing, stopRefreshing, showChapters and showNetworkError. A
 * tap builds a ReadFragment from the chapter string and puts it in the content frame on the back
 * stack.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.zalnetra.bulletinplusandroid.mvp.adapter.BibleRecyclerViewAdapter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.ChapterListPresenter;

import java.util.List;

public class ChapterListFragment extends BaseButtonFragment implements ChapterListView, SwipeRefreshLayout.OnRefreshListener {

  @InjectPresenter
  ChapterListPresenter mPresenter;

  @BindView(R.id.chapter_recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.chapter_swipe_refresh)
  SwipeRefreshLayout mSwipeRefresh;

  private static final String BOOK_BUNDLE_KEY = "book";

  private BibleRecyclerViewAdapter mRecyclerViewAdapter;
  /**
   * Read from the arguments, so a fragment the system recreates keeps its book.
   */
  private String mBook;

  /**
   * Receives the chapter string itself rather than a position, and passes it unchanged to
   * ReadFragment.newInstance.
   */
  private BibleRecyclerViewAdapter.OnItemClickListener mChapterClickListener
      = new BibleRecyclerViewAdapter.OnItemClickListener() {
    @Override
    public void onItemClicked(String chapterString) {
      ReadFragment fragment = ReadFragment.newInstance(chapterString);
      // Adding the transaction to the back stack under the ReadFragment name lets back navigation
      // return to this chapter list.
      getActivity().getSupportFragmentManager()
          .beginTransaction()
          .replace(
              R.id.content_frame,
              fragment,
              ReadFragment.class.getSimpleName())
          .addToBackStack(ReadFragment.class.getSimpleName())
          .commit();
    }
  };

  /**
   * The book is put into the arguments Bundle.
   */
  public static ChapterListFragment newInstance(String book) {
    ChapterListFragment fragment = new ChapterListFragment();
    Bundle args = new Bundle();
    args.putString(BOOK_BUNDLE_KEY, book);
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_chapter_list, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.addItemDecoration(new DividerItemDecoration(
        getContext(), DividerItemDecoration.VERTICAL));
    mSwipeRefresh.setOnRefreshListener(this);

    // The fragment expects to have been built by newInstance; with no arguments Bundle this line
    // would throw.
    mBook = getArguments().getString(BOOK_BUNDLE_KEY);
    mPresenter.loadChapters(mBook);
  }

  @Override
  public void onStart() {
    super.onStart();
    // The adapter exists only after showChapters has run, so the first onStart may find it null.
    // showChapters sets the listener itself for that case, and onStop removes it.
    if (mRecyclerViewAdapter != null) {
      mRecyclerViewAdapter.setItemClickListener(mChapterClickListener);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (mRecyclerViewAdapter != null) {
      mRecyclerViewAdapter.setItemClickListener(null);
    }
  }

  /*
   *
   * ChapterListView Implementation
   *
   */

  @Override
  public void startRefreshing() {
    // Only toggles the spinner; the presenter decides when loading starts and ends.
    mSwipeRefresh.setRefreshing(true);
  }

  @Override
  public void stopRefreshing() {
    mSwipeRefresh.setRefreshing(false);
  }

  @Override
  public void showChapters(List<String> chaptersList) {
    // Each list gets a new adapter, so later calls, such as a pull-to-refresh, show their chapters.
    mRecyclerViewAdapter = new BibleRecyclerViewAdapter(chaptersList);

    mRecyclerView.setAdapter(mRecyclerViewAdapter);
    mRecyclerViewAdapter.setItemClickListener(mChapterClickListener);
  }

  @Override
  public void showNetworkError() {
    // Shows a short toast and leaves any chapters already listed as they were.
    Toast.makeText(getContext(), R.string.error_network, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onRefresh() {
    // A pull-down reloads the same book.
    mPresenter.loadChapters(mBook);
  }
}
