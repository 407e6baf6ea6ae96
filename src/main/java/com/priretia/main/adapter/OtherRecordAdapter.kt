/*
 * Shows a list of other-type bill records in an ItemTransferBinding row layout, each row giving
 * the date, the flow type and the formatted amount with its coin name. The ListAdapter diffs each
 * submitted list in the background using the item callback below. onBindViewHolder then hands each
 * row's entity to the holder's bind.
 */
package com.priretia.main.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.databinding.ItemTransferBinding
import com.priretia.mvvmhabit.entity.OtherRecordInfo
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.dateFormat

/**
 *@describe 其他类型账单明细Adapter
 **/
class OtherRecordAdapter(
    val activity: FragmentActivity
) :
    ListAdapter<OtherRecordInfo, OtherRecordAdapter.OtherRecordHolder>(AsyncDifferConfig.Builder<OtherRecordInfo>(object :
        DiffUtil.ItemCallback<OtherRecordInfo>() {
        /**
         * Rows are matched by the entity's own equals, so two records count as the same row only
         * when equals says so.
         */
        override fun areItemsTheSame(oldItem: OtherRecordInfo, newItem: OtherRecordInfo): Boolean {
            return oldItem == newItem
        }

        /**
         * A matched row is rebound only when one of these four fields differs, and these are
         * exactly the fields bind shows.
         */
        override fun areContentsTheSame(oldItem: OtherRecordInfo, newItem: OtherRecordInfo): Boolean {
            return oldItem.createTime == newItem.createTime
                    && oldItem.coinName == newItem.coinName
                    && oldItem.amount == newItem.amount
                    && oldItem.flowType == newItem.flowType
        }

    }).build()) {
    class OtherRecordHolder(val binding: ItemTransferBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OtherRecordInfo) {
            // A null createTime falls back to 0L and a null amount to an empty string before
            // formatting, so the formatters are never handed null.
            binding.date.text = (item.createTime ?: 0L).dateFormat("yyyy/MM/dd HH:mm")
            binding.title.text = item.flowType
            binding.amount.text =
                "${(item.amount ?: "").assetAmountFormat()} ${item.coinName}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherRecordHolder {
        return OtherRecordHolder(
            ItemTransferBinding.inflate(
                activity.layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: OtherRecordHolder, position: Int) {
        val item = getItem(position)
        return holder.bind(item)
    }

    /**
     * 为了解决难以察觉的更新问题
     */
    override fun submitList(list: List<OtherRecordInfo>?) {
        // AsyncListDiffer ignores a list that is the same instance as the current one, so copying
        // into a new ArrayList makes a mutated list that is resubmitted still get diffed; null
        // clears the list.
        super.submitList(list?.let { ArrayList(it) })
    }
}
