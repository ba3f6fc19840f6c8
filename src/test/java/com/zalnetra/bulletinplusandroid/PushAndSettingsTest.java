/*
 * Checks push messaging and settings against the server reached through sServer. It covers token
 * registration from the main screen and after a token refresh, the failure paths, removal of an
 * old registration, and incoming messages shown as notifications whose tap opens an announcement.
 * It also covers the notifications list, push group switches in settings, the shortcut picker, and
 * analytics and crash logs. Robolectric records started services without running them, so
 * runNextStartedService takes each recorded start and runs its handler. The token-registered flag
 * in DataManager is the shared state most of these tests watch.
 */
package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.zalnetra.bulletinplusandroid.messaging.BulletinMessagingService;
import com.zalnetra.bulletinplusandroid.messaging.RegistrationIntentService;
import com.zalnetra.bulletinplusandroid.messaging.UnregistrationIntentService;
import com.zalnetra.bulletinplusandroid.mvp.adapter.ChurchRecyclerViewAdapter;
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.mvp.view.ChurchListFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.NotificationFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.SettingsActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.ShortcutActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.SplashFragment;
import com.zalnetra.bulletinplusandroid.network.model.ShortChurchInfo;
import com.zalnetra.bulletinplusandroid.util.DeviceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/** Push registration and messages, the notifications list, settings, the shortcut and the logs. */
@RunWith(RobolectricTestRunner.class)
public class PushAndSettingsTest extends ServerTest {

    /**
     * Reads the DataManager from the app-wide component on each call.
     */
    private static DataManager dataManager() {
        return BulletinApp.sAppComponent.dataManager();
    }

    /** The system runs the started IntentService: its handler gets the intent. */
    private static void runNextStartedService(Class<?> service) {
        Intent intent = AppRun.nextStartedService(service);
        if (service == RegistrationIntentService.class) {
            Robolectric.buildIntentService(RegistrationIntentService.class, intent).create().handleIntent();
        } else {
            Robolectric.buildIntentService(UnregistrationIntentService.class, intent).create().handleIntent();
        }
    }

    @Test
    public void mainScreenRegistersTheTokenAndANewTokenRegistersAgain() {
        AppRun.startToMainScreen();
        runNextStartedService(RegistrationIntentService.class);

        // The same token source the registration service reads. The server's registrations are
        // keyed by this token.
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        AppRun.waitFor("the registration", () -> dataManager().isTokenRegistered());
        Map<String, String> registration = sServer.registrations.get(token);
        // The church id is sent both as "church" and as "standalone_church_id", along with the
        // "fcm" marker.
        assertEquals("997", registration.get("church"));
        assertEquals("997", registration.get("standalone_church_id"));
        assertEquals("true", registration.get("fcm"));
        assertEquals(token, dataManager().getToken());
        // The view list is copied before it is streamed, since requests may be added to it while
        // the check runs.
        AppRun.waitFor("the statistic with the token", () -> new ArrayList<>(sServer.views).stream().anyMatch(v -> token.equals(v.get("device_token"))));

        BulletinMessagingService messaging = Robolectric.buildService(BulletinMessagingService.class).create().get();
        // A new token clears the registered flag at once and starts registration again, which runs
        // on the next line.
        messaging.onNewToken("refreshed");
        assertFalse(dataManager().isTokenRegistered());
        runNextStartedService(RegistrationIntentService.class);
        AppRun.waitFor("the registration again", () -> dataManager().isTokenRegistered());
    }

    @Test
    public void failedRegistrationKeepsTheFlagFalse() {
        sServer.setFailing(true);
        try {
            RegistrationIntentService.Companion.start(RuntimeEnvironment.getApplication());
            runNextStartedService(RegistrationIntentService.class);
            // Waits until the failed add request has actually reached the server, and then idles,
            // so the flag is checked only after the response is handled.
            AppRun.waitFor("the failed request", () -> new ArrayList<>(sServer.requests).stream().anyMatch(r -> r.contains("action=add")));
            AppRun.idle();
            assertFalse(dataManager().isTokenRegistered());
        } finally {
            sServer.setFailing(false);
        }

        // Makes the instance-id lookup fail. The flag is set true first, so the assertion shows
        // that the failure clears it rather than leaving it untouched.
        FirebaseInstanceId.getInstance().setFailure(new IllegalStateException("no token"));
        try {
            dataManager().setTokenRegistered(true);
            RegistrationIntentService.Companion.start(RuntimeEnvironment.getApplication());
            runNextStartedService(RegistrationIntentService.class);
            assertFalse(dataManager().isTokenRegistered());
        } finally {
            // Cleared in finally so later tests get a token again.
            FirebaseInstanceId.getInstance().setFailure(null);
        }
    }

    @Test
    public void changeOfChurchRemovesTheOldRegistration() {
        // Starts removal for the given old token and church, and the server records both as fields
        // of the removal.
        UnregistrationIntentService.Companion.start(RuntimeEnvironment.getApplication(), "old-token", "998");
        runNextStartedService(UnregistrationIntentService.class);
        AppRun.waitFor("the removal", () -> !sServer.unregistrations.isEmpty());
        assertEquals("998", sServer.unregistrations.get(0).get("church"));
        assertEquals("old-token", sServer.unregistrations.get(0).get("device_token"));
    }

    @Test
    public void pushMessageNotifiesAndItsTapOpensTheAnnouncement() throws Exception {
        AppRun.startToMainScreen();
        Map<String, String> data = new HashMap<>();
        data.put("message", "Bring a dish to share.");
        data.put("ai", "a1");
        BulletinMessagingService messaging = Robolectric.buildService(BulletinMessagingService.class).create().get();
        // Firebase hands messages over on a worker thread.
        Executors.newSingleThreadExecutor().submit(() -> messaging.onMessageReceived(new RemoteMessage(data))).get();

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Both messages use the same notification id, so the second notification replaces the
        // first, and the check at the end reads that replacement.
        Notification notification = shadowOf(manager).getNotification(BulletinMessagingService.NOTIFICATION_ID);
        assertEquals("777", notification.getChannelId());
        assertEquals("Mennonite Evangelical Church", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Bring a dish to share.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent is the one wrapped by the notification's PendingIntent, which is what a
        // tap would start.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("a1", tap.getStringExtra("announcementId"));

        // The announcementId extra makes the main screen open the announcement's detail screen on
        // top.
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        AppRun.waitFor("the announcement", () -> opened.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MediaDetailFragment);
        AppRun.idle();
        TextView title = opened.findViewById(R.id.media_title_textview);
        assertEquals("Potluck Sunday", title.getText().toString());

        // Without an announcement id the tap just opens the app.
        data.remove("ai");
        Executors.newSingleThreadExecutor().submit(() -> messaging.onMessageReceived(new RemoteMessage(data))).get();
        Intent plain = shadowOf(shadowOf(manager).getNotification(BulletinMessagingService.NOTIFICATION_ID).contentIntent).getSavedIntent();
        assertNull(plain.getStringExtra("announcementId"));
    }

    @Test
    public void notificationsListOpensTheBulletinOrTheAnnouncement() {
        MainActivity activity = AppRun.startToMainScreen();
        // Opening Blog first moves the selection off the first tab, so the later switch to tab 0
        // can only come from tapping the bulletin push.
        AppRun.openTab(activity, "Blog");
        activity.findViewById(R.id.notification_imageview).performClick();
        NotificationFragment notifications = (NotificationFragment) AppRun.top(activity);
        RecyclerView list = notifications.getView().findViewById(R.id.notification_recyclerview);
        // A view holder at position 2 means at least three rows are laid out.
        AppRun.waitFor("the push feed", () -> list.findViewHolderForAdapterPosition(2) != null);
        TextView header = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notification_header_textview);
        assertEquals("Bulletin Sun, Dec 06 2026", header.getText().toString());

        // A pull-down shows the server's newer list.
        JsonArray feed = sServer.data("push_feeds").getAsJsonArray("997");
        // Appends a copy of the third entry so the refreshed list has four rows. remove(3) takes
        // the copy off again.
        feed.add(feed.get(2));
        try {
            AppRun.pullToRefresh(notifications.getView().findViewById(R.id.notification_swipe_refresh));
            AppRun.waitFor("the newer list", () -> list.getAdapter().getItemCount() == 4);
        } finally {
            feed.remove(3);
        }

        // A common push leads nowhere.
        AppRun.tapRow(list, 2);
        assertTrue(AppRun.top(activity) instanceof NotificationFragment);

        AppRun.tapRow(list, 0);
        // Tapping a bulletin push selects the first tab of the main screen.
        AppRun.waitFor("the bulletin tab", () -> ((TabLayout) activity.findViewById(R.id.tab_layout)).getSelectedTabPosition() == 0);

        // The bulletin tap left the notifications screen, so it is opened again before the
        // announcement row is tried.
        activity.findViewById(R.id.notification_imageview).performClick();
        RecyclerView again = AppRun.top(activity).getView().findViewById(R.id.notification_recyclerview);
        AppRun.tapRow(again, 1);
        AppRun.waitFor("the announcement", () -> AppRun.top(activity) instanceof MediaDetailFragment);
    }

    @Test
    public void settingsSwitchPushGroupsOnTheServer() {
        MainActivity activity = AppRun.startToMainScreen();
        // The settings screen subscribes under this token, and the server's subscriptions are
        // keyed by it.
        dataManager().setToken("settings-token");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), open.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        PreferenceScreen screen = settings.getPreferenceScreen();
        // The push groups load asynchronously, so the test waits for all three switches. Index 1
        // is Youth, which starts unchecked.
        AppRun.waitFor("the push groups", () -> screen.getPreferenceCount() == 3);
        SwitchPreference youth = (SwitchPreference) screen.getPreference(1);
        assertEquals("Youth", youth.getTitle().toString());
        assertFalse(youth.isChecked());

        // Calling the change listener directly acts as flipping the switch. On, the group id "1"
        // is added to the token's subscriptions; off, it is removed, which leaves the set empty.
        youth.getOnPreferenceChangeListener().onPreferenceChange(youth, true);
        AppRun.waitFor("the subscription", () -> sServer.subscriptions.get("settings-token").contains("1"));
        youth.getOnPreferenceChangeListener().onPreferenceChange(youth, false);
        AppRun.waitFor("the unsubscription", () -> sServer.subscriptions.get("settings-token").isEmpty());
    }

    @Test
    public void shortcutPickerReturnsAShortcutToTheChurch() {
        // The picker, recreated by the system from its saved state, shows a church; taken before
        // the fixed church moves on to the splash screen.
        Bundle state = new Bundle();
        // State is saved from one picker and a second picker is created from it, as when the
        // system recreates the activity.
        Robolectric.buildActivity(ShortcutActivity.class).create().saveInstanceState(state);
        ShortcutActivity picker = Robolectric.buildActivity(ShortcutActivity.class).create(state).start().get();
        ChurchListFragment list = (ChurchListFragment) picker.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ShortChurchInfo church = new com.google.gson.Gson().fromJson(
                "{\"id\":\"997\",\"name\":\"Mennonite Evangelical Church\",\"custom_app_icon\":\"" + sServer.getBase() + "/files/app-icon.png\"}",
                ShortChurchInfo.class);
        // The church list is filled directly with the one church parsed from JSON, so the picker
        // needs no church-list request.
        list.showChurches(new ArrayList<>(Collections.singletonList(church)));

        // A search finds the church, and a tap on it makes the shortcut.
        RecyclerView churches = list.getView().findViewById(R.id.church_recyclerview);
        ChurchRecyclerViewAdapter adapter = (ChurchRecyclerViewAdapter) churches.getAdapter();
        adapter.filter("Mennonite");
        // The row for position 0 is created and bound by hand after filtering, so the click lands
        // on a row bound to the filtered church.
        ChurchRecyclerViewAdapter.ViewHolder row = adapter.onCreateViewHolder(churches, 0);
        adapter.onBindViewHolder(row, 0);
        // A tap on the church name sets the result to RESULT_OK with the shortcut intent and
        // finishes the picker.
        row.itemView.findViewById(R.id.church_name_textview).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("Mennonite Evangelical Church", result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent shortcut = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(MainActivity.class.getName(), shortcut.getComponent().getClassName());
        assertEquals("997", shortcut.getStringExtra("extraChurchId"));
        assertEquals(sServer.getBase() + "/files/app-icon.png", shortcut.getStringExtra("iconUrl"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void analyticsAndCrashLogsReachTheirServices() {
        MainActivity activity = AppRun.startToMainScreen();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        // The analytics user id is the device id that DeviceUtils derives.
        assertEquals(DeviceUtils.getAnalyticsDeviceId(RuntimeEnvironment.getApplication()), analytics.userId);
        assertTrue(analytics.events.contains(FirebaseAnalytics.Event.APP_OPEN));
        // lastIndexOf picks the latest church_selected event, and params is read at the same index
        // to get that event's parameters.
        int selected = analytics.events.lastIndexOf("church_selected");
        assertEquals("997", analytics.params.get(selected).getString("church_id"));
        // The log list is copied before it is streamed, in case lines are appended while it is
        // scanned.
        assertTrue(new ArrayList<>(Crashlytics.logs).stream().anyMatch(line -> line.contains("[TIMBER] SplashPresenter")));

        // A main screen with no configuration in memory is the awful issue: logged, then reloaded.
        dataManager().clearChurchData();
        activity.findViewById(R.id.notification_imageview).performClick();
        AppRun.idle();
        activity.getSupportFragmentManager().popBackStack();
        AppRun.idle();
        assertTrue(analytics.events.contains("awful_issue"));
        assertTrue(new ArrayList<>(Crashlytics.exceptions).stream().anyMatch(e -> e.getMessage().startsWith("Awful issue")));
        assertTrue(AppRun.top(activity) instanceof SplashFragment);
    }
}
