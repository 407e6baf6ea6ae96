/*
 * Shows a list of financial subscription orders in a RecyclerView, one row per order with coin
 * icon, coin name, net subscribed amount, term and estimated income. Lists pass through
 * submitList, which copies them before the background differ compares old and new entries.
 * onBindViewHolder fetches each entity and hands it to the holder's bind, which fills the views.
 * Taps go back through the entity and index the holder stored at bind time. The shared isHint flag
 * masks the figures, but it is read only inside bind.
 */
package com.priretia.main.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.priretia.main.databinding.ItemFinancialOrderBinding
import com.priretia.mvvmhabit.R
import com.priretia.mvvmhabit.entity.FinancialOrderEntity
import java.math.BigDecimal
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class FinancialOrderAdapter(val activity: FragmentActivity,
                            val onClick: (FinancialOrderEntity, Int?) -> Unit) :
    ListAdapter<FinancialOrderEntity, FinancialOrderAdapter.FinancialOrderViewHolder>(
        AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<FinancialOrderEntity>() {
            /**
             * Whole-entity equals decides identity, so whether an edited order counts as the same
             * row or a new one depends on how the entity defines equality.
             */
            override fun areItemsTheSame(
                oldItem: FinancialOrderEntity,
                newItem: FinancialOrderEntity
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: FinancialOrderEntity,
                newItem: FinancialOrderEntity
            ): Boolean {
                // Every listed field must match for the row to be left alone; iconUrl is not
                // compared, so a change only to the icon does not trigger a rebind.
                return  oldItem.coinId == newItem.coinId
                        && oldItem.coinName == newItem.coinName
                        && oldItem.createTime == newItem.createTime
                        && oldItem.deadline == newItem.deadline
                        && oldItem.amount == newItem.amount
                        && oldItem.id == newItem.id
                        && oldItem.incomeRatio == newItem.incomeRatio
                        && oldItem.income == newItem.income
                        && oldItem.payCoinId == newItem.payCoinId
                        && oldItem.payCoinName == newItem.payCoinName
                        && oldItem.ransomAmount == newItem.ransomAmount
                        && oldItem.receivedTime == newItem.receivedTime
                        && oldItem.status == newItem.status
                        && oldItem.subscribeNo == newItem.subscribeNo
                        && oldItem.subscribeType == newItem.subscribeType
                        && oldItem.subscribeTime == newItem.subscribeTime
                        && oldItem.terminateTime == newItem.terminateTime
                        && oldItem.updateTime == newItem.updateTime
                        && oldItem.terminateType == newItem.terminateType
                        && oldItem.uid == newItem.uid
                        && oldItem.userId == newItem.userId
                        && oldItem.wealthCoinId == newItem.wealthCoinId
                        && oldItem.yesterdayIncome == newItem.yesterdayIncome
                        && oldItem.ransomBefore == newItem.ransomBefore
            }
        }).build()
    ) {

    // When true, the amount, term and income views show "******" instead of values; rows already
    // on screen change only when they are bound again.
    var isHint = false

    override fun submitList(list: MutableList<FinancialOrderEntity>?) {
        // A fresh ArrayList is passed because ListAdapter ignores a submission that is the same
        // list instance it already holds, so mutating the caller's list and resubmitting it would
        // otherwise show nothing new.
        super.submitList(if (list == null) null else ArrayList(list))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FinancialOrderViewHolder {
        return FinancialOrderViewHolder(
            ItemFinancialOrderBinding.inflate(
                activity.layoutInflater,
                parent,
                false
            ), onClick
        )
    }

    override fun onBindViewHolder(
        holder: FinancialOrderViewHolder,
        position: Int
    ) {
        val instance = getItem(position)!!
        // The index given here is what the click callback later reports for this row.
        holder.bind(instance, position)
    }

    inner class FinancialOrderViewHolder(
        val binding: ItemFinancialOrderBinding,
        val onClick: (FinancialOrderEntity, Int?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        var itemData: FinancialOrderEntity? = null
        /**
         * Stays 0 until the first bind sets it.
         */
        var position: Int? = 0

        /**
         * Built once per holder and reused for every load: 11pt corners converted to pixels, full
         * disk caching, and the default coin image while loading.
         */
        private val options =
            RequestOptions.bitmapTransform(
                RoundedCornersTransformation(
                    AdaptScreenUtils.pt2Px(11F),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
            ).diskCacheStrategy(
                DiskCacheStrategy.ALL
            ).placeholder(R.mipmap.ic_coin_default)

        init {
            binding.root.setOnClickListener {
                // A tap before the first bind does nothing, because itemData is still null.
                itemData?.let { it1 -> onClick.invoke(it1, position) }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: FinancialOrderEntity, index: Int) {
            itemData = item
            this.position = index

            //资产币种Icon
            Glide.with(binding.coinIcon.context)
                .load(item.iconUrl)
                .apply(options)
                .into(binding.coinIcon)
            //资产币种
            binding.coin.text = item.coinName

            //申购金额
            val amount = item.amount
            val ransomAmount = item.ransomAmount
            // Net amount is subscribed minus redeemed, with null read as "0", e.g. "100.5" minus
            // "20" gives "80.5"; toPlainString keeps it out of exponent form, and a non-numeric
            // string makes BigDecimal throw.
            val purchaseCoinValue = BigDecimal(amount ?: "0").subtract(BigDecimal(ransomAmount ?: "0")).toPlainString()
            binding.purchaseAmount.text = if (isHint) "******" else purchaseCoinValue

            //期限
            binding.limitDate.text = if (isHint) "******" else if (item.subscribeType == null || item.subscribeType != 0) "${item.deadline} ${activity.resources.getString(R.string.day_txt)}" else activity.resources.getString(R.string.savings_account)
            // The caption is never masked and uses the same type test to choose the regular or
            // current wording.
            binding.limitDateTip.text = String.format(activity.resources.getString(R.string.limit_date_), activity.resources.getString(if (item.subscribeType == null || item.subscribeType != 0) R.string.regular_date else R.string.current_date))

            //预计收益
            binding.cumulativeIncomeTip.text = String.format(activity.resources.getString(R.string.estimated_income_), item.payCoinName)
            // Income is shown as the raw string from the entity, not recomputed.
            binding.cumulativeIncome.text = if (isHint) "******" else item.income
        }
    }
}
