/*
 * Hosts the app's screens in content_frame under the toolbar, with fonts wrapped by Calligraphy.
 * On a fresh start, not a restore, it first passes the intent's church id and icon URL to the
 * presenter and then puts the first fragment in place. After a restore, the fragment manager
 * brings back the earlier fragments itself. The options menu leads to settings.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.presenter.MainPresenter;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The launcher activity: a toolbar over content_frame, which starts with the church list. A
 * notification may start it with an announcementId, which MainFragment opens.
 */
public class MainActivity extends MvpAppCompatActivity implements MvpView {

    @InjectPresenter
    MainPresenter mPresenter;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to every view this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        // The title is shown in toolbar_title_textview instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // On a restore, the fragment manager has already put the old fragments back, so adding one
        // here would stack a second fragment in content_frame.
        if (savedInstanceState == null) {
            // Either extra is null when the launching intent does not carry it.
            mPresenter.selectShortcutChurch(getIntent().getStringExtra(UtilsKt.extraChurchId),
                    getIntent().getStringExtra(UtilsKt.extraIconUrl));
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, createFirstFragment(), ChurchListFragment.class.getSimpleName())
                    .commit();
        }
    }

    /**
     * A subclass can override this to start on another screen, but the tag stays
     * ChurchListFragment's simple name.
     */
    protected Fragment createFirstFragment() {
        return new ChurchListFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        // Every other item, including home/up, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
