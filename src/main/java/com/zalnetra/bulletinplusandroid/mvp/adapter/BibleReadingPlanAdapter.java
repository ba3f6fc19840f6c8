/*
 * Shows a list of Bible reading plan entries, one row per item, each titled with its weekday,
 * month and day number. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder
 * from the list passed to the constructor. A row click hands that item's date to the listener
 * given through setItemClickListener.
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
import com.zalnetra.bulletinplusandroid.mvp.model.BibleReadingPlanItem;
import com.zalnetra.bulletinplusandroid.util.DateUtils;

import java.util.Date;
import java.util.List;

public class BibleReadingPlanAdapter extends RecyclerView.Adapter<BibleReadingPlanAdapter.ViewHolder> {

    /**
     * The caller's list itself is kept, so its later edits change what the rows show.
     */
    private List<BibleReadingPlanItem> mItems;

    private OnItemClickListener mItemClickListener;

    public BibleReadingPlanAdapter(List<BibleReadingPlanItem> items) {
        this.mItems = items;
    }

    @NonNull
    @Override
    public BibleReadingPlanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bible_reading_plan_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BibleReadingPlanAdapter.ViewHolder holder, int position) {
        final BibleReadingPlanItem planItem = mItems.get(position);

        // DateUtils turns the item's month and day values into display names using the row's
        // context. For example, the names "Monday" and "March" with date number 7 give the title
        // "Monday, March 7".
        String month = DateUtils.getMonth(holder.itemView.getContext(), planItem.getMonth());
        String dateNum = String.valueOf(planItem.getDateNumber());
        String dayName = DateUtils.getDayName(holder.itemView.getContext(), planItem.getDay());

        holder.mPlanTitleText.setText(dayName + ", " + month + " " + dateNum);
        // The listener field is read at click time, so a listener set after binding still receives
        // the clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onItemClicked(planItem.getDate());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.plan_title_textview)
        TextView mPlanTitleText;

        @BindView(R.id.read_textview)
        TextView mReadText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(Date date);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
