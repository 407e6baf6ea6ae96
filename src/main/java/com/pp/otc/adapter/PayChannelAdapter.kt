/*
 * Shows payment channels as a list with a check mark on the chosen one and reports which was
 * tapped. Lists come in through submitList as copies, and the differ matches entries by equals,
 * then compares colour, type and name. A tap sets isCheck on every entry sharing the tapped
 * payType, refreshes all rows, then passes the entry and its last bound index to onClick.
 */
package com.pp.otc.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priretia.mvvmhabit.entity.PayChannel
import com.priretia.mvvmhabit.utils.colorHexFormat
import com.pp.otc.databinding.LayoutPayChannelBinding

class PayChannelAdapter(
    val activity: FragmentActivity,
    val onClick: (item: PayChannel, position: Int?) -> Unit,
) : ListAdapter<PayChannel, PayChannelAdapter.PayChannelViewHolder>(AsyncDifferConfig.Builder<PayChannel>(
    object : DiffUtil.ItemCallback<PayChannel>() {
        override fun areItemsTheSame(oldItem: PayChannel, newItem: PayChannel): Boolean {
            // Whole-entity equality decides whether two entries are the same row.
            return oldItem == newItem
        }

        /**
         * isCheck is not compared, so check-mark changes reach the screen only through the refresh
         * in the click handler.
         */
        override fun areContentsTheSame(oldItem: PayChannel, newItem: PayChannel): Boolean {
            return oldItem.payColor == newItem.payColor
                    && oldItem.payType == newItem.payType
                    && oldItem.payTypeName == newItem.payTypeName
        }
    }).build()) {

    // Copy the list so the differ always receives a new instance
    override fun submitList(list: MutableList<PayChannel>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    inner class PayChannelViewHolder(
        val binding: LayoutPayChannelBinding,
        val onClick: (item: PayChannel, position: Int?) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        var itemData: PayChannel? = null
        var position: Int? = 0

        init {
            binding.root.setOnClickListener {
                // Flags are updated before the callback runs, so onClick already sees the new
                // selection.
                for (item in currentList) {
                    item.isCheck = item.payType == itemData?.payType
                    notifyDataSetChanged()
                }
                itemData?.run {
                    // The position sent is the index recorded at the last bind, not
                    // adapterPosition.
                    onClick.invoke(this, position)
                }
            }
        }

        fun bind(item: PayChannel, index: Int) {
            itemData = item
            this.position = index
            // A null payColor leaves the strip's previous colour in place.
            item.payColor?.run {
                binding.colorType.setBackgroundColor(Color.parseColor(colorHexFormat(this)))
            }
            binding.channelName.text = item.payTypeName
            binding.check.visibility = if (item.isCheck == true) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayChannelViewHolder {
        return PayChannelViewHolder(
            LayoutPayChannelBinding.inflate(
                activity.layoutInflater,
                parent,
                false
            ), onClick = onClick
        )
    }

    override fun onBindViewHolder(holder: PayChannelViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item = item, index = position)
    }
}
