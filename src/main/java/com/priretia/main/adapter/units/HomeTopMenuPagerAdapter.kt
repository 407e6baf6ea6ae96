/*
 * Pages the top ticker menu: each page is a list of tickers shown in its own horizontal grid
 * RecyclerView driven by a HomeTopMenuAdapter. Inner adapters are cached per page position and
 * reused on rebinds, and each new page list is handed to that page's adapter for its own diff. The
 * callbacks field is read only when a position's adapter is first created, so it has to be set
 * before pages are bound.
 */
package com.priretia.main.adapter.units

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priretia.mvvmhabit.entity.TickersEntity

class HomeTopMenuPagerAdapter : ListAdapter<List<TickersEntity>, HomeTopMenuPagerAdapter.ViewHolder>(
    AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<List<TickersEntity>>() {
        override fun areItemsTheSame(
            oldItem: List<TickersEntity>,
            newItem: List<TickersEntity>
        ): Boolean {
            // Pages match only when their ticker lists are equal element by element.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: List<TickersEntity>,
            newItem: List<TickersEntity>
        ): Boolean {
            // Every old ticker is checked against every new one; pages differ only if a market
            // present in both has a changed lastPrice. Old [BTC 10] vs new [BTC 11] is a change,
            // but an added market or a changed volume alone is not.
            for (oldDate in oldItem) {
                for (newDate in newItem) {
                    if (oldDate.coinMarket == newDate.coinMarket && oldDate.lastPrice != newDate.lastPrice) {
                        return false
                    }
                }
            }
            return true
        }
    }
    ).build()
)
{

    interface Callbacks {
        fun onItemClicked(item: TickersEntity)
    }

    var callbacks: Callbacks? = null
    // Keyed by page position and kept for the adapter's lifetime, so a rebound page keeps its
    // existing inner adapter.
    private val adapters = mutableMapOf<Int, HomeTopMenuAdapter>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // In a horizontal grid the span count is the number of rows, so a page is laid out in
        // three rows.
        val layoutManger =
            GridLayoutManager(parent.context, 3, GridLayoutManager.HORIZONTAL, false)
        layoutManger.initialPrefetchItemCount = 2
        val view = RecyclerView(parent.context)
        // Removing the item animator keeps price updates from animating.
        view.itemAnimator = null
        view.setHasFixedSize(true)
        view.layoutManager = layoutManger
        view.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return ViewHolder(view)
    }

    fun submit(data: List<List<TickersEntity>>) {
        submitList(data)
    }

    fun currentList(): List<List<TickersEntity>> {
        return getCurrentList()
    }

    fun onClear() {
        callbacks = null
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With only one page, the row count equals its number of tickers, so two tickers give two
        // rows.
        if (currentList.size == 1) {
            ((holder.itemView as RecyclerView).layoutManager as GridLayoutManager).spanCount =
                currentList.first().size
        } else {
            ((holder.itemView as RecyclerView).layoutManager as GridLayoutManager).spanCount = 3
        }

        val viewList = getItem(position)
        if (adapters[position] == null) {
            // The page position becomes the inner adapter's tag.
            adapters[position] = HomeTopMenuAdapter(callbacks, position)
        }
        Log.d("HomeTopMenu", "getItem: ${viewList.map { it.lastPrice }}, position: $position")
        (holder.itemView as RecyclerView).adapter = adapters[position]
        // The inner adapter diffs the page's tickers against its previous list and updates only
        // changed cells.
        adapters[position]?.submitList(viewList)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
