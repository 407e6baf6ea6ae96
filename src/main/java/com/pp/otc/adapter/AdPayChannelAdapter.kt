/*
 * Lists payment channels with a colour swatch, a name and a round check icon, and lets the user
 * toggle each channel on or off. Submitted lists are copied and diffed asynchronously, and
 * onBindViewHolder passes each item and its position to the holder. A tap flips isCheck directly
 * on the bound PayChannel object and asks the adapter to rebind that row. It then reports the item
 * and the position recorded at bind time to onClick, so the selection state lives in the shared
 * objects rather than in the adapter.
 */
package com.pp.otc.adapter

import android.graphics.Color
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priretia.mvvmhabit.entity.PayChannel
import com.priretia.mvvmhabit.utils.colorHexFormat
import com.pp.otc.R
import com.pp.otc.databinding.ItemAdPayChannelBinding

class AdPayChannelAdapter(
    val activity: FragmentActivity,
    val onClick: (PayChannel, Int?) -> Unit
) :
    ListAdapter<PayChannel, AdPayChannelAdapter.AdPayChannelViewHolder>(
        AsyncDifferConfig.Builder<PayChannel>(object : DiffUtil.ItemCallback<PayChannel>() {
            override fun areItemsTheSame(oldItem: PayChannel, newItem: PayChannel): Boolean {
                return oldItem == newItem
            }

            /**
             * isCheck is part of this comparison. A tap, however, changes the object held by both
             * the old and new lists, so that change is pushed with notifyItemChanged rather than
             * through a diff.
             */
            override fun areContentsTheSame(oldItem: PayChannel, newItem: PayChannel): Boolean {
                return oldItem.payColor == newItem.payColor &&
                        oldItem.payType == newItem.payType &&
                        oldItem.payTypeName == newItem.payTypeName &&
                        oldItem.isCheck == newItem.isCheck &&
                        oldItem.tradeArea == newItem.tradeArea &&
                        oldItem.advertType == newItem.advertType
            }
        }).build()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdPayChannelViewHolder {
        return AdPayChannelViewHolder(
            ItemAdPayChannelBinding.inflate(activity.layoutInflater, parent, false),
            onClick
        )
    }

    // The copy forces a new instance so the differ runs even when the same list object is
    // submitted again after changes.
    override fun submitList(list: MutableList<PayChannel>?) {
        super.submitList(list?.toMutableList()) // 创建一个新的列表副本
    }


    override fun onBindViewHolder(holder: AdPayChannelViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }


    inner class AdPayChannelViewHolder(
        val binding: ItemAdPayChannelBinding,
        val onClick: (PayChannel, Int?) -> Unit // 带上 PayChannel 和 position
    ) : RecyclerView.ViewHolder(binding.root) {

        var itemData: PayChannel? = null
        /**
         * Holds the last position passed to bind, which is what onClick receives. It starts at 0
         * and is not updated if the row moves without being rebound.
         */
        var position: Int? = 0

        init {

            binding.itemLayout.setOnClickListener {

                itemData?.let {
                    // 切换选中状态
                    it.isCheck = (!(it.isCheck ?: false))
                    Log.d("ADPay", "payType: ${it.payType}, position: ${position}, isCheck: ${it.isCheck}")
                    // adapterPosition is NO_POSITION while the row is being removed or while a
                    // pending update has not been laid out. In that case the rebind is skipped,
                    // but onClick still runs.
                    val current = adapterPosition
                    if (current != RecyclerView.NO_POSITION) notifyItemChanged(current)
                    onClick(it, position)
                }
            }
        }

        fun bind(item: PayChannel, position: Int) {
            itemData = item
            this.position = position

            // With a null payColor the swatch background is left unchanged. Color.parseColor
            // throws IllegalArgumentException if the formatted string is not a valid colour.
            item.payColor?.let {
                binding.colorType.setBackgroundColor(
                    Color.parseColor(
                       colorHexFormat(
                           it
                       )
                    )
                )
            }
            binding.channelName.text = item.payTypeName
            Log.d("ADPay", "bind -> payType: ${itemData?.payType}, position: ${this.position}, isCheck: ${itemData?.isCheck}")
            binding.check.setImageResource(
                if (item.isCheck == true) R.mipmap.ic_round_select else R.mipmap.ic_round_unselect
            )

        }
    }
}
