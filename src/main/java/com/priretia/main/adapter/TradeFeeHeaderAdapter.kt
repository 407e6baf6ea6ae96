/*
 * Shows the level-name column of the fee-tier table, one row per RateLevelInfo, with position 0 as
 * the header. submitList copies the list before ListAdapter diffs it, and each bind draws one cell
 * from its position and the adapter's currentLevel. The row height and the parity rule match
 * TradeFeeContentAdapter, so the two lists can be laid out side by side.
 */
package com.priretia.main.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.databinding.ItemTradeFeeHeaderBinding
import com.priretia.mvvmhabit.entity.RateLevelInfo
import com.noober.background.drawable.DrawableCreator

class TradeFeeHeaderAdapter (val activity: FragmentActivity)
    : ListAdapter<RateLevelInfo, TradeFeeHeaderAdapter.TradeFeeHeaderHolder>(AsyncDifferConfig
    .Builder(object : DiffUtil.ItemCallback<RateLevelInfo>() {
        /**
         * Row identity rests on equals, and areContentsTheSame then checks the listed fields.
         */
        override fun areItemsTheSame(oldItem: RateLevelInfo, newItem: RateLevelInfo) = oldItem == newItem

        override fun areContentsTheSame(oldItem: RateLevelInfo, newItem: RateLevelInfo) =
                oldItem.createTime == newItem.createTime &&
                        oldItem.dealAmount == newItem.dealAmount &&
                        oldItem.id == newItem.id &&
                        oldItem.levelName == newItem.levelName &&
                        oldItem.makerFee == newItem.makerFee &&
                        oldItem.takerFee == newItem.takerFee &&
                        oldItem.updateTime == newItem.updateTime &&
                        oldItem.holdAmount == newItem.holdAmount
    }).build()) {

    // The row whose levelName matches gets the selected header background and the currentLevel
    // marker.
    var currentLevel = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradeFeeHeaderHolder {
        return TradeFeeHeaderHolder(ItemTradeFeeHeaderBinding.inflate(activity.layoutInflater, parent, false))

    }

    // Submits a copy so the differ always sees a new list instance
    override fun submitList(list: MutableList<RateLevelInfo>?) {
        val l = list?.let { ArrayList(it) }
        super.submitList(l)
    }

    override fun onBindViewHolder(holder: TradeFeeHeaderHolder, position: Int) {
        holder.bind(getItem(position), position)
    }


    inner class TradeFeeHeaderHolder(val binding: ItemTradeFeeHeaderBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both stripe drawables are built once per holder and reused on every bind. The two differ
         * only in fill colour and share a 0.5pt line-coloured stroke.
         */
        private val evenRowDrawable = DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(activity, R.color.F7F9FC))
                .setStrokeWidth(AdaptScreenUtils.pt2Px(0.5f).toFloat())
                .setStrokeColor(ContextCompat.getColor(activity, R.color.lineColor))
                .build()

        private val oddRowDrawable = DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(activity, R.color.white))
                .setStrokeWidth(AdaptScreenUtils.pt2Px(0.5f).toFloat())
                .setStrokeColor(ContextCompat.getColor(activity, R.color.lineColor))
                .build()

        fun bind(item: RateLevelInfo, index: Int) {
            // The selected level takes priority. Otherwise even indices, header row 0 included,
            // get the F7F9FC fill, and odd ones get white.
            binding.header.background =
                if (item.levelName == currentLevel) ContextCompat.getDrawable(activity, R.drawable.form_header_select)
                else {
                    if (index.and(1) == 0) evenRowDrawable else oddRowDrawable
                }
            binding.header.setTextColor(
                ContextCompat.getColor(activity, if (index == 0) R.color.sub_txt else R.color.main_txt)
            )
            // Only the row for the current level shows the marker.
            binding.currentLevel.isVisible = item.levelName == currentLevel
            // The header row is 60pt and other rows are 44pt, the same heights the content adapter
            // uses.
            binding.header.layoutParams.apply {
                height = AdaptScreenUtils.pt2Px(if (index == 0) 60f else 44f)
            }.also {
                binding.header.layoutParams = it
            }
            binding.header.text = item.levelName
        }
    }
}
