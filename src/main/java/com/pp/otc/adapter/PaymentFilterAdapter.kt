/*
 * Shows pay channels as a single-choice filter list, styling each row from the item's isCheck
 * flag. ListAdapter diffs the rows, and each view holder keeps the item and index of its last
 * bind. A tap rewrites isCheck on every item in the current list, redraws all rows, and then
 * passes the tapped channel and its index to the adapter's onClick.
 */
package com.pp.otc.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.mvvmhabit.entity.PayChannel
import com.noober.background.drawable.DrawableCreator
import com.pp.otc.R
import com.pp.otc.databinding.ItemPaymentFilterBinding

class PaymentFilterAdapter(
    val activity: FragmentActivity, val onClick: (payChannel: PayChannel, position: Int?) -> Unit
) : ListAdapter<PayChannel, PaymentFilterAdapter.PaymentFilterViewHolder>(AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<PayChannel>() {
    /**
     * Two items count as the same only when equals holds, so row identity rests on PayChannel's
     * own equality.
     */
    override fun areItemsTheSame(oldItem: PayChannel, newItem: PayChannel) = oldItem == newItem

    /**
     * Only these four fields decide whether a matched row is rebound after a diff.
     */
    override fun areContentsTheSame(oldItem: PayChannel, newItem: PayChannel): Boolean {
        return oldItem.payColor == newItem.payColor && oldItem.payType == newItem.payType
                && oldItem.payTypeName == newItem.payTypeName && oldItem.isCheck == newItem.isCheck
    }

}).build()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentFilterViewHolder {
        return PaymentFilterViewHolder(
            ItemPaymentFilterBinding.inflate(activity.layoutInflater, parent, false), onClick
        )
    }

    // Copying gives the differ a new list instance each time, because ListAdapter ignores a list
    // that is the same instance it already holds. The items themselves are shared, not copied.
    override fun submitList(list: MutableList<PayChannel>?) {
        super.submitList(list?.toMutableList())
    }

    override fun onBindViewHolder(holder: PaymentFilterViewHolder, position: Int) {
        val item = this.getItem(position)
        holder.bind(item, position)
    }

    inner class PaymentFilterViewHolder(
        val binding: ItemPaymentFilterBinding,
        val onClick: (payChannel: PayChannel, position: Int?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        var itemData: PayChannel? = null
        /**
         * Holds the index from the last bind call, and this is the index that onClick receives.
         */
        var position: Int? = 0

        init {
            binding.root.setOnClickListener {
                itemData?.let {
                    // Every item whose payType equals the tapped one is checked and all the rest
                    // are cleared. With payTypes 1, 2, 1, a tap on the first row checks rows 0 and
                    // 2.
                    currentList.forEach { item ->
                        item.isCheck = (item.payType == itemData?.payType)
                    }
                    // Redraws every row so that bind picks up the rewritten isCheck values.
                    notifyDataSetChanged()
                    onClick(it, position)
                }
            }
        }

        /**
         * Built once per holder the first time a checked row is bound, then reused: a white fill
         * with 2pt corners and a 1pt mainColor stroke.
         */
        private val clickDrawable by lazy {
            DrawableCreator.Builder().setSolidColor(
                ContextCompat.getColor(
                    activity, R.color.white
                )
            ).setCornersRadius(AdaptScreenUtils.pt2Px(2f).toFloat()).setStrokeColor(
                ContextCompat.getColor(
                    activity, R.color.mainColor
                )
            ).setStrokeWidth(AdaptScreenUtils.pt2Px(1f).toFloat()).build()
        }

        private val unClickDrawable by lazy {
            DrawableCreator.Builder().setSolidColor(
                ContextCompat.getColor(
                    activity, R.color.F7F9FC
                )
            ).setCornersRadius(AdaptScreenUtils.pt2Px(2f).toFloat()).build()
        }

        fun bind(item: PayChannel, index: Int) {
            itemData = item
            position = index
            binding.payment.text = itemData?.payTypeName
            binding.payment.background = if (itemData?.isCheck == true) {
                clickDrawable
            } else {
                unClickDrawable
            }
            binding.payment.setTextColor(
                ContextCompat.getColor(
                    activity,
                    if (itemData?.isCheck == true) R.color.mainColor else R.color.main_txt
                )
            )
        }
    }
}
