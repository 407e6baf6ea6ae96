/*
 * Lists deposit and withdrawal records, each row showing a date, coin, signed amount and status
 * text. Lists go in through submitList, which copies them so the ListAdapter diffs a fresh
 * instance. Each bound holder wires its own row click to the record it shows.
 */
package com.priretia.main.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.databinding.ItemDepositWithdrawBinding
import com.priretia.main.units.packageStatusStr
import com.priretia.mvvmhabit.entity.DepositWithdrawInfo
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.dateFormat

class DepositWithdrawAdapter(val activity: FragmentActivity, val onClick:(DepositWithdrawInfo) -> Unit):
    ListAdapter<DepositWithdrawInfo, DepositWithdrawAdapter.DepositWithdrawHolder>(
        AsyncDifferConfig.Builder<DepositWithdrawInfo>(object :
            DiffUtil.ItemCallback<DepositWithdrawInfo>() {
            override fun areItemsTheSame(
                oldItem: DepositWithdrawInfo,
                newItem: DepositWithdrawInfo
            ): Boolean {
                // Records match as the same item only when they are equal by ==, and the field
                // comparison below then decides whether such a match needs rebinding.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: DepositWithdrawInfo,
                newItem: DepositWithdrawInfo
            ): Boolean {
                return oldItem.createTime == newItem.createTime && oldItem.coinName == newItem.coinName && oldItem.amount == newItem.amount
                        && oldItem.address == newItem.address && oldItem.fee == newItem.fee && oldItem.status == newItem.status
                        && oldItem.type == newItem.type && oldItem.hash == newItem.hash
            }

        }).build()
    ) {
    class DepositWithdrawHolder(val binding: ItemDepositWithdrawBinding, val onClick:(DepositWithdrawInfo) -> Unit):RecyclerView.ViewHolder(binding.root){
        fun bind(item: DepositWithdrawInfo){
            // A missing creation time is passed as 0 rather than skipped, so the row always gets a
            // formatted date.
            binding.date.text = dateFormat(item.createTime ?: 0L, "yyyy/MM/dd HH:mm")
            binding.coinMarket.text = item.coinName
            // Type 0 gets a minus sign, and every other type, null included, gets a plus; a
            // missing amount is formatted from an empty string. For example, type 0 with amount
            // "2.5" gives "- " followed by the formatted "2.5".
            binding.amount.text = if (item.type == 0) "- ${assetAmountFormat(item.amount ?: "")}" else "+ ${assetAmountFormat(item.amount ?: "")}"
            binding.status.text = packageStatusStr(binding.status.resources, item.status)
            // The listener is replaced on each bind, so a recycled holder reports the record it
            // was bound to last, not the one it first showed.
            binding.itemLayout.setOnClickListener {
                onClick(item)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositWithdrawHolder {
        return DepositWithdrawHolder(ItemDepositWithdrawBinding.inflate(activity.layoutInflater, parent, false), onClick = onClick)
    }

    override fun onBindViewHolder(holder: DepositWithdrawHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Submit a copy so a reused list instance is still diffed
    override fun submitList(list: MutableList<DepositWithdrawInfo>?) {
        super.submitList(list?.let { ArrayList<DepositWithdrawInfo>(it) })
    }
}
