/*
 * Connects MainFragment's view fields to widgets in an inflated layout and disconnects them again.
 * The constructor looks up five widgets by id and assigns them into the fragment, and unbind
 * clears the same five fields. Each binding object may be unbound only once.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class MainFragment_ViewBinding implements Unbinder {
    private MainFragment target;

    @UiThread
    public MainFragment_ViewBinding(MainFragment target, View source) {
        this.target = target;

        // Each lookup requires the id to exist in source with the given type; a missing or
        // mismatched view fails at once with an exception naming the field.
        target.mNonSwipeableViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mNonSwipeableViewPager'", NonSwipeableViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_textview, "field 'mToolbarTitleTextView'", TextView.class);
        target.mLeftNotificationImageView = Utils.findRequiredViewAsType(source, R.id.notification_imageview, "field 'mLeftNotificationImageView'", ImageView.class);
        target.mCenterNotificationImageView = Utils.findRequiredViewAsType(source, R.id.notification_center_imageview, "field 'mCenterNotificationImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainFragment target = this.target;
        // Because target is cleared before the fields, a second unbind call finds null here and
        // throws instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to widgets from a view hierarchy that
        // is being discarded.
        target.mNonSwipeableViewPager = null;
        target.mTabLayout = null;
        target.mToolbarTitleTextView = null;
        target.mLeftNotificationImageView = null;
        target.mCenterNotificationImageView = null;
    }
}
