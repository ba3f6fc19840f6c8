package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.network.model.Announcement;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * This class is responsible to inflate layout for announcement item and bind data to views.
 */
public class AnnouncementAdapter extends RecyclerView.Adapter<AnnouncementAdapter.ViewHolder> {

    /**
     * The list is held by reference, not copied, so onSwiped removes from the caller's list too
     * and it must be mutable.
     */
    private List<Announcement> mAnnouncements;
    /**
     * Parsed with Color.parseColor on every bind, so it must be a colour string that method
     * accepts or binding throws.
     */
    private String mIconBackground;

    private OnItemClickListener mItemClickListener;

    public AnnouncementAdapter(List<Announcement> models, String iconBg) {
        this.mIconBackground = iconBg;
        this.mAnnouncements = models;
    }

    /**
     * Inflate the layout for announcement item list.
     *
     * @param parent   ViewGroup
     * @param viewType int
     * @return {@link ViewHolder}
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.announcement_list_item, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Every call sets the dot visibility and reloads the icon because recycled holders keep state
     * from earlier rows.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Announcement announcement = mAnnouncements.get(position);
        holder.titleTextView.setText(announcement.name);

        // Show red dot or not.
        if (announcement.isRedDot) {
            holder.dotImageView.setVisibility(View.VISIBLE);
        } else {
            holder.dotImageView.setVisibility(View.INVISIBLE);
        }

        // Change background of icon bg
        GradientDrawable shape = (GradientDrawable) holder.itemView.getContext().getResources().getDrawable(R.drawable.circle);
        // Colours the shared circle drawable and puts it in the icon background view.
        shape.setColor(Color.parseColor(mIconBackground));
        holder.circleImageView.setImageDrawable(shape);

        // A null iconType throws here; any value other than "icon" loads into the artwork view
        // instead. The other view is cleared, as a recycled holder may hold an earlier row's image.
        if (announcement.iconType.equals("icon")) {
            Picasso.get().cancelRequest(holder.artworkImageView);
            holder.artworkImageView.setImageDrawable(null);
            Picasso.get()
                    .load(announcement.icon)
                    .into(holder.imageView);
        } else {
            Picasso.get().cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(null);
            Picasso.get()
                    .load(announcement.icon)
                    .into(holder.artworkImageView);
        }

        // Listener of item click in list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClicked(announcement);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAnnouncements.size();
    }

    /**
     * Remove item based on position.
     *
     * @param position the position of item.
     */
    public void onSwiped(int position) {
        // The position must be valid for the current list; the removal is announced with
        // notifyItemRemoved so only that row animates.
        mAnnouncements.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Replace the dataset with new announcement items.
     *
     * @param announcementList The List of {@link Announcement}
     */
    public void onDatasetChanged(List<Announcement> announcementList) {
        // The new list is stored by reference and the whole list is redrawn.
        this.mAnnouncements = announcementList;
        notifyDataSetChanged();
    }

    /**
     * Get items from adapter.
     *
     * @return List of {@link Announcement}
     */
    public List<Announcement> getItems() {
        return mAnnouncements;
    }

    /**
     * Listener for item click.
     */
    public interface OnItemClickListener {
        void onItemClicked(Announcement announcement);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * This class represents views of item in announcement list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView imageView;

        @BindView(R.id.artwork)
        ImageView artworkImageView;

        @BindView(R.id.icon_bg)
        ImageView circleImageView;

        @BindView(R.id.title)
        TextView titleTextView;

        @BindView(R.id.read)
        TextView readTextView;

        @BindView(R.id.red_dot_imageview)
        ImageView dotImageView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
