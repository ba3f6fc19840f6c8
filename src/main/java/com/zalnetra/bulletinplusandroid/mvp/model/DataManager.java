/*
 * Keeps app-wide state in SharedPreferences: the push token and its registered flag, the selected
 * church id and name, the configuration timestamp, read announcement ids and the notification icon
 * URL. The church id and name are also cached in fields and loaded lazily, so once a field is
 * filled, later reads come from the field rather than from preferences. The church configuration
 * and main icon bitmaps live only in fields. clearChurchData resets those fields, removes the
 * stored keys and empties two database tables on a background thread. sendStatistic posts the
 * current church id, token and device model through the Retrofit service.
 */
package com.zalnetra.bulletinplusandroid.mvp.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnetra.bulletinplusandroid.BuildConfig;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.db.BulletinDatabase;
import com.zalnetra.bulletinplusandroid.network.model.Announcement;
import com.zalnetra.bulletinplusandroid.network.model.ChurchConfiguration;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;
import com.zalnetra.bulletinplusandroid.util.DeviceUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Singleton;

import okhttp3.ResponseBody;

import timber.log.Timber;

@Singleton
public class DataManager {

    private Context mContext;
    private SharedPreferences mPrefs;
    private BulletinService mBulletinService;
    private BulletinDatabase mDatabase;
    private String mSelectedChurchId;
    private ChurchConfiguration mChurchConfiguration;
    private List<Bitmap> mMainIconBitmaps;
    private String mSelectedChurchName;
    /**
     * Kept only in memory, so it starts as false in each new instance, and clearChurchData leaves
     * it unchanged.
     */
    private boolean mHintWasDisplayed = false;

    public DataManager(Context context, SharedPreferences prefs, BulletinService bulletinService,
                       BulletinDatabase database) {
        mContext = context;
        mPrefs = prefs;
        mBulletinService = bulletinService;
        mDatabase = database;
        // Starts as an empty list, but clearChurchData sets it to null, so getMainIconBitmaps can
        // return null until setMainIconBitmaps is called again.
        mMainIconBitmaps = new ArrayList<>();
    }

    public void sendStatistic() {
        // The request runs on the io scheduler and delivers its result on the main thread. onError
        // does nothing and the Disposable is not kept, so the caller gets no outcome and cannot
        // cancel the call.
        mBulletinService.sendStatistics(getSelectedChurchId(), getToken(), DeviceUtils.getDeviceModel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        Timber.d("Statistics sent well");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setToken(@NonNull String token) {
        mPrefs.edit().putString("fcm_token", token).apply();
    }

    public String getToken() {
        // Returns "none" when no token is stored, including after clearChurchData removes it.
        return mPrefs.getString("fcm_token", "none");
    }

    public void setTokenRegistered(boolean registered) {
        mPrefs.edit().putBoolean("fcm_token_registered", registered).apply();
    }

    public boolean isTokenRegistered() {
        return mPrefs.getBoolean("fcm_token_registered", false);
    }

    public void setSelectedChurchId(String churchId) {
        mPrefs.edit().putString("selectedChurchId", churchId).apply();
        mSelectedChurchId = churchId;
    }

    /**
     * Lazily reads "selectedChurchId" back from preferences, falling back to the brand church id
     * when none is stored.
     */
    public String getSelectedChurchId() {
        if (mSelectedChurchId == null) {
            mSelectedChurchId = mPrefs.getString("selectedChurchId", String.valueOf(BuildConfig.brand_church_id));
        }

        return mSelectedChurchId;
    }

    public void setChurchConfiguration(ChurchConfiguration churchConfiguration) {
        mChurchConfiguration = churchConfiguration;
        // Persists the configuration's name and timestamp, so churchConfiguration must be
        // non-null; a null timestamp throws when it is unboxed for putLong in setTimestamp.
        setSelectedChurchName(churchConfiguration.name);
        setTimestamp(churchConfiguration.timestamp);
    }

    public void setSelectedChurchName(String churchName) {
        mPrefs.edit().putString("selectedChurchName", churchName).apply();
        mSelectedChurchName = churchName;
    }

    public String getSelectedChurchName() {
        if (mSelectedChurchName == null) {
            // Falls back to the app name string resource when no name is stored, for example after
            // clearChurchData.
            mSelectedChurchName = mPrefs.getString("selectedChurchName", mContext.getString(R.string.app_name));
        }
        return mSelectedChurchName;
    }

    public ChurchConfiguration getChurchConfiguration() {
        return mChurchConfiguration;
    }

    public List<Bitmap> getMainIconBitmaps() {
        return mMainIconBitmaps;
    }

    public void setMainIconBitmaps(List<Bitmap> mainIconBitmaps) {
        mMainIconBitmaps = mainIconBitmaps;
    }

    public void setTimestamp(Long timestamp) {
        mPrefs.edit().putLong("timestamp", timestamp).apply();
    }

    public Long getTimestamp() {
        // 0 means no timestamp has been stored yet.
        return mPrefs.getLong("timestamp", 0);
    }

    public Context getContext() {
        return mContext;
    }

    public void addReadAnnouncement(Announcement announcement) {
        // Copies the set before adding, because SharedPreferences requires that the set returned
        // by getStringSet not be modified; an id that is already present is simply kept once.
        Set<String> stringSet = new LinkedHashSet<>(mPrefs.getStringSet("read_ignores", new HashSet<String>()));
        stringSet.add(announcement.announcementId);
        mPrefs.edit().remove("read_ignores").putStringSet("read_ignores", stringSet).apply();
    }

    @Nullable
    public String getChurchNotificationIcon() {
        return mPrefs.getString("notificationIcon", null);
    }

    public void setChurchNotificationIcon(String url) {
        mPrefs.edit().putString("notificationIcon", url).apply();
    }

    public void clearChurchData() {
        Timber.d("Clear church data");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // These deletes run off the calling thread, and the fields and preferences below
                // are reset without waiting for them to finish.
                mDatabase.bottomBarIconDao().deleteAll();
                mDatabase.churchConfigDao().deleteAll();
            }
        }).start();

        mSelectedChurchId = null;
        mChurchConfiguration = null;
        mMainIconBitmaps = null;
        mSelectedChurchName = null;
        // apply writes asynchronously. Removing the token keys means getToken returns "none" and
        // isTokenRegistered returns false afterwards.
        mPrefs.edit()
                .remove("announce_ignores")
                .remove("read_ignores")
                .remove("fcm_token")
                .remove("fcm_token_registered")
                .remove("selectedChurchId")
                .remove("selectedChurchName")
                .remove("notificationIcon")
                .remove("timestamp")
                .apply();
    }

    public void setHintWasDisplayed(boolean hintWasDisplayed) {
        mHintWasDisplayed = hintWasDisplayed;
    }

    public boolean isHintWasDisplayed() {
        return mHintWasDisplayed;
    }
}
