/*
 * Shows a list of financial order records in a RecyclerView, one row per FinancialOrderEntity. A
 * ListAdapter with an async differ compares each new list against the old one, and submitList
 * copies the incoming list before handing it over. Each view holder's bind fills the coin name and
 * icon, labels, date, status and amount from the entity, branching mainly on type and
 * subscribeType. For rows with type 2 and subscribeType 1, tapping the amount opens a fee popup
 * whose width depends on the stored language setting.
 */
package com.priretia.main.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.priretia.main.databinding.ItemFinancialRecordBinding
import com.priretia.main.view.BasePopupWindow
import com.priretia.main.view.RedemptionFeePopupWindow
import com.priretia.mvvmhabit.R
import com.priretia.mvvmhabit.entity.FinancialOrderEntity
import com.priretia.mvvmhabit.utils.chooseConfig2
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.getManager
import java.math.BigDecimal
import java.math.RoundingMode
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class FinancialRecordAdapter(
    val activity: FragmentActivity,
    val onClick: ((FinancialOrderEntity) -> Unit),
) : ListAdapter<FinancialOrderEntity, FinancialRecordAdapter.FinancialRecordViewHolder>(
    AsyncDifferConfig.Builder<FinancialOrderEntity>(object :
        DiffUtil.ItemCallback<FinancialOrderEntity>() {
        /**
         * Identity uses the entity's own equals, so two records count as the same item only when
         * equals holds; areContentsTheSame is consulted only for such pairs.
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
            // Field-by-field comparison; any single differing field makes the differ rebind that
            // row.
            return oldItem.coinId == newItem.coinId &&
                    oldItem.coinName == newItem.coinName &&
                    oldItem.createTime == newItem.createTime &&
                    oldItem.deadline == newItem.deadline &&
                    oldItem.amount == newItem.amount &&
                    oldItem.id == newItem.id &&
                    oldItem.incomeRatio == newItem.incomeRatio &&
                    oldItem.income == newItem.income &&
                    oldItem.payCoinId == newItem.payCoinId &&
                    oldItem.payCoinName == newItem.payCoinName &&
                    oldItem.ransomAmount == newItem.ransomAmount &&
                    oldItem.receivedTime == newItem.receivedTime &&
                    oldItem.status == newItem.status &&
                    oldItem.subscribeNo == newItem.subscribeNo &&
                    oldItem.subscribeType == newItem.subscribeType &&
                    oldItem.subscribeTime == newItem.subscribeTime &&
                    oldItem.terminateTime == newItem.terminateTime &&
                    oldItem.updateTime == newItem.updateTime &&
                    oldItem.terminateType == newItem.terminateType &&
                    oldItem.uid == newItem.uid &&
                    oldItem.userId == newItem.userId &&
                    oldItem.wealthCoinId == newItem.wealthCoinId &&
                    oldItem.yesterdayIncome == newItem.yesterdayIncome &&
                    oldItem.happenTime == newItem.happenTime &&
                    oldItem.type == newItem.type &&
                    oldItem.ransomBefore == newItem.ransomBefore &&
                    oldItem.timeRatio == newItem.timeRatio
        }
    }).build()
) {

    inner class FinancialRecordViewHolder(
        val binding: ItemFinancialRecordBinding,
        val onClick: ((FinancialOrderEntity) -> Unit)
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Built once per holder and reused on every bind: corners rounded by 11pt converted to
         * pixels on all four corners, all disk caching enabled, and the default coin image shown
         * while loading.
         */
        private val options = RequestOptions.bitmapTransform(
            RoundedCornersTransformation(
                AdaptScreenUtils.pt2Px(11f),
                0,
                RoundedCornersTransformation.CornerType.ALL,
            )
        ).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_coin_default)

        var itemData: FinancialOrderEntity? = null

        /**
         * A failed preference read yields null, which falls to the narrow 132pt width; only index
         * 1 gets 200pt.
         */
        private fun showFeeTip(view: View) {
            // Language setting; 1 needs a wider popup
            val index = try {
                getManager().getInt("SP_USER_LANG", 0)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            val popupWindow = RedemptionFeePopupWindow(
                activity,
                viewGroup = binding.clRoot,
                txt = activity.resources.getString(R.string.no_fee_amount)
            ).builder(
                AdaptScreenUtils.pt2Px(if (index == 1) 200f else 132f),
                shadeValue = 1f
            )
            popupWindow.setOnDismissListener {}
            // Anchored below the tapped view, shifted 10pt right and 80pt up, so the popup sits
            // over the amount rather than beneath it.
            popupWindow.showAsDropDown(view, AdaptScreenUtils.pt2Px(10f), -AdaptScreenUtils.pt2Px(80f))
        }


        @SuppressLint("SetTextI18n")
        fun bind(item: FinancialOrderEntity) {
            itemData = item
            binding.coin.text = item.coinName
            Glide.with(binding.coinIcon.context).load(item.iconUrl).apply(options)
                .into(binding.coinIcon)
            // subscribeType 0 picks the current label; any other value, including negatives, picks
            // the regular label.
            binding.investDateTip.text = String.format(
                activity.resources.getString(R.string.limit_date_),
                activity.resources.getString(if (item.subscribeType != 0) R.string.regular_date else R.string.current_date)
            )
            // For a nonzero subscribeType with deadline 30, this reads "30" followed by the
            // day_txt string; subscribeType 0 shows the savings account text instead.
            binding.investDate.text = if (item.subscribeType != 0) {
                "${item.deadline} ${activity.resources.getString(R.string.day_txt)}"
            } else {
                activity.resources.getString(R.string.savings_account)
            }
            // Types 1, 2 and 3 each get their own date label; any other type leaves the label
            // empty.
            binding.limitDateTip.text = when (item.type) {
                1 -> {
                    activity.resources.getString(R.string.invest_date)
                }

                2 -> {
                    activity.resources.getString(R.string.redemption_date)
                }

                3 -> {
                    activity.resources.getString(R.string.release_date)
                }

                else -> {
                    ""
                }
            }
            // A null happenTime is formatted as timestamp 0 rather than left blank.
            binding.limitDate.text = dateFormat(item.happenTime ?: 0L)
            // Visibility is set on every bind, so a recycled holder never keeps a line shown for a
            // previous item.
            binding.tipsLine.visibility =
                if (item.type == 2 && item.subscribeType == 1 && item.terminateType == 1) View.VISIBLE else View.GONE
            binding.status.visibility = if (item.type == 2) View.VISIBLE else View.GONE
            // Status 0 shows the redeeming text in yellow; any other status shows had_redemption
            // in the secondary text colour.
            if (item.type == 2) {
                binding.status.text =
                    activity.resources.getString(if (item.status == 0) R.string.redeeming else R.string.had_redemption)
                binding.status.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        if (item.status == 0) R.color.main_yellow_text else R.color.sub_txt
                    )
                )
            }

            // Types 1 and 2 name the coin from coinName, type 3 from payCoinName; other types show
            // nothing.
            binding.cumulativeIncomeTip.text = when (item.type) {
                1, 2 -> {
                    String.format(
                        activity.resources.getString(R.string.invest_count_),
                        item.coinName
                    )
                }

                3 -> {
                    String.format(
                        activity.resources.getString(R.string.cumulative_income_),
                        item.payCoinName
                    )
                }

                else -> {
                    ""
                }
            }
            // Net amount is amount minus fee, truncated toward zero to the configured decimal
            // places for payCoinName (6 when no config is found), then trailing zeros stripped.
            // Example: amount "10.1234567", fee "0.5" gives 9.6234567, truncated to 9.623456;
            // "5.000000" minus "0" prints "5". A missing or empty amount or fee gives "0".
            val amountTip = if (!item.amount.isNullOrEmpty() && !item.fee.isNullOrEmpty()) {
                val config = chooseConfig2(item.payCoinName ?: "")
                val scale = config?.decimalPlaces ?: 6
                BigDecimal(item.amount).subtract(BigDecimal(item.fee))
                    .setScale(scale, RoundingMode.DOWN).stripTrailingZeros()
                    .toPlainString()
            } else {
                "0"
            }

            // Only type 2 rows show the net figure; other types show the raw amount string.
            binding.cumulativeIncome.text = if (item.type == 2) amountTip else item.amount
            // Re-registered on every bind so the listener captures the currently bound item, not
            // one from before recycling.
            binding.cumulativeIncome.setOnClickListener {
                if (item.type == 2 && item.subscribeType == 1) showFeeTip(it)
            }

        }
    }

    // AsyncListDiffer skips a submission that is the same list instance it already holds, so
    // copying lets a caller mutate and resubmit one list and still get a diff; null clears the
    // list.
    override fun submitList(list: MutableList<FinancialOrderEntity>?) {
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FinancialRecordViewHolder {
        // Inflated against the parent for layout params but not attached; RecyclerView attaches
        // the view itself.
        return FinancialRecordViewHolder(
            ItemFinancialRecordBinding.inflate(
                activity.layoutInflater,
                parent,
                false
            ), onClick
        )
    }

    override fun onBindViewHolder(holder: FinancialRecordViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
