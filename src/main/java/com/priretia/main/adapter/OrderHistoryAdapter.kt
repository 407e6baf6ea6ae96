/*
 * Renders order history entries as rows of ItemOrderHistoryBinding, one row per
 * EntrustHistoryEntity. Lists arrive through submitList, which copies them so that ListAdapter's
 * differ always receives a new instance and computes changes through AsyncDifferConfig off the
 * main thread. onCreateViewHolder hands each holder the click callback given to the adapter.
 * onBindViewHolder passes the item at the position to bind. That method maps numeric type,
 * priceType and status codes to string resources, colours and an arrow drawable, and it registers
 * the click listener.
 */
package com.priretia.main.adapter

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.priretia.main.R
import com.priretia.main.databinding.ItemOrderHistoryBinding
import com.priretia.mvvmhabit.entity.EntrustHistoryEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.formatAmount
import com.priretia.mvvmhabit.utils.downColor
import com.priretia.mvvmhabit.utils.downColor_p20_draw
import com.priretia.mvvmhabit.utils.upColor
import com.priretia.mvvmhabit.utils.upColor_p20_draw

class OrderHistoryAdapter(
    val activity: FragmentActivity,
    val onItemClick: (EntrustHistoryEntity) -> Unit
) :
    ListAdapter<EntrustHistoryEntity, OrderHistoryAdapter.OrderHistoryViewHolder>(
        AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<EntrustHistoryEntity>() {
            /**
             * Items match only when they are equal by EntrustHistoryEntity's equals;
             * areContentsTheSame then decides whether a matched row must be rebound.
             */
            override fun areItemsTheSame(
                oldItem: EntrustHistoryEntity,
                newItem: EntrustHistoryEntity
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: EntrustHistoryEntity,
                newItem: EntrustHistoryEntity
            ): Boolean {
                // Compares seventeen fields one by one, and a difference in any of them triggers a
                // rebind of that row.
                return oldItem.entrustNo == newItem.entrustNo &&
                        oldItem.type == newItem.type &&
                        oldItem.coinMarket == newItem.coinMarket &&
                        oldItem.dealAmount == newItem.dealAmount &&
                        oldItem.createTime == newItem.createTime &&
                        oldItem.bUnit == newItem.bUnit &&
                        oldItem.aUnit == newItem.aUnit &&
                        oldItem.status == newItem.status &&
                        oldItem.price == newItem.price &&
                        oldItem.averagePrice == newItem.averagePrice &&
                        oldItem.updateTime == newItem.updateTime &&
                        oldItem.totalTurnover == newItem.totalTurnover &&
                        oldItem.turnover == newItem.turnover &&
                        oldItem.remainAmount == newItem.remainAmount &&
                        oldItem.volume == newItem.volume &&
                        oldItem.id == newItem.id &&
                        oldItem.entrustFee == newItem.entrustFee
            }
        }).build()
    ) {


    // Keeps its own reference to the callback that onCreateViewHolder passes in; as an inner class
    // it reads activity for strings, colours and drawables.
    inner class OrderHistoryViewHolder(
        val binding: ItemOrderHistoryBinding,
        val onItemClick: (EntrustHistoryEntity) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Views are reassigned on each call because holders are recycled and may still show a
         * previous row.
         */
        fun bind(item: EntrustHistoryEntity, index: Int) {
            var typeStr = ""
            var statusStr = ""
            // Type 1 uses the up colour and background and type 2 the down ones; any other type
            // leaves typeStr empty and does not change the colours.
            when (item.type) {
                1 -> {
                    typeStr = activity.resources.getString(R.string.buy_in)
                    binding.type.setBackgroundResource(upColor_p20_draw)
                    binding.type.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            upColor
                        )
                    )
                }
                2 -> {
                    typeStr = activity.resources.getString(R.string.sell_out)
                    binding.type.setBackgroundResource(downColor_p20_draw)
                    binding.type.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            downColor
                        )
                    )
                }
            }
            // A priceType of 1 shows the limit price label, and every other value shows the market
            // price label.
            binding.priceType.text =
                activity.resources.getString(if (item.priceType == 1) R.string.limit_price else R.string.market_price)
            // Statuses 1 and 2 show the right-side arrow drawable, while 0, 3 and 4 clear it; any
            // other value leaves the status text empty and keeps the current drawable.
            when (item.status) {
                0 -> {
                    statusStr = activity.resources.getString(R.string.wait_trade)
                    binding.status.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                1 -> {
                    statusStr = activity.resources.getString(R.string.deal_done)
                    binding.status.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(activity, R.drawable.item_mm_history_right),
                        null
                    )
                }
                2 -> {
                    statusStr = activity.resources.getString(R.string.trade_part)
                    binding.status.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(activity, R.drawable.item_mm_history_right),
                        null
                    )
                }
                3 -> {
                    statusStr = activity.resources.getString(R.string.rescinding)
                    binding.status.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                4 -> {
                    statusStr = activity.resources.getString(R.string.revocation)
                    binding.status.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }

            // A missing update time shows "--"; otherwise the time is formatted as hours and
            // minutes followed by month/day.
            val timeStr = item.updateTime?.let { dateFormat(it, "HH:mm MM/dd") } ?: "--"
            binding.type.text = typeStr
            binding.status.text = statusStr
            binding.coinName.text = item.coinMarket
            binding.time.text = timeStr
            // A market buy, meaning priceType 2 with type 1, is labelled as an amount and sized by
            // totalTurnover. All other orders use the count label and volume; for example, a limit
            // sell shows its volume.
            binding.countTips.text =
                activity.resources.getString(if (item.priceType == 2 && item.type == 1) R.string.amount else R.string.count)
            // formatAmount receives the market name together with the value, and the resulting
            // text ends in a slash ahead of the turnover that count shows.
            binding.makeDeal.text = (assetAmountFormat(
                formatAmount(
                    item.coinMarket,
                    if (item.priceType == 2 && item.type == 1) item.totalTurnover else item.volume
                )
            ) + "/")
            binding.count.text = assetAmountFormat(formatAmount(item.coinMarket, item.turnover))
            binding.price.text = showPrice(item.price)
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows.
            binding.container.setOnClickListener {
                onItemClick(item)
            }
        }

        /**
         * A price equal to the fixed literal is replaced by the market_price string, and a null
         * price becomes an empty string before formatting.
         */
        private fun showPrice(price: String?): String {
            return if ("市价" == price) {
                activity.resources.getString(R.string.market_price)
            } else {
                assetAmountFormat(price ?: "")
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderHistoryViewHolder {
        return OrderHistoryViewHolder(
            ItemOrderHistoryBinding.inflate(
                activity.layoutInflater,
                parent,
                false
            ), onItemClick
        )
    }

    override fun submitList(list: MutableList<EntrustHistoryEntity>?) {
        // A null list passes straight through, which clears all rows.
        super.submitList(if (list != null) ArrayList(list) else null)
    }


    override fun onBindViewHolder(holder: OrderHistoryViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data, position)
    }
}
