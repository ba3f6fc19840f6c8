/*
 * Presenter for church selection that logs each choice to Firebase Analytics, saves it in the
 * DataManager and sends the view to the splash screen. loadChurches does not fetch a list. It
 * selects the church id compiled into BuildConfig and runs it through the same selection path.
 * Shortcut requests are logged under their own event and passed to the view to create.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import android.os.Bundle;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnetra.bulletinplusandroid.BuildConfig;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView;
import com.zalnetra.bulletinplusandroid.network.model.ShortChurchInfo;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;

import io.reactivex.annotations.Nullable;

import javax.inject.Inject;

@InjectViewState
public class ChurchListPresenter extends MvpPresenter<ChurchListView> {
    // Inject
    @Inject
    BulletinService mBulletinService;

    @Inject
    DataManager mDataManager;

    @Inject
    FirebaseAnalytics mAnalytics;

    public ChurchListPresenter() {
        BulletinApp.sAppComponent.inject(this);
    }

    public void loadChurches() {
        // Selects a fixed church instead of loading the list
        onChurchSelected(String.valueOf(BuildConfig.brand_church_id), null);
    }

    /**
     * iconColor may be null, as loadChurches passes it, and the stored notification icon is then
     * left unchanged. The analytics event is logged and the church id saved before
     * openSplashScreen is sent.
     */
    public void onChurchSelected(String churchId, @Nullable String iconColor) {
        Bundle params = new Bundle();
        params.putString("church_id", churchId);

        mAnalytics.logEvent("church_selected", params);

        mDataManager.setSelectedChurchId(churchId);

        if (iconColor != null) {
            mDataManager.setChurchNotificationIcon(iconColor);
        }

        getViewState().openSplashScreen();
    }

    /**
     * Only the church id goes into the analytics bundle; the whole ShortChurchInfo is passed to
     * the view.
     */
    public void onShortcutChurchSelected(ShortChurchInfo church) {
        Bundle params = new Bundle();
        params.putString("church_id", church.id);
        mAnalytics.logEvent("shortcut_created", params);

        getViewState().createShortcut(church);
    }
}
