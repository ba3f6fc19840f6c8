/*
 * Presenter for a list of galleries that reads everything from the Button given to setButton,
 * which ignores null. showGalleryList and loadHeaderImage both read from that button, so a
 * non-null setButton call must come first. The list color is the button's icon background passed
 * through ColorUtils.addSharpToColorCode.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.mvp.view.GalleryListView;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.util.ColorUtils;

@InjectViewState
public class GalleryListPresenter extends MvpPresenter<GalleryListView> {
    private Button mButton;

    public GalleryListPresenter() {
        BulletinApp.sAppComponent.inject(this);
    }

    public void setButton(Button button) {
        if (button != null) {
            mButton = button;
        }
    }

    public void showGalleryList() {
        getViewState().showGalleryList(mButton.galleries, ColorUtils.addSharpToColorCode(mButton.iconBg));
    }

    public void loadHeaderImage() {
        getViewState().loadHeaderImage(mButton.headerImg);
    }
}
