/*
 * Shows a list of financial products as RecyclerView rows, diffing each submitted list off the
 * main thread through ListAdapter. Every row loads the coin icon with Glide, shows the yield, an
 * optional extra rate and BFT reward, the subscribed and total amounts with a progress bar, and a
 * purchase button. Taps on the button go to onClick with the bound item and its position, and taps
 * on the reward area go to onBftRewardClick with the item's specialDays. submitList copies the
 * incoming list before diffing.
 */
package com.priretia.main.adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.priretia.main.databinding.ItemFinancialProductBinding
import com.priretia.mvvmhabit.R
import com.priretia.mvvmhabit.entity.FinancialProductEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.isNum
import com.priretia.mvvmhabit.utils.toBigDecimalSafe
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class FinancialProductAdapter (
    val activity: FragmentActivity,
    val onClick: (dataBean: FinancialProductEntity, position: Int?) -> Unit,
    val onBftRewardClick: (redeemDays: Int?) -> Unit,
) : ListAdapter<FinancialProductEntity, FinancialProductAdapter.ProductViewHolder>(
    AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<FinancialProductEntity>() {
        /**
         * Rows are matched by the entity's own equality, not by id, so whether an edited product
         * counts as the same row depends on that equals.
         */
        override fun areItemsTheSame(
            oldItem: FinancialProductEntity,
            newItem: FinancialProductEntity
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FinancialProductEntity,
            newItem: FinancialProductEntity
        ): Boolean {
            // A matched row is rebound only when one of these listed fields differs.
            return oldItem.coinId == newItem.coinId &&
                    oldItem.coinName == newItem.coinName &&
                    oldItem.createTime == newItem.createTime &&
                    oldItem.deadline == newItem.deadline &&
                    oldItem.fee == newItem.fee &&
                    oldItem.id == newItem.id &&
                    oldItem.incomeRatio == newItem.incomeRatio &&
                    oldItem.lowLimit == newItem.lowLimit && oldItem.payCoinId == newItem.payCoinId &&
                    oldItem.payCoinName == newItem.payCoinName && oldItem.ransomType == newItem.ransomType &&
                    oldItem.seq == newItem.seq && oldItem.status == newItem.status &&
                    oldItem.subscribeAmount == newItem.subscribeAmount &&
                    oldItem.subscribeType == newItem.subscribeType && oldItem.topLimit == newItem.topLimit &&
                    oldItem.totalAmount == newItem.totalAmount && oldItem.updateTime == newItem.updateTime &&
                    oldItem.version == newItem.version && oldItem.virtualAmount == newItem.virtualAmount &&
                    oldItem.beforeReceivedDay == newItem.beforeReceivedDay && oldItem.timeRatio == newItem.timeRatio
        }
    }).build()) {

    var isHint = false
    inner class ProductViewHolder(val binding: ItemFinancialProductBinding,
                                  val onClick: (dataBean: FinancialProductEntity, position: Int?) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listeners are set once per holder and read itemData at click time, so a recycled
         * holder reports whichever item it was last bound to; a tap before the first bind does
         * nothing.
         */
        init {
            binding.operator.setOnClickListener {
                itemData?.let { onClick(it, position) }
            }
            binding.bftRewardP.setOnClickListener {
                itemData?.specialDays?.let {
                    onBftRewardClick(it)
                }
            }
        }

        /**
         * Each holder builds its options once, with rounded corners of 11pt converted to pixels,
         * and shows the default coin image while loading.
         */
        private val options = RequestOptions.bitmapTransform(
            RoundedCornersTransformation(
                AdaptScreenUtils.pt2Px(11f),
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.ic_coin_default) // 占位符

        var itemData: FinancialProductEntity? = null
        var position: Int? = 0

        fun bind(item: FinancialProductEntity, index: Int) {
            itemData = item
            position = index
            Glide.with(binding.coinIcon.context)
                .load(item.iconUrl)
                .apply(options)
                .into(binding.coinIcon)
            binding.annualized.text = "${item.incomeRatio}%"
            // The extra-rate badge is shown only when timeRatio parses as a number that does not
            // equal zero.
            if(isNum(item.timeRatio ?: "") && BigDecimal(item.timeRatio) != BigDecimal(0)) {
                binding.limitShow.visibility = View.VISIBLE
                binding.limitAnnualized.text = "+${item.timeRatio}%"
            }else {
                binding.limitShow.visibility = View.GONE
            }
            // The reward area is visible only when specialStatus is exactly 0; null or any other
            // value hides it.
            binding.bftRewardP.visibility = if(item.specialStatus?.let { if(it==0) 1 else 0 } == 1) View.VISIBLE else View.GONE
            // The reward text is set only in the visible case and otherwise keeps whatever it
            // held.
            if(item.specialStatus?.let { if(it==0) true else null } == true) {
                binding.bftReward.text = "+ ${item.specialRatio ?: 0.0}% BFT"
            }
            binding.coin.text = item.coinName
            // The bonus tip needs timeRatio non-empty and above zero; text that cannot be
            // converted counts as zero and hides it.
            binding.bonusTip.visibility = when {
                item.timeRatio != null && item.timeRatio!!.isNotEmpty() && (item.timeRatio?.toBigDecimalSafe()
                    ?: BigDecimal(0)) > BigDecimal(0) -> View.VISIBLE
                else -> View.GONE
            }
            // The new tip is visible only when activityStatus is exactly 1.
            binding.newTip.visibility = if(item.activityStatus?.let { if(it==1) 1 else 0 } == 1) View.VISIBLE else View.GONE

            binding.payCoin.text = item.payCoinName
            // subscribeType 0 shows the savings label; any other value shows the deadline followed
            // by the day unit.
            binding.limitDate.text = if (item.subscribeType == 0)
                activity.resources.getString(R.string.savings_account )
            else
                "${item.deadline} ${activity.resources.getString(R.string.day_txt)}"
            binding.purchaseMaxCount.text = "/ ${assetAmountFormat(item.totalAmount ?: "")}"
            // The progress bar, its label and the button are updated only when both amounts are
            // present.
            if (!item.subscribeAmount.isNullOrEmpty() &&
                !item.totalAmount.isNullOrEmpty()
            ) {
                val total = BigDecimal(item.totalAmount!!)
                // Supply counts the virtual amount on top of what has really been subscribed.
                val supply = BigDecimal(item.subscribeAmount)
                    .add(BigDecimal(item.virtualAmount))

                binding.purchaseCount.text = assetAmountFormat(
                    supply.setScale(
                        0,
                        RoundingMode.DOWN
                    ).toPlainString()
                )
                // Example: supply 450 and total 1000 give 0.45, then 45.00, then 45. DOWN rounding
                // means a nearly full 99.9% shows as 99.
                val progressIndexSupply = supply.divide(total, 2, RoundingMode.DOWN).multiply(BigDecimal(100))
                    .setScale(0, RoundingMode.DOWN)
                // The bar value is the percentage plus 8, so 45% sets the bar to 53.
                val progressIndex = progressIndexSupply.toInt() + 8
                binding.progress.progress = progressIndex
                binding.progressTxt.text = "$progressIndexSupply%"
                // Move the percentage label along the bar, offset according to its text length
                val params = binding.progressTxt.layoutParams as ConstraintLayout.LayoutParams
                // Example: at 53, with label "45%" (3 characters, so a 22pt offset), the margin is
                // pt2Px(237) × 53/108 − pt2Px(22) pixels.
                params.marginStart =
                    ((AdaptScreenUtils.pt2Px(237f) * (progressIndex/108f))-(AdaptScreenUtils.pt2Px(when("$progressIndexSupply%".length) {
                        // A 2-character label such as "5%" uses 16pt, and "100%" uses 30pt.
                        3 -> 22f
                        4 -> 30f
                        else -> 16f
                    }))).toInt()
                binding.progressTxt.layoutParams = params

                // Any sellOut other than 1, null included, shows the purchase text and main
                // colour.
                binding.operator.text = activity.resources.getString(if(item.sellOut!=1) R.string.purchase_soon else R.string.sold_out )
                binding.operator.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        activity,
                        if(item.sellOut!=1) R.color.mainColor else R.color.lineColor
                    )
                )
                // The button is enabled only when sellOut is exactly 0. A null sellOut therefore
                // looks purchasable but stays disabled.
                binding.operator.isEnabled = item.sellOut?.let { if(it==0) true else null }?:false
            }
        }
    }

    // ListAdapter skips a submission whose list is the same instance as the current one. Wrapping
    // the list in a new ArrayList makes a list that the caller mutated and resubmitted still be
    // diffed.
    override fun submitList(list: MutableList<FinancialProductEntity>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    // The row is inflated with the activity's inflater and not attached to the parent, because
    // RecyclerView attaches it itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            ItemFinancialProductBinding.inflate(activity.layoutInflater, parent, false),
            onClick
        )
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // The position stored here is the one at bind time; the click callback receives this
        // stored value.
        holder.bind(getItem(position), position)
    }
}
