/*
 * Shows blog items as a list of strings and opens the chosen item's content in a detail screen.
 * Once the views are bound, the fragment hands its button to the presenter and asks it to build
 * the list. The presenter answers through showItemsList, which creates the adapter. A tap asks the
 * presenter for the item at that position, passes its content in a Bundle under the content key,
 * and puts the detail fragment into the content frame on the back stack.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.mvp.adapter.SimpleListAdapter;
import com.zalnetra.bulletinplusandroid.mvp.model.BlogItem;
import com.zalnetra.bulletinplusandroid.mvp.presenter.BlogPresenter;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;

import java.util.List;

/**
 * BlogFragment - This is a fragment that lets a user view a
 * list of blog posts, leading into a
 * {@link BlogDetailFragment}
 */
public class BlogFragment extends BaseButtonFragment implements BlogView {

  private final String CONTENT_BUNDLE_KEY = "content";

  @InjectPresenter
  BlogPresenter mPresenter;

  @BindView(R.id.blog_recycler_view)
  RecyclerView mRecyclerView;

  private SimpleListAdapter mAdapter;

  private SimpleListAdapter.OnItemClickListener mItemClickListener = new SimpleListAdapter.OnItemClickListener() {
    @Override
    public void onItemClicked(int position) {
      // The position comes straight from the adapter, so the presenter must index the same items
      // the adapter was built from.
      BlogItem blogItem = mPresenter.getSelectedBlogItem(position);
      Bundle bundle = new Bundle();
      bundle.putString(CONTENT_BUNDLE_KEY, blogItem.getContent());
      BlogDetailFragment fragment = new BlogDetailFragment();
      fragment.setArguments(bundle);

      // Adding the transaction to the back stack under the detail class name lets back navigation
      // return to this list.
      getActivity().getSupportFragmentManager()
          .beginTransaction()
          .replace(
              R.id.content_frame,
              fragment,
              BlogDetailFragment.class.getSimpleName())
          .addToBackStack(BlogDetailFragment.class.getSimpleName())
          .commit();
    }
  };

  public static BlogFragment newInstance(@NonNull Button button) {
    BlogFragment fragment = new BlogFragment();
    UtilsKt.createBundledFragment(fragment, button);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_blog, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);

    mPresenter.setButton(getButton());

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    mRecyclerView.setLayoutManager(layoutManager);

    mPresenter.initAdapter();
  }

  @Override
  public void onStart() {
    super.onStart();
    // The adapter stays null until showItemsList runs, so the listener is reattached only once a
    // list exists; onStop detaches it again.
    if (mAdapter != null) {
      mAdapter.setItemClickListener(mItemClickListener);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (mAdapter != null) {
      mAdapter.setItemClickListener(null);
    }
  }

  /*
   *
   * BlogView Implementation
   *
   */

  @Override
  public void showItemsList(List<String> items) {
    // A fresh adapter replaces any earlier one. The listener is set here as well, since onStart
    // may already have run and found no adapter.
    mAdapter = new SimpleListAdapter(items);
    mAdapter.setItemClickListener(mItemClickListener);
    mRecyclerView.setAdapter(mAdapter);
  }
}
