/*
 * Fills a grid of gallery images, one item view per GalleryItem, loading each image from its URL
 * with Picasso. When a load succeeds, the bitmap is stored back on its item and passed with its
 * position to the load listener, so other code can use the images as they arrive. A tap on an item
 * reports the item and its position to the click listener.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.model.GalleryItem;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GalleryAdapter extends ArrayAdapter<GalleryItem> {

    private List<GalleryItem> mGalleryItems;
    private LoadListener mLoadListener;

    private OnItemClickListener mItemClickListener;

    public GalleryAdapter(@NonNull Context context, int resource, List<GalleryItem> galleryList, LoadListener listener) {
        // The base adapter gets no list; getItem and getCount are overridden to read mGalleryItems
        // instead.
        super(context, resource);
        this.mGalleryItems = galleryList;
        this.mLoadListener = listener;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A new item view is inflated on every call; convertView is not used.
        View v = LayoutInflater.from(getContext())
                .inflate(R.layout.gallery_grid_item, parent, false);
        final ImageView imageView = v.findViewById(R.id.gallery_imageview);

        final GalleryItem galleryItem = mGalleryItems.get(position);

        Picasso.get()
                .load(galleryItem.getUrl())
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        // The loaded image is read back from the ImageView, which assumes Picasso
                        // set a BitmapDrawable there.
                        BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                        final Bitmap bitmap = drawable.getBitmap();
                        galleryItem.setImage(bitmap);
                        if (mLoadListener != null) {
                            mLoadListener.onImageLoad(bitmap, position);
                        }
                    }

                    // A failed load stores nothing on the item and does not call the load
                    // listener.
                    @Override
                    public void onError(Exception e) {
                    }
                });

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClicked(galleryItem, position);
                }
            }
        });
        return v;
    }

    @Nullable
    @Override
    public GalleryItem getItem(int position) {
        return mGalleryItems.get(position);
    }

    @Override
    public int getCount() {
        return mGalleryItems.size();
    }

    /**
     * Listener for item click
     */
    public interface OnItemClickListener {
        void onItemClicked(GalleryItem item, int position);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface LoadListener {
        void onImageLoad(Bitmap bitmap, int position);
    }

    /**
     * Replaces any listener given to the constructor; null turns the callback off.
     */
    public void setLoadListener(LoadListener listener) {
        this.mLoadListener = listener;
    }
}
