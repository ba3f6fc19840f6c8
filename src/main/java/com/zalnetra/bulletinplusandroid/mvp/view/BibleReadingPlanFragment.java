/*
 * Shows a Bible reading plan as a list of dated items and opens the reading for the tapped date.
 * onViewCreated binds the list, gives the presenter the fragment's button and prepares a vertical
 * list with dividers. It then asks the presenter for the plan items, and the presenter answers
 * through initAdapter. The adapter is built once and kept across view recreation, and its click
 * listener is attached only while the fragment is started.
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
import com.zalnetra.bulletinplusandroid.mvp.adapter.BibleReadingPlanAdapter;
import com.zalnetra.bulletinplusandroid.mvp.model.BibleReadingPlanItem;
import com.zalnetra.bulletinplusandroid.mvp.presenter.BibleReadingPlanPresenter;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;

import java.util.Date;
import java.util.List;

public class BibleReadingPlanFragment extends BaseButtonFragment implements BibleReadingPlanView {

  @BindView(R.id.bible_reading_plan_recycler_view)
  RecyclerView mRecyclerView;
  @InjectPresenter
  BibleReadingPlanPresenter mPresenter;

  private BibleReadingPlanAdapter mAdapter;

  /**
   * The declared return type is BaseButtonFragment, so callers get only the base type.
   */
  public static BaseButtonFragment newInstance(Button button) {
    BibleReadingPlanFragment fragment = new BibleReadingPlanFragment();
    UtilsKt.createBundledFragment(fragment, button);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_bible_reading_plan, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
    // The button is handed over and the list set up before getReadingPlanItems, which is called
    // last, so the list is ready when the presenter answers through initAdapter.
    mPresenter.setButton(getButton());
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    mRecyclerView.setLayoutManager(layoutManager);
    DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
    mRecyclerView.addItemDecoration(decoration);
    mPresenter.getReadingPlanItems();
  }

  @Override
  public void initAdapter(List<BibleReadingPlanItem> items) {
    // Later calls keep the first adapter and ignore the new items, so a reload after view
    // recreation still shows the items from the first load.
    if (mAdapter == null) mAdapter = new BibleReadingPlanAdapter(items);
    mRecyclerView.setAdapter(mAdapter);
  }

  private BibleReadingPlanAdapter.OnItemClickListener mItemClickListener = new BibleReadingPlanAdapter.OnItemClickListener() {
    @Override
    public void onItemClicked(Date date) {
      // The tapped item's date decides what ReadFragment shows; the transaction goes on the back
      // stack so that Back returns to the plan.
      Fragment fragment = ReadFragment.newInstance(date);

      FragmentManager manager = getActivity().getSupportFragmentManager();
      FragmentTransaction transaction = manager.beginTransaction();
      transaction.replace(R.id.content_frame, fragment, ReadFragment.class.getSimpleName())
          .addToBackStack(ReadFragment.class.getSimpleName()).commit();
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
