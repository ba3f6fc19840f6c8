/*
 * Builds the settings screen in code: a persisted first-run hint switch is added at once, then one
 * switch per push group is appended when the server's group list for the stored token arrives.
 * Group switches keep no local value; each change sends an enable or disable request for that
 * group on an IO thread. Failures are reported with a toast on the main thread. The screen is
 * captured by the load callback, so the group switches always land after the hint switch.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.widget.Toast;

import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.MvpPreferenceActivity;
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.mvp.model.Group;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * The first-run hint switch, and one switch per push group for the stored device token; a switch
 * change subscribes or unsubscribes the token on the server.
 */
public class SettingsActivity extends MvpPreferenceActivity {

    @Inject
    DataManager mDataManager;
    @Inject
    BulletinService mBulletinService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the service and data manager are used below, or both fields
        // would still be null.
        BulletinApp.sAppComponent.inject(this);

        final PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        SwitchPreference hint = new SwitchPreference(this);
        // Stored under the key MainFragmentPresenter reads.
        hint.setKey(UtilsKt.SHOW_HINT);
        hint.setTitle(R.string.show_hint);
        // With no stored value yet, the switch starts on.
        hint.setDefaultValue(true);
        screen.addPreference(hint);
        setPreferenceScreen(screen);

        // The request runs on the IO scheduler, and results return on the main thread, where
        // preferences may be added to the screen.
        mBulletinService.getPushNotificationsGroups(mDataManager.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Group>>() {
                    @Override
                    public void accept(List<Group> groups) {
                        // An empty list leaves only the hint switch on the screen.
                        for (Group group : groups) {
                            screen.addPreference(createGroupSwitch(group));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any error from the group request ends in this toast, and the hint switch
                        // stays usable.
                        Toast.makeText(SettingsActivity.this, R.string.error_network, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private SwitchPreference createGroupSwitch(final Group group) {
        SwitchPreference groupSwitch = new SwitchPreference(this);
        // The server keeps the subscription, so the switch is not stored locally.
        groupSwitch.setPersistent(false);
        groupSwitch.setTitle(group.getGroupName());
        // The null check must come first, because comparing a null box with 1 would throw while
        // unboxing; only the value 1 checks the switch, while null or 0 leave it off.
        groupSwitch.setChecked(group.isSubscribed() != null && group.isSubscribed() == 1);
        groupSwitch.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object enabled) {
                // The token is read when the switch changes, not when the screen opened.
                String token = mDataManager.getToken();
                ((Boolean) enabled
                        ? mBulletinService.enablePushForGroup(token, group.getGroupId())
                        : mBulletinService.disablePushForGroup(token, group.getGroupId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Functions.emptyConsumer(), new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Toast.makeText(SettingsActivity.this, R.string.error_network, Toast.LENGTH_SHORT).show();
                            }
                        });
                // Returning true lets the switch flip at once, before the server answers; a failed
                // request shows the toast but leaves the switch in its new position.
                return true;
            }
        });
        return groupSwitch;
    }
}
