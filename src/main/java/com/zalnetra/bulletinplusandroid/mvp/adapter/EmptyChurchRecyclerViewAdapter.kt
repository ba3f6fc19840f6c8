/*
 * Adapter that always reports zero items, so a RecyclerView using it shows nothing.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

class EmptyChurchRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With a count of zero there is no position to create or bind, and this holder wraps no
        // view.
        return EmptyViewHolder(null)
    }

    override fun getItemCount(): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    class EmptyViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView)
}
