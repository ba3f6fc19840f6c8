/*
 * Builds the main screen from the church configuration that the presenter delivers through
 * showMainContent. The pager's pages come from FragmentFactory, one per button, and there is one
 * tab for each button. Until that call, mButtons is null, so tab and announcement requests are
 * parked in mPendingTab and mPendingAnnouncementId and replayed at the end of showMainContent.
 * onDestroyView sets mButtons back to null, so requests wait for the next build after the view is
 * recreated. The notification, detail and audio screens replace this fragment in content_frame on
 * the back stack, and Back rebuilds its view.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.zalnetra.bulletinplusandroid.BuildConfig;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.model.FragmentFactory;
import com.zalnetra.bulletinplusandroid.mvp.presenter.MainFragmentPresenter;
import com.zalnetra.bulletinplusandroid.network.model.Announcement;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.network.model.ChurchConfiguration;
import com.zalnetra.bulletinplusandroid.util.ColorUtils;
import com.zalnetra.bulletinplusandroid.util.ScribeUtils;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;

import java.util.List;

/**
 * The main screen: the church's buttons in the bottom bar, each button's screen in the pager, the
 * title and notification icons in the activity's toolbar.
 */
public class MainFragment extends MvpAppCompatFragment implements MainFragmentView {

    @InjectPresenter
    MainFragmentPresenter mPresenter;
    @BindView(R.id.view_pager)
    NonSwipeableViewPager mNonSwipeableViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.toolbar_title_textview)
    TextView mToolbarTitleTextView;
    @BindView(R.id.notification_imageview)
    ImageView mLeftNotificationImageView;
    @BindView(R.id.notification_center_imageview)
    ImageView mCenterNotificationImageView;

    private Unbinder mUnbinder;
    private List<Button> mButtons;
    /**
     * A tab or announcement asked for while the pager is not built yet; applied once it is.
     */
    private int mPendingTab = -1;
    private String mPendingAnnouncementId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation, so a restore does not resend the token or statistics and
        // does not show the hint a second time.
        if (savedInstanceState == null) {
            // A tapped push notification starts the activity with the announcement to open.
            Intent intent = getActivity().getIntent();
            mPendingAnnouncementId = intent.getStringExtra(UtilsKt.extraAnnouncementId);
            // Removing the extra stops a later fresh MainFragment in this activity from opening
            // the same announcement again.
            intent.removeExtra(UtilsKt.extraAnnouncementId);

            // The token is sent only when the presenter says it is not registered. Statistics and
            // the timestamp check run on every fresh start.
            if (!mPresenter.isTokenRegistered()) {
                mPresenter.sendToken();
            }
            mPresenter.sendStatistic();
            mPresenter.verifyTimestamp();
            if (mPresenter.isHintShouldDisplayed()) {
                mPresenter.showHint();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar views belong to the activity, so the binding source is the whole window; the
        // fragment's own view is already attached to content_frame here.
        mUnbinder = ButterKnife.bind(this, getActivity().getWindow().getDecorView());

        // One listener serves both notification icons. The notification screen goes on the back
        // stack, so Back returns here and onViewCreated runs again.
        View.OnClickListener openNotifications = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, new NotificationFragment(), NotificationFragment.class.getSimpleName())
                        .addToBackStack(NotificationFragment.class.getSimpleName())
                        .commit();
            }
        };
        mLeftNotificationImageView.setOnClickListener(openNotifications);
        mCenterNotificationImageView.setOnClickListener(openNotifications);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false switches to the page without the scroll animation.
                mNonSwipeableViewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The presenter's answer is expected through showMainContent, and mButtons stays null
        // until then.
        mPresenter.initMainPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes what the splash screen and the pushed screens did to the toolbar.
        UtilsKt.showToolbar(this);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The left and centre notification icons are kept exclusive here: left visible, centre
        // gone.
        mLeftNotificationImageView.setVisibility(View.VISIBLE);
        mToolbarTitleTextView.setVisibility(View.VISIBLE);
        mCenterNotificationImageView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the listeners stops a TabLayout that outlives this view from keeping one
        // listener per rebuild, each pointing at an old pager.
        mTabLayout.clearOnTabSelectedListeners();
        mUnbinder.unbind();
        // A null mButtons marks the pager as not built, so selectTab and navigateToAnnouncement
        // park their requests until showMainContent runs again.
        mButtons = null;
    }

    @Override
    public void setTitle(@NonNull String text) {
        mToolbarTitleTextView.setText(text);
    }

    @Override
    public void setToolbarColor(String color) {
        UtilsKt.setToolbarColor(this, color);
    }

    @Override
    public void showMainContent(ChurchConfiguration configuration, List<Bitmap> bottomBarBitmaps) {
        mButtons = configuration.buttons;
        // A new adapter is set on each call. FragmentPagerAdapter keeps the page fragments it
        // created in the child fragment manager, so getItem runs only for positions that have no
        // page fragment yet.
        mNonSwipeableViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return FragmentFactory.createFragment(mButtons.get(position));
            }

            @Override
            public int getCount() {
                return mButtons.size();
            }
        });

        // A null bottomBarBg keeps the layout's background. Otherwise the value goes through
        // ColorUtils.addSharpToColorCode before Color.parseColor, which throws
        // IllegalArgumentException on a string it cannot parse.
        if (configuration.bottomBarBg != null) {
            mTabLayout.setBackgroundColor(Color.parseColor(ColorUtils.addSharpToColorCode(configuration.bottomBarBg)));
        }
        // Tabs are rebuilt from scratch. addTab(tab, false) leaves each new tab unselected, and
        // selectTab sets the selection afterwards.
        mTabLayout.removeAllTabs();
        for (int i = 0; i < mButtons.size(); i++) {
            TabLayout.Tab tab = mTabLayout.newTab().setText(mButtons.get(i).name);
            // Icon positions follow the button order, as the splash screen stored them.
            if (bottomBarBitmaps != null && i < bottomBarBitmaps.size()) {
                // With 4 buttons and 3 bitmaps, tabs 0 to 2 get icons and tab 3 shows only text. A
                // null list gives no icons.
                tab.setIcon(new BitmapDrawable(getResources(), bottomBarBitmaps.get(i)));
            }
            mTabLayout.addTab(tab, false);
        }
        updateAnnounceTab();

        // A parked tab wins over the pager's current item. For example, mPendingTab 2 selects tab
        // 2, while -1 keeps the page the pager reports.
        int firstTab = mPendingTab >= 0 ? mPendingTab : mNonSwipeableViewPager.getCurrentItem();
        // Cleared before selectTab, which now selects instead of parking again because mButtons is
        // set.
        mPendingTab = -1;
        selectTab(firstTab);
        // The parked announcement opens last, once the tabs exist, so its tab can be selected and
        // its count label updated.
        if (mPendingAnnouncementId != null) {
            navigateToAnnouncement(mPendingAnnouncementId);
        }
    }

    @Override
    public void showHint() {
        // The build flavor picks both the hint text and the More link from ScribeUtils.
        final String flavor = BuildConfig.FLAVOR;
        new AlertDialog.Builder(getActivity())
                .setMessage(ScribeUtils.Companion.getHintString(flavor))
                .setPositiveButton(android.R.string.ok, null)
                .setNeutralButton(R.string.more, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ScribeUtils.Companion.getHintLink(flavor))));
                    }
                })
                .setNegativeButton(R.string.do_not_show_again, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only this button changes the stored option; OK and More leave it as it
                        // is.
                        mPresenter.setHintDisplayOption(false);
                    }
                })
                .show();
    }

    @Override
    public void reopenActivity() {
        // A new task starts from the church list again, so the changed configuration is loaded.
        Intent intent = new Intent(getActivity(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // NEW_TASK together with CLEAR_TASK removes every activity of the current task before the
        // new MainActivity starts.
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void reloadChurch(String id, String code) {
        // The splash screen replaces this fragment without a back stack entry, so Back cannot
        // return to the old main screen.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, new SplashFragment(), SplashFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(getContext(), R.string.error_network, Toast.LENGTH_SHORT).show();
    }

    public void navigateToBulletinScreen() {
        // If the pager is not built yet, selectTab parks this position and showMainContent applies
        // it later.
        selectTab(mPresenter.getBulletinTabPosition());
    }

    public void navigateToAnnouncement(String announcementId) {
        if (mButtons == null) {
            // The pager is rebuilt after the back stack pops; the announcement opens then.
            mPendingAnnouncementId = announcementId;
            return;
        }
        // The request is handled now, so the parked id is cleared to stop showMainContent from
        // opening it again.
        mPendingAnnouncementId = null;
        // With a negative announcement tab position nothing opens, and the id is dropped because
        // it was already cleared.
        if (mPresenter.getAnnouncementTabPosition() < 0) {
            return;
        }
        selectTab(mPresenter.getAnnouncementTabPosition());
        // If the presenter finds no announcement for this id, the user stays on the announcement
        // tab and no detail screen opens.
        Announcement announcement = mPresenter.findAnnouncementById(announcementId);
        if (announcement != null) {
            // The read mark comes before updateAnnounceTab, so the label shows the count the
            // presenter reports after marking. For example, if that count falls from 3 to 2, "News
            // (3)" becomes "News (2)".
            mPresenter.markReadAnnouncement(announcement);
            updateAnnounceTab();
            // The detail screen goes on the back stack, so Back pops to this fragment and its
            // pager is rebuilt.
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, MediaDetailFragment.newInstance(announcement), MediaDetailFragment.class.getSimpleName())
                    .addToBackStack(MediaDetailFragment.class.getSimpleName())
                    .commit();
        }
    }

    public void updateAnnounceTab() {
        // Nothing changes when the pager is not built or the announcement tab position is
        // negative.
        int position = mButtons == null ? -1 : mPresenter.getAnnouncementTabPosition();
        if (position < 0) {
            return;
        }
        int count = mPresenter.getAnnounceCounter();
        String name = mButtons.get(position).name;
        // The count appears only when it is positive: name "News" with count 3 reads "News (3)",
        // and with count 0 it reads just "News".
        mTabLayout.getTabAt(position).setText(count > 0 ? name + " (" + count + ")" : name);
    }

    private void selectTab(int position) {
        // Only the last request made before showMainContent survives, because each later call
        // overwrites the parked position.
        if (mButtons == null) {
            mPendingTab = position;
            return;
        }
        // Positions outside 0 to size-1 are ignored, for example -1, or 5 when there are 5
        // buttons. The pager is also set directly, because select() on a tab that is already
        // selected reports a reselection, not onTabSelected.
        if (position >= 0 && position < mButtons.size()) {
            mTabLayout.getTabAt(position).select();
            mNonSwipeableViewPager.setCurrentItem(position, false);
        }
    }
}
