/*
 * Shows a button's tabs as a row of labels, one per tab, beside a NonSwipeableViewPager whose
 * pages come from HorizontalTabAdapter. onViewCreated binds the views and creates the adapter from
 * button.tabs. It then builds one coloured label per tab whose click moves the pager to that tab's
 * index. The labels and pages share the order of button.tabs, so label i always selects page i.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.mvp.adapter.HorizontalTabAdapter;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.util.ColorUtils;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;

public class HorizontalTabFragment extends BaseButtonFragment {

    @BindView(R.id.horizontal_tab_view_pager)
    NonSwipeableViewPager mViewPager;
    @BindView(R.id.horizontal_textview_container)
    LinearLayout mLinearLayout;

    private HorizontalTabAdapter mAdapter;

    /**
     * The return type is BaseButtonFragment, so callers see only the base type.
     */
    public static BaseButtonFragment newInstance(Button button) {
        HorizontalTabFragment fragment = new HorizontalTabFragment();
        UtilsKt.createBundledFragment(fragment, button);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_horizontal_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        Button button = getButton();
        if (button != null) {
            // The child fragment manager is used because the pager's pages live inside this
            // fragment.
            mAdapter = new HorizontalTabAdapter(getChildFragmentManager(), button.tabs);
            mViewPager.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // An empty tab list produces no labels and an empty pager.
            for (int i = 0; i < button.tabs.size(); i++) {
                // The anonymous click listener needs a final copy, which also gives each label its
                // own index rather than the loop's final value.
                final int currentItem = i;
                TextView textView = new TextView(getActivity().getBaseContext());

                // Width 0 with weight 1 gives each label an equal share of the container, for
                // example 360px each for three tabs in 1080px, and the height comes from
                // tab_height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, (int) getResources().getDimension(R.dimen.tab_height), 1f);
                textView.setGravity(Gravity.CENTER);
                // getDimension already returns pixels, so the PX unit keeps the size from being
                // scaled a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.tab_text_size));
                textView.setLayoutParams(layoutParams);
                textView.setText(button.tabs.get(i).tabTitle);
                textView.setTextColor(Color.WHITE);
                // The tab's colour goes through ColorUtils.addSharpToColorCode before parseColor,
                // which throws IllegalArgumentException if the result is not a colour it accepts.
                textView.setBackgroundColor(Color.parseColor(ColorUtils.addSharpToColorCode(button.tabs.get(i).tabBackgroundColor)));
                mLinearLayout.addView(textView);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // true animates the move to the selected page instead of jumping.
                        mViewPager.setCurrentItem(currentItem, true);
                    }
                });
            }
        }
    }
}
