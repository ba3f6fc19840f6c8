/*
 * Presenter for a gallery detail screen with no state or behaviour of its own; its constructor
 * only injects it from the app component.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.mvp.view.GalleryDetailView;

@InjectViewState
public class GalleryDetailPresenter extends MvpPresenter<GalleryDetailView> {
    public GalleryDetailPresenter() {
        BulletinApp.sAppComponent.inject(this);
    }
}
