/*
 * Supplies cells for an AdapterView grid from its own copy of a Button list. ArrayAdapter is used
 * only for the context and layout resource; items and the count come from that copy. Each getView
 * call inflates a new cell without reusing convertView, and binds the adapter's own four view
 * fields to that cell with ButterKnife. It then fills in the name, title color, circle tint and
 * image. Those fields therefore refer to the most recently built cell. Clicks go to an optional
 * listener that is read when a cell is tapped.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * Adapter for the Group view in a Grid Layout
 */

public class GroupGridAdapter extends ArrayAdapter<Button> {

    /**
     * Used only to load the circle drawable in getView.
     */
    private Context mContext;
    private List<Button> mButtons;
    private String mIconBackground;
    private String mShowTitles;
    private String mTitleColor;
    /**
     * One set of fields is shared by all cells. getView rebinds them to each new cell before using
     * them, so they only refer to the cell being built. They are nullable because
     * GroupGridAdapter_ViewBinding uses optional lookups.
     */
    @Nullable @BindView(R.id.icon_bg)
    ImageView mCircleImageView;
    @Nullable @BindView(R.id.icon)
    ImageView mImageView;
    @Nullable @BindView(R.id.artwork)
    ImageView mArtworkImageView;
    @Nullable @BindView(R.id.title)
    AutofitTextView mTitleTextView;

    /**
     * All children of this adapter must be inflated with the group_grid_item.xml layout
     * @param context used to inflate the appropriate layout
     * @param buttons this will populate the Grid
     */
    public GroupGridAdapter(@NonNull Context context, List<Button> buttons, String background, String titles, String color) {
        // No list is passed to the superclass, so ArrayAdapter's own storage stays empty. That is
        // why getItem and getCount are overridden to read mButtons.
        super(context, R.layout.group_grid_item);

        mContext = context;
        mButtons = new ArrayList<>(buttons);
        mIconBackground = background;
        mShowTitles = titles;
        mTitleColor = color;
    }

    @Nullable
    @Override
    public Button getItem(int position) {
        // A position outside mButtons throws IndexOutOfBoundsException; it does not return null.
        return mButtons.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.group_grid_item, parent, false);
        // This must run before the fields below are used, because it points them at this cell's
        // views. An id missing from the cell leaves its field null, which then throws at the first
        // call on it.
        ButterKnife.bind(this, itemView);

        final Button button = mButtons.get(position);

        String title = button.name;

        // Names longer than 20 characters may shrink to 12sp; shorter or equal names stop at 16sp.
        // For example, a 21-character name gets the 12sp floor.
        if(button.name.length() > 20){
            mTitleTextView.setMinTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            mTitleTextView.setText(title);
        }
        else {
            mTitleTextView.setMinTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mTitleTextView.setText(title);
        }

        // Unlike GridAdapter, the title color is parsed exactly as given, with no ColorUtils step.
        mTitleTextView.setTextColor(Color.parseColor(mTitleColor));

        GradientDrawable circleDrawable = (GradientDrawable) mContext.getResources().getDrawable(R.drawable.circle);
        circleDrawable.setColor(Color.parseColor(mIconBackground));
        mCircleImageView.setImageDrawable(circleDrawable);

        // Only "icon" targets mImageView. Because the cell is freshly inflated, the view that is
        // not used starts empty, so nothing needs to be cleared or cancelled.
        if(button.iconType.equals("icon")) {
            Picasso.get().load(button.buttonIcon).into(mImageView);
        }
        else {
            Picasso.get().load(button.buttonIcon).into(mArtworkImageView);
        }

        // Only "0" hides the label. INVISIBLE keeps the label's space in the cell.
        if(mShowTitles.equals("0")) {
            mTitleTextView.setVisibility(View.INVISIBLE);
        }


        // The click captures this position's Button. No click is reported while mItemClickListener
        // is null.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClicked(button);
                }
            }
        });

        return itemView;
    }

    @Override
    public int getCount() {
        // Reads the adapter's copy, not ArrayAdapter's storage, which stays empty.
        return mButtons.size();
    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClicked(Button button);
    }
}
