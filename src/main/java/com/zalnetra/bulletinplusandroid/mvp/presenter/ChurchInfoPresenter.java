/*
 * Presenter for a church info screen that keeps the Button passed to it and serves map data from
 * it. The constructor injects it from the app component. setButton must first be called with a
 * non-null button. After that, loadMap tells the view to show the map, and getMapCoordinate pairs
 * the button's latitude with its longitude.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import android.support.v4.util.Pair;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.mvp.view.ChurchInfoView;
import com.zalnetra.bulletinplusandroid.network.model.Button;

import javax.inject.Inject;

@InjectViewState
public class ChurchInfoPresenter extends MvpPresenter<ChurchInfoView> {
    // Injects
    @Inject
    DataManager mDataManager;

    private Button mButton;

    public ChurchInfoPresenter() {
        BulletinApp.sAppComponent.inject(this);
    }

    /**
     * A null argument is ignored, so any earlier button stays in place.
     */
    public void setButton(Button button) {
        if (button != null) {
            mButton = button;
        }
    }

    public void loadMap() {
        getViewState().showMap();
    }

    public Pair<String, String> getMapCoordinate() {
        return new Pair<>(mButton.latitude, mButton.longitude);
    }
}
