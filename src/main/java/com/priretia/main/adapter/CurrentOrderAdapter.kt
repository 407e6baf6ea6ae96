/*
 * Shows a user's open orders in a RecyclerView, one row per UserEntrustListEntity, with side,
 * price type, creation time, price, filled versus total amount and a fill percentage. Callers hand
 * lists to submitList, which copies them before the async differ compares old and new items off
 * the main thread and dispatches row changes. onCreateViewHolder picks the holder by view type,
 * and onBindViewHolder passes the entity at that position into CurrentOrderViewHolder.bind. Row
 * taps and revoke-button taps go to the two callbacks given at construction, and the adapter never
 * edits the list itself.
 */
package com.priretia.main.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.jalvitra.klinechart.utils.DateUtil
import com.priretia.main.R
import com.priretia.main.databinding.ItemCurrentOrderBinding
import com.priretia.mvvmhabit.databinding.LayoutEmptyViewBinding
import com.priretia.mvvmhabit.entity.EmptyDataBindingModel
import com.priretia.mvvmhabit.entity.UserEntrustListEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.downColor
import com.priretia.mvvmhabit.utils.downColor_p20_draw
import com.priretia.mvvmhabit.utils.formatAmount
import com.priretia.mvvmhabit.utils.formatPrice
import com.priretia.mvvmhabit.utils.upColor
import com.priretia.mvvmhabit.utils.upColor_p20_draw
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

class CurrentOrderAdapter(
    val activity: FragmentActivity,
    val onRevokeClick: (UserEntrustListEntity) -> Unit,
    val onItemClick: (UserEntrustListEntity, Int) -> Unit
) : ListAdapter<UserEntrustListEntity, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<UserEntrustListEntity>() {
        /**
         * Rows are matched through the entity's equals; whenever that returns false, the differ
         * treats the pair as one removal plus one insertion, not as a single row whose content
         * changed.
         */
        override fun areItemsTheSame(
            oldItem: UserEntrustListEntity,
            newItem: UserEntrustListEntity
        ): Boolean {
            return oldItem ==
                    newItem
        }

        /**
         * Consulted only for pairs already matched above; it checks the listed fields one by one,
         * and any difference makes the row rebind.
         */
        override fun areContentsTheSame(
            oldItem: UserEntrustListEntity,
            newItem: UserEntrustListEntity
        ): Boolean {
            return oldItem.id == newItem.id &&
                    oldItem.entrustNo == newItem.entrustNo &&
                    oldItem.type == newItem.type &&
                    oldItem.priceType == newItem.priceType &&
                    oldItem.coinMarket == newItem.coinMarket &&
                    oldItem.amount == newItem.amount &&
                    oldItem.dealAmount == newItem.dealAmount &&
                    oldItem.price == newItem.price &&
                    oldItem.createTime == newItem.createTime &&
                    oldItem.updateTime == newItem.updateTime &&
                    oldItem.consumerAllNumber == newItem.consumerAllNumber &&
                    oldItem.exchangeId == newItem.exchangeId &&
                    oldItem.orderStatus == newItem.orderStatus &&
                    oldItem.remainingNumber == newItem.remainingNumber
        }

    }).build()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A view type of -111 gets the shared empty-state layout; every other type gets an order
        // row wired to both callbacks.
        return if (viewType == -111) {
            EmptyViewHolder(
                LayoutEmptyViewBinding.inflate(
                    activity.layoutInflater,
                    parent,
                    false
                )
            )
        } else {
            CurrentOrderViewHolder(ItemCurrentOrderBinding.inflate(activity.layoutInflater,parent,false),onRevokeClick,onItemClick)
        }
    }

    // AsyncListDiffer skips diffing when it receives the same list instance it already holds, so
    // wrapping the list in a new ArrayList lets a caller resubmit a list it changed in place; null
    // still clears the adapter.
    override fun submitList(list: List<UserEntrustListEntity>?) {
        super.submitList(list?.let {
            ArrayList(
                it
            )
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The empty row shows the spot empty icon and the no-data string, and 160f is passed
        // straight to EmptyViewHolder.bind.
        if (getItemViewType(position) == -111) {
            (holder as EmptyViewHolder).bind(
                EmptyDataBindingModel(
                    R.mipmap.ic_spot_empty,
                    activity.resources.getString(R.string.no_data)
                ), 160f
            )
        } else {
            // A position outside currentList leaves the holder as it was.
            if (position < this.currentList.size) {
                val entity = this.currentList[position]
                (holder as CurrentOrderViewHolder).bind(entity, position)
            }
        }
    }

    inner class CurrentOrderViewHolder(
        val binding: ItemCurrentOrderBinding,
        val onRevokeClick: (UserEntrustListEntity) -> Unit,
        val onItemClick: (UserEntrustListEntity, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: UserEntrustListEntity, index: Int) {
            var typeBg = R.drawable.shape_buy_type_bg
            var type = ""
            // Type 1 gives both labels the up colour and the buy text, and type 2 gives them the
            // down colour and the sell text; any other value keeps the buy-shaped background, an
            // empty side label and whatever text colour the view already had.
            when (data.type) {
                1 -> {
                    binding.type.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            upColor
                        )
                    )
                    binding.priceType.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            upColor
                        )
                    )
                    typeBg = upColor_p20_draw
                    type = activity.resources?.getString(R.string.buy_in) ?: ""
                }
                2 -> {
                    binding.type.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            downColor
                        )
                    )
                    binding.priceType.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            downColor
                        )
                    )
                    typeBg = downColor_p20_draw
                    type = activity.resources?.getString(R.string.sell_out) ?: ""
                }
            }
            // Both labels share one background so the side and the price type read as a pair.
            binding.type.setBackgroundResource(typeBg)
            binding.priceType.setBackgroundResource(typeBg)

            // A priceType of 1 reads as limit; every other value, null included, reads as market.
            binding.priceType.text = activity.resources.getString(
                when (data.priceType) {
                    1 -> R.string.limit_price
                    else -> R.string.market_price
                    //1 限价
                }
            )
            //下单时间
            val timestamp = data.createTime ?: 0L
            // createTime is in seconds, hence the multiplication to milliseconds; a null time
            // becomes 0 and formats as the start of the epoch.
            val date = DateUtil.coinPageDateFormat.format(Date(timestamp * 1000))

            // The filled figure comes from consumerAllNumber, not dealAmount, and is formatted for
            // this market.
            val dealAmountStr =
                formatAmount(data.coinMarket, data.consumerAllNumber)
            val amountStr =
                formatAmount(data.coinMarket, data.amount)
            val percent: BigDecimal
            // A zero total would make divide throw, so the percentage is pinned to 0 instead.
            if (BigDecimal(amountStr).compareTo(BigDecimal.ZERO) == 0) {
                percent = BigDecimal.ZERO
            } else {
                // The ratio is cut down to three decimals before scaling; for example, 0.05 filled
                // of 10 gives 0.005 and then 0.500, while 2.5 of 10 gives 0.250 and then 25.000.
                percent = BigDecimal(dealAmountStr).divide(
                    BigDecimal(amountStr),
                    3,
                    RoundingMode.DOWN
                )
                    .multiply(BigDecimal(100))
            }
            binding.type.text = type
            binding.coinName.text = data.coinMarket
            binding.time.text = date
            binding.price.text = formatPrice(data.coinMarket, data.price).assetAmountFormat()
            binding.count.text = "/" + amountStr.assetAmountFormat()
            binding.makeDeal.text = dealAmountStr.assetAmountFormat()
            // A fill above zero but below one percent shows as <1% instead of rounding down to 0%,
            // so 0.500 reads <1% while 25.000 reads 25%.
            binding.progressValue.text =
                if (percent > BigDecimal.ZERO && percent < BigDecimal(1)) {
                    "<1%"
                } else {
                    percent.setScale(0, RoundingMode.DOWN).toString() + "%"
                }
            // toInt drops the fraction, giving the bar 25 for 25.000 and 0 for 0.500.
            binding.progress.progress = percent.toInt()
            //撤销
            binding.revoke.setOnClickListener {
                // Passes the entity bound at this time; removing the row is left to the caller.
                onRevokeClick(data)
            }

            binding.container.setOnClickListener {
                // The position is read at click time, so rows moved without rebinding report their current index.
                onItemClick(data, adapterPosition)
            }
        }

    }
}
