/*
 * Shows completed order details as rows with market, time, buy or sell label, price, dealt amount,
 * fee and total. Each row splits the market name at '/' to put base or quote unit names into the
 * amount, fee and total labels. Lists go in through submitList, which copies them before diffing,
 * and onBindViewHolder passes each item with its position to the holder.
 */
package com.priretia.main.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.R
import com.priretia.main.databinding.ItemDetailHistoryBinding
import com.priretia.mvvmhabit.entity.EntrustDetailEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.downColor
import com.priretia.mvvmhabit.utils.downColor_p20_draw
import com.priretia.mvvmhabit.utils.formatPrice
import com.priretia.mvvmhabit.utils.upColor
import com.priretia.mvvmhabit.utils.upColor_p20_draw

class DetailHistoryAdapter(val activity: FragmentActivity, val onCancelClick: (EntrustDetailEntity, Int) -> Unit):
    ListAdapter<EntrustDetailEntity, DetailHistoryAdapter.DetailHistoryViewHolder>(
        AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<EntrustDetailEntity>() {
            override fun areItemsTheSame(
                oldItem: EntrustDetailEntity,
                newItem: EntrustDetailEntity
            ): Boolean {
                // Entries match as the same item only when they are equal by ==, after which the
                // listed fields decide whether the row is rebound.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: EntrustDetailEntity,
                newItem: EntrustDetailEntity
            ): Boolean {
                return oldItem.entrustNo == newItem.entrustNo && oldItem.type == newItem.type && oldItem.coinMarket == newItem.coinMarket && oldItem.amount == newItem.amount &&
                        oldItem.dealAmount == newItem.dealAmount && oldItem.createTime == newItem.createTime && oldItem.fee == newItem.fee && oldItem.dealNo == newItem.dealNo && oldItem.dealPrice == newItem.dealPrice
            }
        }).build()
    ) {
    inner class DetailHistoryViewHolder(val binding: ItemDetailHistoryBinding, val onClick:(EntrustDetailEntity, Int) -> Unit):RecyclerView.ViewHolder(binding.root){
        fun bind(item: EntrustDetailEntity, index: Int){
            binding.coinName.text = item.coinMarket
            binding.time.text = item.createTime?.let {
                dateFormat(it, "MM/dd HH:mm")
            } ?: ""
            // Type 1 is treated as buy and gets the up color and its tinted background; any other
            // type, null included, is shown as sell with the down color.
            binding.type.setTextColor(if(item.type == 1) ContextCompat.getColor(activity, upColor) else ContextCompat.getColor(activity, downColor))
            binding.type.setBackgroundResource(if(item.type == 1) upColor_p20_draw else downColor_p20_draw)
            binding.type.text = if(item.type == 1) activity.resources?.getString(R.string.buy_in) ?: "" else activity.resources?.getString(R.string.sell_out) ?: ""
            // Market is "BASE/QUOTE"
            val types= item.coinMarket?.split('/')
            binding.price.text = item.dealPrice
            // The dealt amount is shaped by formatPrice for the market before display formatting,
            // and the total uses dealAmount the same way.
            binding.makeDealAmount.text = assetAmountFormat(formatPrice(item.coinMarket, item.amount))
            binding.makeDealTips.text = "${activity.resources.getString(R.string.make_deal_amount)}(${types?.get(0)})"
            // The fee unit follows the side: for a buy of "ETH/USDT" the label ends in (ETH), and
            // for a sell it ends in (USDT).
            binding.feeTips.text = "${activity.resources.getString(R.string.fee)}(${if (item.type == 1) types?.get(0) else types?.get(1)})"
            binding.totalTips.text = "${activity.resources.getString(R.string.total_count)}(${types?.get(1)})"
            binding.fee.text = assetAmountFormat(item.fee ?: "")
            binding.totalAmount.text = assetAmountFormat(formatPrice(item.coinMarket, item.dealAmount))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailHistoryViewHolder {
        return DetailHistoryViewHolder(ItemDetailHistoryBinding.inflate(activity.layoutInflater, parent, false), onClick = onCancelClick)
    }

    override fun onBindViewHolder(holder: DetailHistoryViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    // Submit a copy so a reused list instance is still diffed
    override fun submitList(list: MutableList<EntrustDetailEntity>?) {
        super.submitList(list?.let { ArrayList<EntrustDetailEntity>(it) })
    }
}
