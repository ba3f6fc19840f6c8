/*
 * Shows a button's tabs as a vertical list and opens the content of a tapped tab. onViewCreated
 * builds a VerticalTabAdapter from the button's tabs, and onStart and onStop attach and detach the
 * click listener. The listener turns the tab's first content button into a fragment through
 * FragmentFactory and swaps it into content_frame.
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

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.mvp.adapter.VerticalTabAdapter;
import com.zalnetra.bulletinplusandroid.mvp.model.FragmentFactory;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.network.model.Tab;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;

import timber.log.Timber;

public class VerticalTabFragment extends BaseButtonFragment {

    @BindView(R.id.vertical_tab_recyclerview)
    RecyclerView mRecyclerView;

    private VerticalTabAdapter mAdapter;

    public static BaseButtonFragment newInstance(Button button) {
        final VerticalTabFragment fragment = new VerticalTabFragment();
        UtilsKt.createBundledFragment(fragment, button);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vertical_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        final Button button = getButton();
        // Without a button no adapter is created, the list stays empty and onStart and onStop skip
        // the listener.
        if(button != null) {
            mAdapter = new VerticalTabAdapter(button.tabs);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Created along with the fragment, so the same listener instance is handed to the adapter on
     * every start.
     */
    private VerticalTabAdapter.OnItemClickListener mItemClickListener = (Tab tab) -> {
        // A tab with no content only logs; when it holds several entries, only the first Button is
        // opened.
        if(tab.tabContent.isEmpty()) {
            Timber.d("TAB CONTENT IS EMPTY");
        } else {
            final Button contentButton = tab.tabContent.get(0);
            final MvpAppCompatFragment fragment = FragmentFactory.createFragment(contentButton);
            // Adding to the back stack lets Back return to the tab list; the tag and the back
            // stack name are both this class's simple name.
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame,
                            fragment,
                            VerticalTabFragment.class.getSimpleName())
                    .addToBackStack(VerticalTabFragment.class.getSimpleName())
                    .commit();
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        if(mAdapter != null) {
            // Clicks are handled only between onStart and onStop; onStop clears the listener, so
            // taps made while stopped do nothing.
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
}
