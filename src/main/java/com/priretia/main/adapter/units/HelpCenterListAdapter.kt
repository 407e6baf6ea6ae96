/*
 * Shows a list of help subjects, each row with an icon, the subject text and a nested vertical
 * list of that subject's titles, which are handed to a HelpCenterItemAdapter. Each bind wires two
 * kinds of clicks to the shared callbacks field: a tap on the row goes to onItemClicked, and a tap
 * on a nested title goes through clickItemDelay before reaching onChildItemClicked. The owner sets
 * callbacks and calls onClear to drop it, and callbacks is read at click time, so it can be set
 * after binding.
 */
package com.priretia.main.adapter.units

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.github.priratix.recycleritemdecoration.ItemDecorations
import com.priretia.main.R
import com.priretia.main.units.clickItemDelay
import com.priretia.mvvmhabit.entity.HelpCenterTitleEntity
import com.priretia.mvvmhabit.entity.SubjectEntity

import me.goldze.mvvmhabit.utils.SPUtils

class HelpCenterListAdapter :
    ListAdapter<SubjectEntity, HelpCenterListAdapter.ViewHolder>(DIFFER) {

    companion object {
        /**
         * Row identity is full equality (==), while the content check compares only subjectId,
         * subject, iconUrl and helpCenterTitleList.
         */
        private val DIFFER = AsyncDifferConfig.Builder(
            object : DiffUtil.ItemCallback<SubjectEntity>() {
                override fun areItemsTheSame(
                    oldItem: SubjectEntity, newItem: SubjectEntity
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: SubjectEntity, newItem: SubjectEntity
                ): Boolean {
                    return oldItem.subjectId == newItem.subjectId &&
                            oldItem.subject == newItem.subject &&
                            oldItem.iconUrl == newItem.iconUrl &&
                            oldItem.helpCenterTitleList == newItem.helpCenterTitleList
                }

            }
        ).build()
    }
    
    /**
     * Shared by row clicks and nested title clicks; while it is null, both kinds of click do
     * nothing because of the safe calls.
     */
    var callbacks: Callbacks? = null
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.main_view_holder_help, parent, false)
        return ViewHolder(itemView)
    }
    /**
     * Holds the child adapter from the most recent bind; each bind overwrites it with a new
     * instance.
     */
    private lateinit var adapter : HelpCenterItemAdapter
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)

        
        // A null or empty URL skips the load and clears any image the view already holds.
        if (!model.iconUrl.isNullOrEmpty()) {
            Glide.with(holder.itemView.context).load(model.iconUrl).into(holder.icon)
        } else {
            Glide.with(holder.itemView.context).clear(holder.icon)
            holder.icon.setImageDrawable(null)
        }
        
        holder.iconTitle.text = model.subject
        
        // The listener captures this bind's model, so a recycled holder reports the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            callbacks?.onItemClicked(model)
        }

         // Each bind creates a new child adapter that gets this subject's title list, so nested
         // state from the previous item is not reused.
         adapter = HelpCenterItemAdapter().apply {
            submitList(model.helpCenterTitleList)
        }

        // The callbacks field is read when the click happens, not when the listener is created, so
        // a later onClear also silences nested clicks that are already wired.
        adapter.callbacks = (object : HelpCenterItemAdapter.Callbacks {
            override fun onItemClicked(item: HelpCenterTitleEntity) {
                clickItemDelay {
                    callbacks?.onChildItemClicked(item)
                }
            }

        })
        SPUtils.getInstance().getInt("THEME_TYPE")

        val dividerDecoration = ItemDecorations.vertical(holder.itemView.context)
            .type(0, ColorDrawable(Color.parseColor("#D9D9D9")))
            .last(ColorDrawable(Color.parseColor("#D9D9D9")))
            .create()

        // Recycled holders already carry the divider
        if (holder.titleRv.itemDecorationCount == 0) {
            holder.titleRv.addItemDecoration(dividerDecoration)
        }
        holder.titleRv.adapter = adapter
    }
    
    /**
     * Drops the listener reference so that later clicks reach nothing; child adapters route their
     * clicks through this field, so they go quiet as well.
     */
    fun onClear() {
        callbacks = null
    }
    
    interface Callbacks {
        fun onItemClicked(item: SubjectEntity)
        
        fun onChildItemClicked(item : HelpCenterTitleEntity)
    }
    
    /**
     * The !! checks mean the inflated layout must contain icon, icon_title and titleRv, otherwise
     * building the holder throws.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon : ImageView = itemView.findViewById(R.id.icon)!!
        val iconTitle : TextView = itemView.findViewById(R.id.icon_title)!!
        val titleRv : RecyclerView = itemView.findViewById(R.id.titleRv)!!
    }
}
