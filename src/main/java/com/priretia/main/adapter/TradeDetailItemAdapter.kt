/*
 * Shows trade detail records, one row per deal, with the time, price, quantity and fee in an
 * ItemTradeDetailBinding layout. The ListAdapter diffs submitted lists in the background, and
 * onBindViewHolder passes each entity to the holder. The type given to the constructor decides
 * which unit the fee is shown in.
 */
package com.priretia.main.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.databinding.ItemTradeDetailBinding
import com.priretia.mvvmhabit.entity.TradeDetailRecordItemEntity
import com.priretia.mvvmhabit.utils.dateFormat

class TradeDetailItemAdapter(
    val activity: FragmentActivity,
    val type: Int?
) :
    ListAdapter<TradeDetailRecordItemEntity, TradeDetailItemAdapter.TradeDetailItemHolder>(
        AsyncDifferConfig.Builder<TradeDetailRecordItemEntity>(
            object : DiffUtil.ItemCallback<TradeDetailRecordItemEntity>() {
                override fun areItemsTheSame(
                    oldItem: TradeDetailRecordItemEntity,
                    newItem: TradeDetailRecordItemEntity
                ): Boolean {
                    return oldItem == newItem
                }

                /**
                 * Rows are matched by the entity's equals, and a matched row is rebound only when
                 * one of these eight fields differs; they include every value that bind shows.
                 */
                override fun areContentsTheSame(
                    oldItem: TradeDetailRecordItemEntity,
                    newItem: TradeDetailRecordItemEntity
                ): Boolean {
                    return oldItem.dealNo == newItem.dealNo
                            && oldItem.amount == newItem.amount
                            && oldItem.fee == newItem.fee
                            && oldItem.coinMarket == newItem.coinMarket
                            && oldItem.dealPrice == newItem.dealPrice
                            && oldItem.createTime == newItem.createTime
                            && oldItem.aUnit == newItem.aUnit
                            && oldItem.bUnit == newItem.bUnit
                }
            })
            .build()
    ) {

    var isHint: Boolean = false

    inner class TradeDetailItemHolder(val binding: ItemTradeDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TradeDetailRecordItemEntity) {
            // A null createTime is formatted as 0L, while the other fields go straight into string
            // templates, where a null value shows as the text "null".
            binding.timeTv.text = (item.createTime ?: 0L).dateFormat("yyyy-MM-dd HH:mm:ss")
            binding.tradePriceTv.text = "${item.dealPrice} ${item.bUnit}"
            // Price is shown in bUnit and quantity in aUnit. The fee below uses aUnit only when
            // type is 1 and bUnit for any other value, null included; for example, type 2 with fee
            // 0.1 and bUnit B shows "0.1 B".
            binding.tradeCountTv.text = "${item.amount} ${item.aUnit}"
            //手续费单位需要区分
            binding.feeTv.text = "${item.fee} ${
                if (type == 1) {
                    item.aUnit
                } else {
                    item.bUnit
                }
            }"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradeDetailItemHolder {
        return TradeDetailItemHolder(
            ItemTradeDetailBinding.inflate(
                activity.layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TradeDetailItemHolder, position: Int) {
        val item = getItem(position)
        return holder.bind(item)
    }

    /**
     * 为了解决难以察觉的更新问题
     */
    override fun submitList(list: List<TradeDetailRecordItemEntity>?) {
        // Copies the list so that a mutated list resubmitted as the same instance is still diffed
        // instead of ignored.
        super.submitList(list?.let { ArrayList(it) })
    }
}
