/*
 * Shows the churches whose names match a search string, drawn from a full list passed to the
 * constructor. filter rebuilds the shown list from that full list and refreshes the view.
 * onBindViewHolder puts each shown church's name in a row and reports taps on that name to the
 * click listener.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.network.model.ShortChurchInfo;

import java.util.ArrayList;
import java.util.List;

public class ChurchRecyclerViewAdapter extends RecyclerView.Adapter<ChurchRecyclerViewAdapter.ViewHolder> {

    /**
     * Holds the rows shown now; it starts empty, so no church appears until filter gets non-empty
     * text.
     */
    private List<ShortChurchInfo> mChurchList;
    /**
     * The full list that every search runs against; filter only reads it.
     */
    private List<ShortChurchInfo> mCachedChurchList;

    private OnItemClickListener mItemClickListener;

    public ChurchRecyclerViewAdapter(List<ShortChurchInfo> churches) {
        this.mCachedChurchList = churches;
        this.mChurchList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.church_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ShortChurchInfo church = mChurchList.get(position);
        holder.mTextView.setText(church.name);
        // Only the name text view is clickable for this item, and taps are dropped while no
        // listener is set.
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClicked(church);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mChurchList.size();
    }

    /**
     * ViewHolder for church item in church list.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.church_name_textview)
        TextView mTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Listener for item click.
     */
    public interface OnItemClickListener {
        void onItemClicked(ShortChurchInfo churchInfo);
    }

    /**
     * Set the listener for item click list.
     *
     * @param listener OnItemClickListener.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * filter church list.
     *
     * @param charText the search string of user text.
     */
    public void filter(String charText) {
        // Clearing first means null or empty text leaves no rows at all, rather than the whole
        // list.
        mChurchList.clear();
        if (charText != null && charText.length() > 0) {
            for (int i = 0; i < mCachedChurchList.size(); i++) {
                // Case-insensitive substring match on the name: the text "gra" matches "Grace
                // Chapel" because both sides are lowercased, giving "grace chapel".
                if (mCachedChurchList.get(i).name.toLowerCase().contains(String.valueOf(charText).toLowerCase())) {
                    // A new ShortChurchInfo is built from each match before it is added to the
                    // shown list.
                    mChurchList.add(new ShortChurchInfo(mCachedChurchList.get(i)));
                }
            }
        }
        notifyDataSetChanged();
    }
}
