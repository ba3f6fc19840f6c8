/*
 * Feeds a RecyclerView list with one row per Button, from a copy of the given list. Each bind sets
 * the name and tints a circle with the background color, which is normalized on every bind. It
 * then shows either the icon view or the artwork view according to iconType and loads the image
 * into the visible one. A tapped row passes its Button to an optional listener.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.util.ColorUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the Grouplist RecyclerView
 */

public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.ViewHolder> {

    /**
     * A copy, so changes to the caller's list after construction are not seen.
     */
    private List<Button> mButtons;
    /**
     * Kept raw; ColorUtils.addSharpToColorCode and Color.parseColor run on it for each row.
     */
    private String mIconBackground;

    public GroupListAdapter(List<Button> buttons, String background) {
        mButtons = new ArrayList<>(buttons);
        mIconBackground = background;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself.
        View itemView = layoutInflater.inflate(R.layout.group_list_item, parent, false);
        return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final Button button = mButtons.get(position);

        holder.mTitleTextView.setText(button.name);

        // The cast requires R.drawable.circle to inflate as a GradientDrawable.
        GradientDrawable circleDrawable = (GradientDrawable) holder.mCircleImageView.getContext().getResources().getDrawable(R.drawable.circle);
        // Normalizing and parsing happen on every bind. A string that parseColor rejects throws
        // IllegalArgumentException here.
        circleDrawable.setColor(Color.parseColor(ColorUtils.addSharpToColorCode(mIconBackground)));
        holder.mCircleImageView.setImageDrawable(circleDrawable);

        // Visibility is set in both branches, so a recycled row never shows both views. The hidden
        // view is not cleared and keeps its earlier image while invisible. A null iconType throws.
        if(button.iconType.equals("icon")) {
            holder.mImageView.setVisibility(View.VISIBLE);
            holder.mArtworkImageView.setVisibility(View.INVISIBLE);
            Picasso.get().load(button.buttonIcon).into(holder.mImageView);
        }
        else {
            holder.mImageView.setVisibility(View.INVISIBLE);
            holder.mArtworkImageView.setVisibility(View.VISIBLE);
            Picasso.get().load(button.buttonIcon).into(holder.mArtworkImageView);
        }

        // Replaced on each bind so the click reports this position's Button. It does nothing while
        // no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClicked(button);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mButtons.size();
    }

    /**
     * The fields are nullable because GroupListAdapter$ViewHolder_ViewBinding uses optional
     * lookups. onBindViewHolder still uses all four views, so group_list_item must provide every
     * id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @Nullable @BindView(R.id.icon_bg)
        ImageView mCircleImageView;
        @Nullable @BindView(R.id.icon)
        ImageView mImageView;
        @Nullable @BindView(R.id.artwork)
        ImageView mArtworkImageView;
        @Nullable @BindView(R.id.title)
        TextView mTitleTextView;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * Optional. A null value means row clicks are ignored.
     */
    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClicked(Button button);
    }
}
