/*
 * Shows payment channels as a single-choice list, with a colour bar, a name and a check icon on
 * each row. Lists are diffed off the main thread through AsyncDifferConfig. The check state lives
 * in each PayChannel's isCheck flag. A tap rewrites that flag across currentList, redraws every
 * row, and then hands the tapped item and its bound position to onClick.
 */
package com.pp.otc.adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priretia.mvvmhabit.entity.PayChannel
import com.priretia.mvvmhabit.utils.colorHexFormat
import com.pp.otc.R
import com.pp.otc.databinding.ItemRecordPaySelectBinding
import com.pp.otc.utils.payName

class SelfChooseConfirmPayChannelAdapter(
    val activity: FragmentActivity,
    val onClick: (PayChannel, Int?) -> Unit
) : ListAdapter<PayChannel, SelfChooseConfirmPayChannelAdapter.SelfChooseConfirmPayChannelViewHolder>(
    AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<PayChannel>() {
        /**
         * Rows count as the same item only when equals() holds between them. Contents compare just
         * colour, type and name, so a change to isCheck alone is not picked up by diffing.
         */
        override fun areItemsTheSame(oldItem: PayChannel, newItem: PayChannel): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: PayChannel, newItem: PayChannel): Boolean =
            oldItem.payColor == newItem.payColor &&
                oldItem.payType == newItem.payType &&
                oldItem.payTypeName == newItem.payTypeName
    }).build()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelfChooseConfirmPayChannelViewHolder {
        val binding =
            ItemRecordPaySelectBinding.inflate(activity.layoutInflater, parent, false)
        return SelfChooseConfirmPayChannelViewHolder(binding, onClick)
    }

    override fun submitList(list: List<PayChannel>?) {
        // Copying gives the differ a new list instance. ListAdapter ignores a submit of the same
        // instance it already holds, so re-submitting the caller's list would otherwise be
        // skipped.
        super.submitList(list?.toMutableList())
    }

    override fun onBindViewHolder(
        holder: SelfChooseConfirmPayChannelViewHolder,
        position: Int
    ) {
        val data = getItem(position)

        holder.bind(data, position)
    }

    inner class SelfChooseConfirmPayChannelViewHolder(
        val binding: ItemRecordPaySelectBinding,
        val onClick: (PayChannel, Int?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        var itemData: PayChannel? = null

        /**
         * Holds the index passed at bind time, and 0 before the first bind; it is not refreshed
         * when rows move.
         */
        var position: Int? = 0

        init {
            binding.root.setOnClickListener {
                // Only the channel with the clicked pay type stays checked
                currentList.forEach {
                    // For example, with channels of payType 1, 2 and 3 and a tap on type 2, only
                    // the second ends up checked; channels sharing a payType all end up checked
                    // together.
                    it.isCheck = it.payType == itemData?.payType
                }

                // A full redraw is needed because several rows change icon and the diff callback
                // does not look at isCheck.
                notifyDataSetChanged()
                itemData?.let { it1 -> onClick(it1, position) }
            }
        }

        fun bind(item: PayChannel, position: Int) {
            itemData = item
            this.position = position

            // A null payColor leaves the bar's background as it already is.
            item.payColor?.let {
                binding.payTypeColor.setBackgroundColor(
                    Color.parseColor(colorHexFormat(it))
                )
            }

            // A missing payType is passed to payName as -1.
            binding.payType.text = activity.payName(item.payType ?: -1)

            binding.selectView.setImageResource(
                if (item.isCheck == true) R.mipmap.ic_round_select else R.mipmap.ic_round_unselect
            )
        }
    }
}
