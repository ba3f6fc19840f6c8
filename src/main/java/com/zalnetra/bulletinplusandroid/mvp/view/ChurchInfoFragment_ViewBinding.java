/*
 * Fills ChurchInfoFragment's four view fields from an inflated layout and clears them again on
 * unbind. ButterKnife.bind in the fragment returns an instance of this class as its Unbinder.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

import me.relex.circleindicator.CircleIndicator;

public class ChurchInfoFragment_ViewBinding implements Unbinder {
    private ChurchInfoFragment target;

    @UiThread
    public ChurchInfoFragment_ViewBinding(ChurchInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has the wrong view type, so a
        // layout mismatch surfaces at bind time instead of as a later null.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.information_view_pager, "field 'mViewPager'", ViewPager.class);
        target.mCircleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'mCircleIndicator'", CircleIndicator.class);
        target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mMapContainer'", FrameLayout.class);
        target.mMapImageView = Utils.findRequiredViewAsType(source, R.id.map_imageview, "field 'mMapImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChurchInfoFragment target = this.target;
        // A second unbind throws rather than passing silently; the fragment calls unbind once per
        // onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mCircleIndicator = null;
        target.mMapContainer = null;
        target.mMapImageView = null;
    }
}
