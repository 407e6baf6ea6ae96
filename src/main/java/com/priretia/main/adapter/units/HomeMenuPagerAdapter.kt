/*
 * Pages groups of menu entries: each item is a list of AdEntity, shown as its own RecyclerView
 * grid filled by a new HomeMenuAdapter. The callbacks value is passed to each child adapter when
 * it is created at bind time. Set it before pages are bound, because later changes, onClear
 * included, reach only pages bound afterwards.
 */
package com.priretia.main.adapter.units

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.priretia.mvvmhabit.entity.AdEntity

class HomeMenuPagerAdapter : ListAdapter<List<AdEntity>, HomeMenuPagerAdapter.ViewHolder>(
    AsyncDifferConfig.Builder(
        object : DiffUtil.ItemCallback<List<AdEntity>>() {
            /**
             * Both checks compare whole lists with ==, so any change to a page's entries makes it
             * a different item, and the page is rebound.
             */
            override fun areItemsTheSame(oldItem: List<AdEntity>, newItem: List<AdEntity>): Boolean {
                return oldItem == newItem
            }
            
            override fun areContentsTheSame(oldItem: List<AdEntity>, newItem: List<AdEntity>): Boolean {
                return oldItem == newItem
            }
        }
    ).build()
) {
    
    var callbacks: Callbacks? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The page view is the RecyclerView itself, sized to fill its parent, and it starts as a
        // vertical grid with 5 columns.
        val recyclerView = RecyclerView(parent.context)
        recyclerView.layoutManager =GridLayoutManager(parent.context, 5, RecyclerView.VERTICAL, false)
        recyclerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(recyclerView)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val layoutManager = (holder.itemView as RecyclerView).layoutManager as GridLayoutManager
        // With exactly one page, the column count equals that page's entry count, so a single page
        // of 3 entries shows 3 columns; with two or more pages, every page uses 5.
        if (currentList.size == 1) {
            layoutManager.spanCount = currentList.first().size
        } else {
            layoutManager.spanCount = 5
        }

        val data: List<AdEntity> = getItem(position)
        // A new child adapter is created on each bind, capturing the current callbacks.
        val adapter = HomeMenuAdapter(callbacks)
        (holder.itemView as RecyclerView).adapter = adapter
        adapter.submitList(data)
    }
    
    fun submit(data: List<List<AdEntity>>) {
        submitList(data)
    }
    
    fun onClear() {
        callbacks = null
    }
    
    interface Callbacks {
        fun onItemClicked(item: AdEntity)
    }
    
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
