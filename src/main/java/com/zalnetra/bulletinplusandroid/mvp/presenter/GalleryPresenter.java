/*
 * Presenter for a single gallery that turns the Gallery given to setGallery into view items and a
 * title. setGallery ignores null, so a non-null gallery must be set before getGalleryItems or
 * initGalleryTitle, since both read it.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.mvp.model.GalleryItem;
import com.zalnetra.bulletinplusandroid.mvp.view.GalleryView;
import com.zalnetra.bulletinplusandroid.network.model.Gallery;
import com.zalnetra.bulletinplusandroid.network.model.Image;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class GalleryPresenter extends MvpPresenter<GalleryView> {
    // Injects
    @Inject
    DataManager mDataManager;

    private Gallery mGallery;

    public GalleryPresenter() {
        BulletinApp.sAppComponent.inject(this);
    }

    public void setGallery(Gallery gallery) {
        if (gallery != null) {
            mGallery = gallery;
        }
    }

    public void getGalleryItems() {
        List<GalleryItem> gallery = new ArrayList<>();
        for (Image image: mGallery.images) {
            // Each image becomes one item built from null and the image's file, in the gallery's
            // own order. A gallery with no images gives the view an empty list.
            gallery.add(new GalleryItem(null, image.file));
        }
        getViewState().showGallery(gallery);
    }

    public void initGalleryTitle() {
        getViewState().setGalleryTitle(mGallery.title);
    }
}
