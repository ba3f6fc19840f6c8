package com.zalnetra.bulletinplusandroid.mvp.model;

import android.graphics.Bitmap;

/**
 * A gallery image: its URL, and the bitmap once it has been loaded.
 */
public class GalleryItem {
    private Bitmap mImage;
    private String mUrl;

    public GalleryItem(Bitmap image, String url) {
        mImage = image;
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public Bitmap getImage() {
        return mImage;
    }

    /**
     * Replaces the bitmap on this object, so every list holding the same item sees the new image.
     */
    public void setImage(Bitmap image) {
        mImage = image;
    }
}
