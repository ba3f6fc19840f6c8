/*
 * Lists Bible book names as rows and reports a tapped name to an optional click listener. The
 * constructor copies the given names, onCreateViewHolder inflates bible_list_item rows, and
 * onBindViewHolder sets each row's title text and its click handler.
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

import java.util.ArrayList;
import java.util.List;

public class BibleRecyclerViewAdapter extends RecyclerView.Adapter<BibleRecyclerViewAdapter.ViewHolder> {

    private List<String> mBooks;

    private OnItemClickListener mItemClickListener;

    public BibleRecyclerViewAdapter(List<String> books) {
        // Copying into a new ArrayList means later edits to the caller's list do not change the
        // rows or the item count.
        this.mBooks = new ArrayList<>(books);
    }

    @NonNull
    @Override
    public BibleRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bible_list_item, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BibleRecyclerViewAdapter.ViewHolder holder, int position) {
        final String book = mBooks.get(position);
        holder.mBibleTitle.setText(book);
        // The handler sits on the title text view, not the whole row, so only taps on that view
        // report the book. With no listener set, the tap is ignored.
        holder.mBibleTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClicked(book);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBooks.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bible_title_textview)
        TextView mBibleTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(String book);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
