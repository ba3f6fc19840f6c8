/*
 * Shows tabs as rows in a RecyclerView, each with a title and an image view whose background color
 * and image come from the Tab's fields. Binding resets the color and image whenever the tab sets
 * none, so a recycled row does not keep an earlier tab's look. A tap on the title passes the Tab
 * to the listener set with setItemClickListener.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.graphics.Color;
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
import com.zalnetra.bulletinplusandroid.network.model.Tab;
import com.zalnetra.bulletinplusandroid.util.ColorUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class VerticalTabAdapter extends RecyclerView.Adapter<VerticalTabAdapter.ViewHolder> {

    private List<Tab> mTabs;
    private OnItemClickListener mItemClickListener;

    public VerticalTabAdapter(List<Tab> tabs) {
        mTabs = tabs;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vertical_tab_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final Tab tab = mTabs.get(position);

        viewHolder.mTitleTextView.setText(tab.tabTitle);
        // "0" means no background color / image is set for the tab, so a recycled row's are cleared
        if (!tab.tabBackgroundColor.equals("0")) {
            // ColorUtils.addSharpToColorCode prepares the stored code for Color.parseColor, which
            // throws IllegalArgumentException if the result is not a color it can parse.
            viewHolder.mImageView.setBackgroundColor(Color.parseColor(ColorUtils.addSharpToColorCode(tab.tabBackgroundColor)));
        } else {
            viewHolder.mImageView.setBackgroundColor(Color.TRANSPARENT);
        }
        if (!tab.tabBackgroundImage.equals("0")) {
            // Picasso loads the image asynchronously; a later load into the same view replaces
            // this request.
            Picasso.get().load(tab.tabBackgroundImage).into(viewHolder.mImageView);
        } else {
            // Cancelling first stops a load still running from an earlier binding from filling the
            // view after it is cleared.
            Picasso.get().cancelRequest(viewHolder.mImageView);
            viewHolder.mImageView.setImageDrawable(null);
        }

        // Only the title view is clickable, not the whole row.
        viewHolder.mTitleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onItemClicked(tab);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTabs.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClicked(Tab tab);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vertical_tab_item_imageview)
        ImageView mImageView;

        @BindView(R.id.vertical_tab_title_textview)
        TextView mTitleTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
