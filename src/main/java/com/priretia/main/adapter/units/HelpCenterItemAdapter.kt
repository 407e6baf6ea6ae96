/*
 * Shows help center titles in a RecyclerView through ListAdapter, which diffs each submitted list
 * on a background thread using the DIFFER config. Each row shows the entry's title and passes taps
 * to callbacks. onClear drops that reference so later taps are ignored.
 */
package com.priretia.main.adapter.units

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.R
import com.priretia.mvvmhabit.entity.HelpCenterTitleEntity

class HelpCenterItemAdapter :
    ListAdapter<HelpCenterTitleEntity, HelpCenterItemAdapter.ViewHolder>(DIFFER) {

    companion object {
        /**
         * Rows count as the same item when the entities are equal by equals. Their contents count
         * as unchanged when id, title, subjectId and url all match, so a change to any of these
         * fields rebinds the row.
         */
        private val DIFFER: AsyncDifferConfig<HelpCenterTitleEntity> =
            AsyncDifferConfig.Builder<HelpCenterTitleEntity>(object :
                DiffUtil.ItemCallback<HelpCenterTitleEntity>() {
                override fun areItemsTheSame(
                    oldItem: HelpCenterTitleEntity,
                    newItem: HelpCenterTitleEntity
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: HelpCenterTitleEntity,
                    newItem: HelpCenterTitleEntity
                ): Boolean {
                    return oldItem.id == newItem.id &&
                            oldItem.title == newItem.title &&
                            oldItem.subjectId == newItem.subjectId &&
                            oldItem.url == newItem.url
                }
            })
                .build()
    }

    var callbacks: Callbacks? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.main_view_holder_help_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        // The click lambda captures the item bound at this position, so a tap reports that item
        // even if the list has changed since.
        holder.itemView.setOnClickListener {
            callbacks?.onItemClicked(item)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws while the view holder is created if the inflated layout has no view with
         * this id.
         */
        val title: TextView = itemView.findViewById(R.id.title)!!
    }

    interface Callbacks {
        fun onItemClicked(item: HelpCenterTitleEntity)
    }

    /**
     * After this call, the adapter no longer holds the callbacks, and row taps do nothing until
     * callbacks is set again.
     */
    fun onClear() {
        callbacks = null
    }
}
