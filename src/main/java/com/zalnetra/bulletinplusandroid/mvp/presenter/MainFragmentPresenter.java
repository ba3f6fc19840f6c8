/*
 * Runs the main fragment for the selected church. It answers the view's questions about tab
 * positions, unread announcements and the hint from DataManager's cached church configuration and
 * from SharedPreferences. It sends the title, toolbar colour and content to the view through
 * getViewState. Two network calls run on the io scheduler and report back on the Android main
 * thread: initMainPage looks up the church title, and verifyTimestamp asks the view to reopen when
 * the server timestamp has changed. Both subscriptions go into one CompositeDisposable, which
 * onDestroy disposes.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.messaging.RegistrationIntentService;
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.mvp.view.MainFragmentView;
import com.zalnetra.bulletinplusandroid.network.model.Announcement;
import com.zalnetra.bulletinplusandroid.network.model.ChurchConfiguration;
import com.zalnetra.bulletinplusandroid.network.model.InitialChurchInfo;
import com.zalnetra.bulletinplusandroid.network.model.ShortChurchInfo;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;
import com.zalnetra.bulletinplusandroid.util.ColorUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

@InjectViewState
public class MainFragmentPresenter extends MvpPresenter<MainFragmentView> {
    @Inject
    Context mApplicationContext;
    @Inject
    DataManager mDataManager;
    @Inject
    SharedPreferences mPreferences;
    @Inject
    BulletinService mBulletinService;
    @Inject
    FirebaseAnalytics mAnalytics;

    /** The requests still running, disposed when the presenter is destroyed. */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public MainFragmentPresenter() {
        // Fills every @Inject field from the app-wide component; no other code in this class sets
        // them, so each one is null until this line returns.
        BulletinApp.sAppComponent.inject(this);
    }

    public int getAnnouncementTabPosition(){
       return mDataManager.getChurchConfiguration().getAnnounceTabPosition();
    }

    /**
     * Counts the configuration's announcements whose id is in neither the "announce_ignores" set
     * nor the "read_ignores" set, and treats a missing set as empty. For example, ids a, b and c,
     * with a ignored and c read, give 1. Matching ids go into a list rather than a set, so an id
     * that appears twice is counted twice.
     */
    public int getAnnounceCounter() {
        final Set<String> ignoredIds = mPreferences.getStringSet("announce_ignores", new HashSet<>());
        final Set<String> readIgnoredIds = mPreferences.getStringSet("read_ignores", new HashSet<>());
        final List<String> prepared = new ArrayList<>();
        List<Announcement> announcements = mDataManager.getChurchConfiguration().getAnnouncements();
        for (Announcement announcement : announcements) {
            if (!(ignoredIds.contains(announcement.announcementId) || readIgnoredIds.contains(announcement.announcementId))) {
                prepared.add(announcement.announcementId);
            }
        }
        return prepared.size();
    }

    public int getBulletinTabPosition(){
        return mDataManager.getChurchConfiguration().getBulletinTabPosition();
    }

    /**
     * Searches only the announcements of the button at the announcement tab position, compares
     * announcementId with equals, and returns the first match, or null when nothing matches.
     */
    public Announcement findAnnouncementById(String id) {
        List<Announcement> announcements = mDataManager.getChurchConfiguration().buttons.get(getAnnouncementTabPosition()).announcements;
        for (Announcement announcement : announcements) {
            if (announcement.announcementId.equals(id)) {
                return announcement;
            }
        }
        return null;
    }

    public Set<String> getIgnoredAnnouncementsIds(){
        // Same key that getAnnounceCounter uses for its ignored ids; an empty set is returned when
        // nothing is stored.
        return mPreferences.getStringSet("announce_ignores", new HashSet<>());
    }

    public void setHintDisplayOption(boolean hint) {
        mPreferences.edit().putBoolean("show_hint", hint).apply();
    }


    /**
     * True only when the "show_hint" preference (which defaults to true) is on and DataManager
     * reports the hint as not yet shown; showHint records that flag through
     * setHintWasDisplayed(true).
     */
    public boolean isHintShouldDisplayed() {
        return mPreferences.getBoolean("show_hint", true) && !mDataManager.isHintWasDisplayed();
    }

    /**
     * Starts the church list request and does not wait for it: the cached configuration is applied
     * at once, so the title can arrive after the toolbar colour and content are already set.
     */
    public void initMainPage() {
        mBulletinService.getAllChurches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ShortChurchInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can cancel the request if the presenter goes away
                        // before the reply arrives.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(List<ShortChurchInfo> churches) {
                        for (ShortChurchInfo churchInfo : churches) {
                            // Only the entry whose id matches the selected church, ignoring case,
                            // sets the title; if none matches, the title is left unchanged, and if
                            // several match the last one wins.
                            if (churchInfo.id.equalsIgnoreCase(mDataManager.getSelectedChurchId())) {
                                getViewState().setTitle(churchInfo.name);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed list request leaves the title as it was and only shows the
                        // network error.
                        getViewState().showNetworkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        final ChurchConfiguration configuration = mDataManager.getChurchConfiguration();
        // With no cached configuration there is nothing to draw. The failure is logged to Timber,
        // Crashlytics and Firebase Analytics, the view is asked to reload the selected church with
        // its notification icon, and the method returns before the toolbar is touched.
        if (configuration == null) {
            Timber.e("Awful issue reproduced");
            Crashlytics.logException(new NullPointerException("Awful issue (c) Jon Sample!!!"));
            mAnalytics.logEvent("awful_issue", null);
            getViewState().reloadChurch(mDataManager.getSelectedChurchId(), mDataManager.getChurchNotificationIcon());
            return;
        }
        // The configuration's topBarBg value goes through ColorUtils.addSharpToColorCode before it
        // reaches the view.
        getViewState().setToolbarColor(ColorUtils.addSharpToColorCode(configuration.topBarBg));
        getViewState().showMainContent(configuration, mDataManager.getMainIconBitmaps());
    }

    public void sendToken(){
        // Passes token registration to RegistrationIntentService and starts it with the injected
        // application context, not with a view.
        RegistrationIntentService.Companion.start(mApplicationContext);
    }

    public boolean isTokenRegistered(){
        return mDataManager.isTokenRegistered();
    }

    public void sendStatistic(){
        mDataManager.sendStatistic();
    }

    public void showHint(){
        // The flag is stored in DataManager before the view is told, and isHintShouldDisplayed
        // reads that same flag.
        mDataManager.setHintWasDisplayed(true);
        getViewState().showHint();
    }

    /**
     * Fetches the selected church's initial info and compares its timestamp with the stored one. A
     * stored value of 0 skips the check. Any other value that differs asks the view to reopen the
     * activity. Errors are ignored and the screen is left as it is.
     */
    public void verifyTimestamp(){
        mBulletinService.getInitialChurchInfo(mDataManager.getSelectedChurchId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InitialChurchInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(InitialChurchInfo info) {
                        if (mDataManager.getTimestamp() != 0 && !info.timestamp.equals(mDataManager.getTimestamp())) {
                            getViewState().reopenActivity();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void markReadAnnouncement(Announcement announcement) {
        mDataManager.addReadAnnouncement(announcement);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so that no callback reaches the view state after destruction;
        // in RxJava, anything added to a disposed CompositeDisposable is disposed at once.
        mDisposables.dispose();
    }
}
