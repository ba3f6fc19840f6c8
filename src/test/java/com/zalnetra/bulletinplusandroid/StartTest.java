/*
 * Robolectric tests that start the app against the class's shared sServer and check the main
 * screen, how the church configuration is cached, and how failures end the start. Tests that edit
 * the server's JSON or failure mode restore it in a finally block, because sServer lives for the
 * whole class and later tests read the same objects. Load counts are compared with a count taken
 * at the start of each test rather than with fixed numbers, since earlier tests have already sent
 * requests.
 */
package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.zalnetra.bulletinplusandroid.db.BulletinDatabase;
import com.zalnetra.bulletinplusandroid.injection.module.DatabaseModule;
import com.zalnetra.bulletinplusandroid.messaging.RegistrationIntentService;
import com.zalnetra.bulletinplusandroid.messaging.UnregistrationIntentService;
import com.zalnetra.bulletinplusandroid.mvp.view.BrowserFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.zalnetra.bulletinplusandroid.network.model.ChurchConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.Executors;

/** The start: from the launcher activity through church list and splash to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTest {

    @Test
    public void launcherReachesTheMainScreen() {
        MainActivity activity = AppRun.startToMainScreen();

        // The title is read only after waitFor sees non-empty text, so the exact-text assertion on
        // the next line does not run before the title has been set.
        AppRun.waitFor("the title", () -> ((TextView) activity.findViewById(R.id.toolbar_title_textview)).getText().length() > 0);
        assertEquals("Mennonite Evangelical Church", ((TextView) activity.findViewById(R.id.toolbar_title_textview)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Church 997's configuration from the server is expected to give 20 tabs.
        assertEquals(20, tabs.getTabCount());
        assertNotNull(tabs.getTabAt(0).getIcon());
        // Two unread announcements on the News tab.
        assertEquals("News (2)", tabs.getTabAt(1).getText().toString());
        assertEquals(0xFF2E5E4E, ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor());
        // The first-run hint.
        TextView hint = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.help_text_church), hint.getText().toString());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // getItem(0) gives the fragment for the first page, so this checks that the first tab is a
        // browser page.
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof BrowserFragment);

        // The main screen starts the token registration.
        AppRun.nextStartedService(RegistrationIntentService.class);
        // The view statistic reaches the server separately from the screen, so the test waits for
        // the first one to be recorded; its church field must be the id of the church that was
        // loaded.
        AppRun.waitFor("the view statistic", () -> !sServer.views.isEmpty());
        assertEquals("997", sServer.views.get(0).get("church"));
    }

    /**
     * Counts get_church_data_v2.php requests that lack splashscreen_only, which are full
     * configuration loads. The stream runs over a copy of the request list.
     */
    private static long fullConfigurationLoads() {
        return new ArrayList<>(sServer.requests).stream().filter(r -> r.contains("get_church_data_v2.php") && !r.contains("splashscreen_only")).count();
    }

    @Test
    public void cachedConfigurationIsUsedUntilTheServerTimestampChanges() {
        long before = fullConfigurationLoads();
        AppRun.startToMainScreen();
        // Worked example: if before is 5, the first start makes it 6, the second start with the
        // same timestamp leaves it at 6, and the start after the timestamp is raised makes it 7.
        assertEquals(before + 1, fullConfigurationLoads());

        // Same timestamp: the second start reads Room instead of the server.
        AppRun.startToMainScreen();
        assertEquals(before + 1, fullConfigurationLoads());

        JsonObject configuration = sServer.configuration("997");
        long timestamp = configuration.get("timestamp").getAsLong();
        // The configuration is edited in place, so the next start sees a newer timestamp than the
        // stored one; the finally block puts the old value back for later tests.
        configuration.addProperty("timestamp", timestamp + 1);
        try {
            AppRun.startToMainScreen();
            assertEquals(before + 2, fullConfigurationLoads());
        } finally {
            configuration.addProperty("timestamp", timestamp);
        }
    }

    @Test
    public void failedIconLeavesItsTabBlankAndTheNextStartLoadsAgain() {
        JsonObject calendar = sServer.configuration("997").getAsJsonArray("buttons").get(2).getAsJsonObject();
        String icon = calendar.get("button_icon").getAsString();
        // Button index 2 is the tab at index 2 checked below; its icon now points at a path on the
        // test server that is expected not to load.
        calendar.addProperty("button_icon", sServer.getBase() + "/missing/icon-calendar.png");
        try {
            MainActivity activity = AppRun.startToMainScreen();
            TabLayout tabs = activity.findViewById(R.id.tab_layout);
            assertEquals(20, tabs.getTabCount());
            // The tab with the failed icon still has a BitmapDrawable, but its bitmap is null,
            // while the neighbouring tab's icon loaded.
            assertNull(((BitmapDrawable) tabs.getTabAt(2).getIcon()).getBitmap());
            assertNotNull(((BitmapDrawable) tabs.getTabAt(3).getIcon()).getBitmap());
        } finally {
            calendar.addProperty("button_icon", icon);
        }

        // The stored icons are incomplete, so the next start does not take them from Room.
        long before = fullConfigurationLoads();
        AppRun.startToMainScreen();
        assertEquals(before + 1, fullConfigurationLoads());
    }

    @Test
    public void cacheOfAnotherChurchIsReloadedAndItsRegistrationRemoved() throws Exception {
        ChurchConfiguration other = new Gson().fromJson(sServer.configuration("998"), ChurchConfiguration.class);
        BulletinDatabase database = new DatabaseModule().provideDatabase(RuntimeEnvironment.getApplication());
        // The insert runs on another thread, and get() blocks until it finishes and rethrows any
        // failure, so church 998's row is stored before the app starts.
        Executors.newSingleThreadExecutor().submit(() -> database.churchConfigDao().insertAll(other.createDatabaseObject())).get();
        database.close();
        long before = fullConfigurationLoads();

        AppRun.startToMainScreen();

        // The stored row belongs to 998 while the app loads 997, so a full load from the server is
        // expected.
        assertEquals(before + 1, fullConfigurationLoads());
        Intent unregistration = AppRun.nextStartedService(UnregistrationIntentService.class);
        // The unregistration is for the church whose data was stored, not for the one being
        // loaded.
        assertEquals("998", unregistration.getStringExtra("churchId"));
    }

    @Test
    public void offlineStartShowsItsMessageAndCloses() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the shadow connectivity manager reports that the device is
        // offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppRun.createProviders();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        AppRun.waitFor("the app to close", activity::isFinishing);
        assertEquals("You are offline. Please check your connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverErrorShowsItsMessageAndCloses() {
        AppRun.createProviders();
        // Failing is switched on only after createProviders and is reset in finally, so the other
        // tests that share the server are not affected.
        sServer.setFailing(true);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

            AppRun.waitFor("the app to close", activity::isFinishing);
            assertEquals("Network error. Please try again later.", ShadowToast.getTextOfLatestToast());
        } finally {
            sServer.setFailing(false);
        }
    }
}
