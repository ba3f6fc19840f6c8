/*
 * Drives an announcement screen for one Button. After setButton, initHeaderView picks an image or
 * video header, and initListAdapter gives the view a filtered announcement list with a color taken
 * from the button. Filtering reads two string sets from SharedPreferences, "announce_ignores" and
 * "read_ignores". addAnnounceIgnored and addReadAnnouncement change that state and then push a
 * refreshed list. loadVideo fetches a Vimeo configuration for the video header.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import android.content.SharedPreferences;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementView;
import com.zalnetra.bulletinplusandroid.network.model.Announcement;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.network.model.vimeo.VimeoConfiguration;
import com.zalnetra.bulletinplusandroid.network.retrofit.VimeoService;
import com.zalnetra.bulletinplusandroid.util.ColorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@InjectViewState
public class AnnouncementPresenter extends MvpPresenter<AnnouncementView> {

    @Inject
    VimeoService mVimeoService;

    @Inject
    SharedPreferences mPreferences;

    @Inject
    DataManager mDataManager;

    private Button mButton;

    /**
     * A null headerType counts as this image type too.
     */
    private final String HEADER_IMAGE = "image";

    public AnnouncementPresenter() {
        // Fills the three @Inject fields through the static application component, which must
        // already exist when the presenter is constructed.
        BulletinApp.sAppComponent.inject(this);
    }

    /**
     * A null argument keeps the earlier button; until one is set, initHeaderView and
     * initListAdapter do nothing.
     */
    public void setButton(Button button) {
        if (button != null) {
            mButton = button;
        }
    }

    public void initHeaderView() {
        if (mButton != null) {
            // Example: headerType null or "image" shows headerImg; any other string shows
            // headerVideo.
            if (mButton.headerType == null || HEADER_IMAGE.equals(mButton.headerType)) {
                getViewState().showHeaderImage(mButton.headerImg);
            } else {
                getViewState().showHeaderVideo(mButton.headerVideo);
            }
        }
    }

    public void initListAdapter() {
        if (mButton != null) {
            getViewState().setAdapter(getFilteredAnnouncements(), ColorUtils.addSharpToColorCode(mButton.iconBg));
        }
    }

    public void loadVideo(String videoLink) {
        // The fetch runs on the io scheduler; doOnNext and doOnError come after observeOn, so both
        // view calls run on the main thread.
        mVimeoService.getVideoConfiguration(videoLink)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<VimeoConfiguration>() {
                    @Override
                    public void accept(VimeoConfiguration vimeoConfiguration) throws Exception {
                        getViewState().showVideo(vimeoConfiguration);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getViewState().showNetworkError();
                    }
                })
                // errors are already reported in doOnError
                .subscribe(Functions.<VimeoConfiguration>emptyConsumer(), Functions.<Throwable>emptyConsumer());
    }

    /**
     * Keeps the button's order and drops announcements whose id is in the ignore set. For ids in
     * the read set it sets isRedDot to false on the Announcement object itself, so the change
     * stays in mButton's data. Needs mButton non-null; a null announcements list gives an empty
     * result.
     */
    private List<Announcement> getFilteredAnnouncements() {
        List<Announcement> resultAnnouncements = new ArrayList<>();
        // The empty defaults cover keys that have not been written yet.
        Set<String> ignoredAnnouncements = mPreferences.getStringSet("announce_ignores", new HashSet<String>());
        Set<String> readAnnouncements = mPreferences.getStringSet("read_ignores", new HashSet<String>());

        if (mButton.announcements != null) {
            for (Announcement announcement : mButton.announcements) {
                if (!ignoredAnnouncements.contains(announcement.announcementId)) {
                    if (readAnnouncements.contains(announcement.announcementId)) {
                        announcement.isRedDot = false;
                    }
                    resultAnnouncements.add(announcement);
                }
            }
        }
        return resultAnnouncements;
    }

    private void updateAnnouncements() {
        List<Announcement> announcements = getFilteredAnnouncements();
        getViewState().notifyAnnouncementsChanged(announcements);
    }

    public void addAnnounceIgnored(Announcement announcement) {
        // The set from getStringSet must not be modified in place, so the ids are copied into a
        // new set before adding; a duplicate id leaves it unchanged.
        Set<String> ignoredAnnouncements = new LinkedHashSet<>(
                mPreferences.getStringSet("announce_ignores", new HashSet<String>()));
        ignoredAnnouncements.add(announcement.announcementId);

        mPreferences.edit()
                .remove("announce_ignores")
                .putStringSet("announce_ignores", ignoredAnnouncements)
                .apply();

        // apply updates the in-memory preferences at once, so this refresh already sees the new
        // id.
        updateAnnouncements();
    }

    public void addReadAnnouncement(Announcement announcement) {
        // The refresh only clears this announcement's red dot if its id is now in the
        // "read_ignores" set.
        mDataManager.addReadAnnouncement(announcement);
        updateAnnouncements();
    }
}
