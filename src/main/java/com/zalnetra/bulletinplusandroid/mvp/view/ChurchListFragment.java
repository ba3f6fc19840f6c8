/*
 * Lists churches sorted by name in a RecyclerView, with pull-to-refresh and a toolbar search that
 * filters the list as the user types. The presenter drives loading: it is asked for churches after
 * the view is created and on every swipe. It answers through the ChurchListView callbacks to fill
 * the list, toggle the spinner, report errors or open the splash screen. A tap on a church goes to
 * the presenter either as a normal selection or, when the fragment came from newShortcutInstance,
 * as a shortcut pick that may end in createShortcut on a ShortcutActivity host.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.adapter.ChurchRecyclerViewAdapter;
import com.zalnetra.bulletinplusandroid.mvp.adapter.EmptyChurchRecyclerViewAdapter;
import com.zalnetra.bulletinplusandroid.mvp.presenter.ChurchListPresenter;
import com.zalnetra.bulletinplusandroid.network.model.ShortChurchInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import timber.log.Timber;

/**
 * Displays the list of available churches
 */
public class ChurchListFragment extends MvpAppCompatFragment
        implements ChurchListView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.church_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.church_swiperefresh)
    SwipeRefreshLayout mSwipeRefresh;

    @InjectPresenter
    ChurchListPresenter mPresenter;

    /** keeps reference to the church list RecyclerView adapter so that the search can filter it */
    private ChurchRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Arguments key that is read in onCreate and set only by newShortcutInstance.
     */
    private static final String SHORTCUT_BUNDLE_KEY = "shortcut";

    // Set when the fragment is used to pick a church for a launcher shortcut
    private boolean mShortcutInstance = false;
    /**
     * A single listener instance, attached in showChurches and onStart and detached in onStop.
     */
    private ChurchRecyclerViewAdapter.OnItemClickListener mChurchClickListener
            = new ChurchRecyclerViewAdapter.OnItemClickListener() {
        @Override public void onItemClicked(ShortChurchInfo churchInfo) {
            if (!mShortcutInstance) {
                Timber.d("User selected church [%s]", churchInfo.id);
                // Normal mode sends only the church id and its customAppIcon value to the
                // presenter.
                mPresenter.onChurchSelected(churchInfo.id, churchInfo.customAppIcon);
            }
            else {
                Timber.d("User selected church for shortcut [%s]", churchInfo.id);
                // Shortcut mode passes the whole item; createShortcut later reads its id, name and
                // customAppIcon.
                mPresenter.onShortcutChurchSelected(churchInfo);
            }
        }
    };

    public static ChurchListFragment newShortcutInstance() {
        ChurchListFragment fragment = new ChurchListFragment();
        // Kept in the arguments bundle, so a recreated fragment stays in shortcut mode.
        Bundle args = new Bundle();
        args.putBoolean(SHORTCUT_BUNDLE_KEY, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing arguments bundle, as with a plain constructor, means normal mode.
        mShortcutInstance = getArguments() != null && getArguments().getBoolean(SHORTCUT_BUNDLE_KEY);
        // Need this, or will not properly create action bar menu
        setHasOptionsMenu(true);
    }

    @Override public View onCreateView(@NonNull LayoutInflater inflater,
                                       ViewGroup container,
                                       Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_church_list, container, false);
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        // Add the horizontal separators to the view
        DividerItemDecoration dividerItemDecoration
                = new DividerItemDecoration(mRecyclerView.getContext(), layoutManager.getOrientation());
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        // Each swipe calls onRefresh, which reloads through the presenter.
        mSwipeRefresh.setOnRefreshListener(this);

        return view;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Load the church list once the view is created
        mSwipeRefresh.post(new Runnable() {
            @Override public void run() {
                // Running inside post defers the load until the message queue reaches it, after
                // the current view setup, so a startRefreshing that arrives during the load acts
                // on a laid-out SwipeRefreshLayout.
                mPresenter.loadChurches();
            }
        });
    }

    @Override public void onStart() {
        super.onStart();
        // The adapter exists only after the first showChurches; before that there is no listener
        // to reattach.
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setItemClickListener(mChurchClickListener);
        }
    }

    @Override public void onStop() {
        super.onStop();
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setItemClickListener(null);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The search view is set up only after inflating, because it is looked up in the menu just
        // filled.
        inflater.inflate(R.menu.church_list_fragment_menu, menu);
        initSearchView(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void initSearchView(Menu searchMenu) {
        FragmentActivity activity = getActivity();

        if (activity != null) {
            final MenuItem search = searchMenu.findItem(R.id.action_search);
            final SearchManager searchManager
                    = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
            final SearchView searchView = (SearchView) search.getActionView();

            // Without a SearchManager the search view gets no hint and no listener, so typing does
            // not filter the list.
            if (searchManager != null) {
                searchView
                        .setSearchableInfo(searchManager.getSearchableInfo(
                                getActivity().getComponentName()));
                searchView.setQueryHint(getString(R.string.search));
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Returning false leaves a submit to the SearchView's default handling;
                        // filtering has already happened as the text changed.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Text typed before the first list arrives is dropped, and nothing
                        // reapplies it to the adapter built later in showChurches.
                        if (mRecyclerViewAdapter != null) {
                            mRecyclerViewAdapter.filter(newText);
                        }
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public void showChurches(List<ShortChurchInfo> churchList) {
        // Update the RecyclerView to reflect data changes
        Collections.sort(churchList, new Comparator<ShortChurchInfo>() {
            @Override public int compare(ShortChurchInfo a, ShortChurchInfo b) {
                // Sorts the caller's list in place by name using the case-sensitive
                // String.compareTo, so for example "Zion" sorts before "st. Mark" because
                // uppercase letters order first; a null name throws.
                return a.name.compareTo(b.name);
            }
        });
        // Each load replaces the adapter, so a filter applied to the old adapter does not carry
        // over and the click listener has to be set again here.
        mRecyclerViewAdapter = new ChurchRecyclerViewAdapter(churchList);
        mRecyclerViewAdapter.setItemClickListener(mChurchClickListener);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override public void openSplashScreen() {
        // getFragmentManager returns null once the fragment is detached, in which case nothing is
        // opened.
        if (getFragmentManager() != null) {
            // Replaces whatever is in content_frame with the splash screen, tagged by the class's
            // simple name.
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame,
                            new SplashFragment(),
                            SplashFragment.class.getSimpleName())
                    .commit();
        }
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(getContext(), R.string.error_network, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNetworkNotAvailable() {
        // Put an "empty" adapter so that all list items are removed.
        mRecyclerView.setAdapter(new EmptyChurchRecyclerViewAdapter());
        Toast.makeText(getContext(), R.string.error_offline, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startRefreshing() {
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void stopRefreshing() {
        mSwipeRefresh.setRefreshing(false);
    }

    @Override public void createShortcut(ShortChurchInfo itemClicked) {
        // Only a ShortcutActivity host can build the shortcut; with any other host the call does
        // nothing.
        if (getActivity() instanceof ShortcutActivity) {
            ShortcutActivity activity = (ShortcutActivity) getActivity();
            activity.createShortcutIntent(
                    itemClicked.id, itemClicked.name, itemClicked.customAppIcon);
        }
    }

    @Override
    public void onRefresh() {
        // A swipe triggers the same load as the one posted in onViewCreated.
        mPresenter.loadChurches();
    }
}
