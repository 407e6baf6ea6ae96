/*
 * Shows menu entries as tiles with an icon and a name, used as the inner grid of each page in
 * HomeMenuPagerAdapter. The icon source depends on the THEME_TYPE integer in SPUtils: 0, or no
 * stored value, uses appIcon, and any other value uses appBlackIcon. Tile taps go to the
 * HomeMenuPagerAdapter.Callbacks given to the constructor. Diffing treats two entries as the same
 * row only when they are equal, and as unchanged when the icons, key, name and URL all match.
 */
package com.priretia.main.adapter.units

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.priretia.main.R
import com.priretia.mvvmhabit.entity.AdEntity

import me.goldze.mvvmhabit.utils.SPUtils

/**
 * The callbacks are fixed at construction and default to null, in which case tapping a tile does
 * nothing.
 */
class HomeMenuAdapter(
    private val callbacks: HomeMenuPagerAdapter.Callbacks? = null
) : ListAdapter<AdEntity, HomeMenuAdapter.ViewHolder>(
    AsyncDifferConfig.Builder(
        object : DiffUtil.ItemCallback<AdEntity>() {
            override fun areItemsTheSame(oldItem: AdEntity, newItem: AdEntity): Boolean {
                return oldItem == newItem
            }
            
            override fun areContentsTheSame(oldItem: AdEntity, newItem: AdEntity): Boolean {
                return (
                    oldItem.appIcon == newItem.appIcon &&
                        oldItem.appBlackIcon == newItem.appBlackIcon &&
                        oldItem.appKey == newItem.appKey &&
                        oldItem.appName == newItem.appName &&
                        oldItem.appUrl == newItem.appUrl
                    )
            }
        }
    ).build()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_ad_home_page, parent, false
        )
        return ViewHolder(itemView)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        
        holder.itemView.setOnClickListener {
            callbacks?.onItemClicked(model)
        }
        
        // Clearing first cancels any pending load on a recycled holder, so a tile without a usable
        // URL ends up blank instead of keeping the previous item's icon.
        Glide.with(holder.itemView.context).clear(holder.icon)
        // The theme is read again on every bind. For example, a stored value of 1 selects
        // appBlackIcon, and a missing key falls back to 0 and selects appIcon.
        if (SPUtils.getInstance().getInt("THEME_TYPE", 0) == 0) {
            if (!TextUtils.isEmpty(model.appIcon)) {
                // Only values starting with "http" are loaded, which covers https; other non-empty
                // values leave the icon cleared.
                if (model.appIcon?.startsWith("http") == true) {
                    Glide.with(holder.itemView.context).load(model.appIcon).into(holder.icon)
                }
            }
        } else {
            // The alternate icon follows the same rule, so only a value starting with "http" is
            // loaded.
            if (!TextUtils.isEmpty(model.appBlackIcon)) {
                if (model.appBlackIcon?.startsWith("http") == true) {
                    Glide.with(holder.itemView.context).load(model.appBlackIcon).into(holder.icon)
                }
            }
        }
        holder.title.text = model.appName
    }
    
    // The !! checks require the layout to contain icon_iv, name_tv and itemRootView; without them,
    // building the holder throws.
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.icon_iv)!!
        val title: TextView = itemView.findViewById(R.id.name_tv)!!
        val itemRootView : ConstraintLayout = itemView.findViewById(R.id.itemRootView)!!
    }
}
