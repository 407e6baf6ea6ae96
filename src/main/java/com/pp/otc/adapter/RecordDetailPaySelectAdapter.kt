/*
 * Lists payment methods, each with a color bar, a type name and a round select icon, and lets the
 * user pick one. ListAdapter diffs rows by comparing nearly every PayTypeData field, and each
 * holder remembers the item and index of its last bind. A tap marks the matching id as checked
 * across the current list, redraws all rows, and then reports the tapped item and index through
 * onClick.
 */
package com.pp.otc.adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priretia.mvvmhabit.entity.PayTypeData
import com.priretia.mvvmhabit.utils.colorHexFormat
import com.pp.otc.R
import com.pp.otc.databinding.ItemRecordPaySelectBinding
import com.pp.otc.utils.payName

class RecordDetailPaySelectAdapter(
    val activity: FragmentActivity, val onClick: (payChannel: PayTypeData, position: Int?) -> Unit
) : ListAdapter<PayTypeData, RecordDetailPaySelectAdapter.RecordDetailPaySelectViewHolder>(AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<PayTypeData>() {
    override fun areItemsTheSame(oldItem: PayTypeData, newItem: PayTypeData) = oldItem == newItem

    override fun areContentsTheSame(oldItem: PayTypeData, newItem: PayTypeData): Boolean {
        // A difference in any of these fields, isCheck included, makes the differ rebind that row.
        return oldItem.id == newItem.id && oldItem.alipayUserId == newItem.alipayUserId && oldItem.analysisQrCode == newItem.analysisQrCode && oldItem.bankBranch == newItem.bankBranch && oldItem.bankId == newItem.bankId && oldItem.bankCode == newItem.bankCode && oldItem.bankName == newItem.bankName && oldItem.bankMark == newItem.bankMark && oldItem.email == newItem.email && oldItem.payType == newItem.payType && oldItem.num == newItem.num && oldItem.phone == newItem.phone && oldItem.tradeArea == newItem.tradeArea && oldItem.qrcode == newItem.qrcode && oldItem.uid == newItem.uid && oldItem.userId == newItem.userId && oldItem.userName == newItem.userName && oldItem.payColor == newItem.payColor && oldItem.isCheck == newItem.isCheck && oldItem.payTypeName == newItem.payTypeName
    }
}).build()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordDetailPaySelectViewHolder {
        return RecordDetailPaySelectViewHolder(
            ItemRecordPaySelectBinding.inflate(activity.layoutInflater, parent, false), onClick
        )
    }

    // A fresh list instance is submitted because ListAdapter ignores the instance it already
    // holds, so this forces a new diff. The items stay shared.
    override fun submitList(list: MutableList<PayTypeData>?) {
        super.submitList(list?.toMutableList())
    }

    override fun onBindViewHolder(holder: RecordDetailPaySelectViewHolder, position: Int) {
        val item = this.getItem(position)
        holder.bind(item, position)
    }

    inner class RecordDetailPaySelectViewHolder(
        val binding: ItemRecordPaySelectBinding,
        val onClick: (payChannel: PayTypeData, position: Int?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        var itemData: PayTypeData? = null
        var position: Int? = 0

        init {
            binding.root.setOnClickListener {
                // Selection goes by id: items whose id equals the tapped item's id become checked
                // and all others unchecked. This runs before onClick.
                currentList.forEach { item ->
                    item.isCheck = (item.id == itemData?.id)
                }
                notifyDataSetChanged()
                // onClick fires only after the holder has been bound with an item.
                itemData?.let {
                    onClick(it, position)
                }
            }
        }

        fun bind(item: PayTypeData, index: Int) {
            itemData = item
            position = index
            // When payColor is null the color view is left untouched. Otherwise colorHexFormat
            // turns the value into a string for Color.parseColor.
            item.payColor?.let {
                binding.payTypeColor.setBackgroundColor(Color.parseColor(colorHexFormat(it)))
            }
            // A null payType reaches payName as -1.
            binding.payType.text = payName(activity, itemData?.payType ?: -1)
            // A null isCheck shows the unselected icon.
            binding.selectView.setImageResource(if (item.isCheck == true) R.mipmap.ic_round_select else R.mipmap.ic_round_unselect)
        }
    }
}
