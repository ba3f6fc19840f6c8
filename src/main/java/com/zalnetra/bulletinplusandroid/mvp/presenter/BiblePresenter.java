/*
 * Presenter for BibleView that holds an injected BulletinService and DataManager but defines no
 * methods of its own. Its constructor fills both fields through the application's Dagger
 * component.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.mvp.view.BibleView;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;

import javax.inject.Inject;

@InjectViewState
public class BiblePresenter extends MvpPresenter<BibleView> {

    @Inject
    BulletinService mBulletinService;

    @Inject
    DataManager mDataManager;

    public BiblePresenter() {
        BulletinApp.sAppComponent.inject(this);
    }
}
