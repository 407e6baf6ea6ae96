/*
 * Lists the chains a deposit can use and highlights the one whose select flag is true with a
 * white, main-colour-outlined background. Lists given to submitList are copied and diffed
 * asynchronously, onBindViewHolder hands each item to its holder, and a tap on a row reports that
 * row's item through onClick. The adapter never changes select itself, so the caller has to submit
 * an updated list to move the highlight.
 */
package com.priretia.main.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.databinding.ItemChainBinding
import com.priretia.mvvmhabit.entity.DepositChainInfo
import com.noober.background.drawable.DrawableCreator

class DepositChainAdapter(val activity: FragmentActivity, val onClick: (DepositChainInfo) -> Unit) :
    ListAdapter<DepositChainInfo, DepositChainAdapter.DepositChainViewHolder>(
        AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<DepositChainInfo>() {
            override fun areItemsTheSame(
                oldItem: DepositChainInfo,
                newItem: DepositChainInfo
            ): Boolean {
                return oldItem == newItem
            }

            /**
             * Only address, chainName and select are compared, so a change limited to
             * chainFullName does not rebind a matched row.
             */
            override fun areContentsTheSame(
                oldItem: DepositChainInfo,
                newItem: DepositChainInfo
            ): Boolean {
                return oldItem.address == newItem.address &&
                        oldItem.chainName == newItem.chainName &&
                        oldItem.select == newItem.select
            }

        }).build()
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositChainViewHolder {
        val binding = ItemChainBinding.inflate(activity.layoutInflater, parent, false)

        return DepositChainViewHolder(binding,onClick)
    }

    override fun submitList(list: List<DepositChainInfo>?) {
        // Copied into a new list so the differ does not skip a resubmitted instance that was
        // changed in place.
        super.submitList(list?.let { ArrayList(it) })
    }
    override fun onBindViewHolder(holder: DepositChainViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
    inner class DepositChainViewHolder(val binding: ItemChainBinding, val onClick: (DepositChainInfo) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both backgrounds are built once per holder, with 4pt corners converted to pixels, and
         * are reused on every bind.
         */
        private val defaultDrawable: Drawable = DrawableCreator.Builder()
            .setSolidColor(
                ContextCompat.getColor(
                    activity,
                    R.color.F7F9FC
                )
            )
            .setCornersRadius(AdaptScreenUtils.pt2Px(4f).toFloat())
            .build()
        /**
         * The selected background adds a 1pt main-colour stroke around a white fill.
         */
        private val selectedDrawable: Drawable = DrawableCreator.Builder()
            .setSolidColor(
                ContextCompat.getColor(
                    activity,
                    R.color.white
                )
            )
            .setCornersRadius(AdaptScreenUtils.pt2Px(4f).toFloat())
            .setStrokeWidth(AdaptScreenUtils.pt2Px(1f).toFloat())
            .setStrokeColor(
                ContextCompat.getColor(
                    activity,
                    R.color.mainColor
                )
            )
            .build()
        /**
         * Holds the item bound last; it stays null until the first bind, so a tap before then does
         * nothing.
         */
        var itemData: DepositChainInfo? = null
        init {
            // The listener is attached once and reads itemData at tap time, so a recycled holder
            // reports its current item without registering a new listener.
            binding.root.setOnClickListener {
                itemData?.let { onClick(it) }
            }
        }
        fun bind(item: DepositChainInfo) {
            itemData = item
            binding.chainName.text = item.chainFullName + "(" + item.chainName + ")"
            // Only select == true counts as selected; false and null both get the default
            // background and the main text colour.
            binding.chainName.background = if (item.select == true) selectedDrawable else defaultDrawable
            binding.chainName.setTextColor(
                ContextCompat.getColor(
                    activity,
                    if (item.select == true) R.color.mainColor else R.color.main_txt
                )
            )
        }

    }
}
