/*
 * Pages through full-screen gallery bitmaps, showing a loading layout for any slot that is still
 * null. getBitmaps exposes the held list itself. getItemPosition returns POSITION_NONE, which
 * makes the pager rebuild every page on notifyDataSetChanged, so a slot filled later swaps its
 * placeholder for the image.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalnetra.bulletinplusandroid.R;

import java.util.List;

public class GalleryDetailAdapter extends PagerAdapter {

    private List<Bitmap> mBitmaps;

    public GalleryDetailAdapter(List<Bitmap> list) {
        this.mBitmaps = list;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View view;
        if (mBitmaps.get(position) == null) {
            view = inflater.inflate(R.layout.layout_loading, null);
        } else {
            view = inflater.inflate(R.layout.gallery_image, null);
            ImageView imageView = view.findViewById(R.id.fullscreen_gallery_image);
            imageView.setImageBitmap(mBitmaps.get(position));
        }
        // The page is added to the container here and returned as its own key, which
        // isViewFromObject and destroyItem rely on.
        container.addView(view, 0);
        return view;
    }

    @Override
    public int getCount() {
        return mBitmaps.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view.equals(o);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    public List<Bitmap> getBitmaps() {
        return mBitmaps;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
