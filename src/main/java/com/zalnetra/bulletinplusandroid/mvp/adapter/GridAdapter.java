/*
 * Feeds a RecyclerView grid with one cell per Button. It copies the given list, so later changes
 * to the caller's list are not seen. Each bind sets the button name with a minimum autofit size
 * chosen by the name's length, and colors the title. It also tints a circle background and loads
 * the button image into the icon or artwork view according to iconType. The constructor's titles
 * flag hides every label when it equals "0". Clicks pass the cell's Button to an optional
 * listener.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.util.ColorUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {

    private List<Button> mButtons;
    /**
     * Passed straight to Color.parseColor on each bind, with no ColorUtils step, so it must
     * already be in a form parseColor accepts.
     */
    private String mIconBackground;
    /**
     * Compared with "0" on every bind. Any other value leaves the title's visibility untouched,
     * and a null value throws.
     */
    private String mShowTitles;
    /**
     * Run through ColorUtils.addSharpToColorCode and parsed on every bind, not once in the
     * constructor.
     */
    private String mTitleColor;

    public GridAdapter(List<Button> buttons, String background, String titles, String color) {
        mButtons = new ArrayList<>(buttons);
        mIconBackground = background;
        mShowTitles = titles;
        mTitleColor = color;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.group_grid_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Button button = mButtons.get(position);
        Context context = holder.mTitleTextView.getContext();

        String title = button.name;

        // The length picks how far the autofit title may shrink. For example, a 25-character name
        // may shrink down to 12sp, while a name of exactly 20 characters stops at 16sp. A null
        // name throws here.
        if(title.length() > 20){
            holder.mTitleTextView.setMinTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            holder.mTitleTextView.setText(title);
        }
        else {
            holder.mTitleTextView.setMinTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.mTitleTextView.setText(title);
        }

        // Normalizing and parsing repeat for each cell. A color string that parseColor rejects
        // throws IllegalArgumentException on the first bind.
        String cleanTitleColor = ColorUtils.addSharpToColorCode(mTitleColor);
        holder.mTitleTextView.setTextColor(Color.parseColor(cleanTitleColor));

        // The cast requires R.drawable.circle to inflate as a GradientDrawable.
        GradientDrawable circleDrawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.circle);
        circleDrawable.setColor(Color.parseColor(mIconBackground));
        holder.mIconBackground.setImageDrawable(circleDrawable);

        // An iconType of exactly "icon" selects the icon view. Every other value selects the
        // artwork view. The other view is cleared of a recycled cell's image.
        if(button.iconType.equals("icon")) {
            Picasso.get().cancelRequest(holder.mArtworkImageView);
            holder.mArtworkImageView.setImageDrawable(null);
            Picasso.get().load(button.buttonIcon).into(holder.mImageView);
        }
        else {
            Picasso.get().cancelRequest(holder.mImageView);
            holder.mImageView.setImageDrawable(null);
            Picasso.get().load(button.buttonIcon).into(holder.mArtworkImageView);
        }

        // INVISIBLE rather than GONE keeps the label's space, so cells keep the same size whether
        // titles show or not.
        if(mShowTitles.equals("0")) {
            holder.mTitleTextView.setVisibility(View.INVISIBLE);
        }


        // Replaced on every bind so the click reports the Button at this position. Clicks are
        // dropped while no listener is set.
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
     * ButterKnife.bind fills these four fields through GridAdapter$ViewHolder_ViewBinding, which
     * throws if group_grid_item lacks any of the ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_bg)
        ImageView mIconBackground;
        @BindView(R.id.icon)
        ImageView mImageView;
        @BindView(R.id.artwork)
        ImageView mArtworkImageView;
        @BindView(R.id.title)
        AutofitTextView mTitleTextView;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClicked(Button button);
    }
}
