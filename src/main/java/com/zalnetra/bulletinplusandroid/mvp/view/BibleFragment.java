/*
 * Lists Bible book names and opens a chapter list for the tapped book. The book names travel in
 * the fragment arguments under BOOKS_KEY. onViewCreated reads them, sets up a vertical list with
 * dividers and builds the adapter once. The click listener is set on that adapter in onStart and
 * removed in onStop, so the adapter holds it only while the fragment is started.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.mvp.adapter.BibleRecyclerViewAdapter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.BiblePresenter;

import java.util.ArrayList;
import java.util.List;

public class BibleFragment extends BaseButtonFragment implements BibleView {

  public static final String BOOKS_KEY = "books";

  @BindView(R.id.bible_recycler_view)
  RecyclerView mRecyclerView;
  @InjectPresenter
  BiblePresenter mPresenter;

  private BibleRecyclerViewAdapter mRecyclerViewAdapter;

  public static BibleFragment newInstance(List<String> books) {
    BibleFragment fragment = new BibleFragment();
    Bundle bundle = new Bundle();
    // The Bundle stores string lists only as ArrayList, so the books are copied into one; the copy
    // also keeps the caller's list separate from the arguments.
    bundle.putStringArrayList(BOOKS_KEY, new ArrayList<>(books));
    fragment.setArguments(bundle);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_bible, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
    Bundle bundle = getArguments();
    // Without arguments the list is left unset, with no layout manager, decoration or adapter
    // attached.
    if (bundle != null) {
      ArrayList<String> books = bundle.getStringArrayList(BOOKS_KEY);
      LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
      mRecyclerView.setLayoutManager(layoutManager);
      DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
      // Each view creation inflates a new RecyclerView, so adding the decoration here once per
      // view does not stack dividers.
      mRecyclerView.addItemDecoration(decoration);

      // The adapter outlives the view, so after the view is recreated the adapter built from the
      // first book list is reused and the books read above are not passed in.
      if (mRecyclerViewAdapter == null) mRecyclerViewAdapter = new BibleRecyclerViewAdapter(books);
      mRecyclerView.setAdapter(mRecyclerViewAdapter);

    }
  }

  private BibleRecyclerViewAdapter.OnItemClickListener mBibleClickListener = new BibleRecyclerViewAdapter.OnItemClickListener() {
    @Override
    public void onItemClicked(String book) {
      Fragment fragment = ChapterListFragment.newInstance(book);

      FragmentManager manager = getActivity().getSupportFragmentManager();
      FragmentTransaction transaction = manager.beginTransaction();
      // Adding the transaction to the back stack lets Back return from the chapter list to this
      // book list.
      transaction.replace(R.id.content_frame, fragment, ChapterListFragment.class.getSimpleName())
          .addToBackStack(ChapterListFragment.class.getSimpleName()).commit();

    }
  };

  @Override
  public void onStart() {
    super.onStart();
    if (mRecyclerViewAdapter != null) mRecyclerViewAdapter.setItemClickListener(mBibleClickListener);
  }

  @Override
  public void onStop() {
    super.onStop();
    if (mRecyclerViewAdapter != null) mRecyclerViewAdapter.setItemClickListener(null);
  }
}
