/*
 * Feeds a RecyclerView with one row per Gallery entry from the list given to the constructor. The
 * list is kept as passed, not copied. Each row shows the title and a circle tinted with the one
 * background color fixed at construction. It also shows the entry's image, which Picasso loads
 * into one of two image views chosen by iconType. Clicks go to an optional listener, and each row
 * reads that listener when it is tapped, so the listener can be set or replaced after rows are
 * bound.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.network.model.Gallery;
import com.zalnetra.bulletinplusandroid.util.ColorUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GalleryListAdapter extends RecyclerView.Adapter<GalleryListAdapter.ViewHolder> {

    /**
     * The same list object the caller passed in, so getItemCount and binding read whatever the
     * caller's list holds at that moment.
     */
    private List<Gallery> mGalleryList;
    /**
     * Passed through ColorUtils.addSharpToColorCode once here, then parsed by Color.parseColor on
     * every bind. An unparseable value therefore throws IllegalArgumentException during binding,
     * not in the constructor.
     */
    private String mIconBackground;

    public GalleryListAdapter(List<Gallery> galleryList, String background) {
        mGalleryList = galleryList;
        mIconBackground = ColorUtils.addSharpToColorCode(background);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout's own layout params are applied.
        View itemView = layoutInflater.inflate(R.layout.gallery_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Gallery gallery = mGalleryList.get(position);
        holder.mTitleTextView.setText(gallery.title);

        // The cast requires R.drawable.circle to inflate as a GradientDrawable. Every row gets the
        // same tint from mIconBackground.
        GradientDrawable circleDrawable = (GradientDrawable) holder.mTitleTextView.getContext().getResources().getDrawable(R.drawable.circle);
        circleDrawable.setColor(Color.parseColor(mIconBackground));
        holder.mCircleImageView.setImageDrawable(circleDrawable);

        // An iconType of exactly "icon" loads into the icon view. Any other value loads into the
        // artwork view, and the other view is cleared of a recycled row's image. A null iconType
        // throws here.
        if(gallery.iconType.equals("icon")) {
            Picasso.get().cancelRequest(holder.mArtworkImageView);
            holder.mArtworkImageView.setImageDrawable(null);
            Picasso.get().load(gallery.icon).into(holder.mImageView);
        }
        else {
            Picasso.get().cancelRequest(holder.mImageView);
            holder.mImageView.setImageDrawable(null);
            Picasso.get().load(gallery.icon).into(holder.mArtworkImageView);
        }

        // A new listener is set on each bind so the click captures this position's gallery. The
        // null check ignores clicks while no listener has been set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClicked(gallery);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mGalleryList.size();
    }

    /**
     * The five fields are filled by ButterKnife.bind through
     * GalleryListAdapter$ViewHolder_ViewBinding. That binding throws if the inflated row lacks any
     * of these ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView mImageView;
        @BindView(R.id.artwork)
        ImageView mArtworkImageView;
        @BindView(R.id.icon_bg)
        ImageView mCircleImageView;
        @BindView(R.id.title)
        TextView mTitleTextView;
        @BindView(R.id.read)
        TextView mReadTextView;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * Optional. While it is null, row clicks do nothing.
     */
    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClicked(Gallery gallery);
    }
}
