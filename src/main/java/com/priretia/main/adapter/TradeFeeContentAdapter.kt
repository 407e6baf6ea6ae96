/*
 * Shows a fee-tier table in a list, with one row per RateLevelInfo, where position 0 is a header
 * row and later rows hold fees and thresholds. ListAdapter compares old and new lists with the
 * callback below, then calls onBindViewHolder, which hands the item and its position to the
 * holder's bind. bind restyles every cell on each call. It reads the adapter's currentLevel and
 * isContract, so the caller should set those before submitting a list or refresh the rows after
 * changing them.
 */
package com.priretia.main.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.databinding.ItemTradeFeeContentBinding
import com.priretia.mvvmhabit.entity.RateLevelInfo
import com.priretia.mvvmhabit.utils.assetAmountFormat
import java.math.BigDecimal

class TradeFeeContentAdapter (val activity: FragmentActivity)
    : ListAdapter<RateLevelInfo, TradeFeeContentAdapter.TradeFeeContentHolder>(AsyncDifferConfig
    .Builder(object : DiffUtil.ItemCallback<RateLevelInfo>() {
        /**
         * Two items count as the same row only when equals holds, and areContentsTheSame then
         * checks the listed fields.
         */
        override fun areItemsTheSame(oldItem: RateLevelInfo, newItem: RateLevelInfo) = oldItem == newItem

        override fun areContentsTheSame(oldItem: RateLevelInfo, newItem: RateLevelInfo) =
                oldItem.createTime == newItem.createTime &&
                        oldItem.dealAmount == newItem.dealAmount &&
                        oldItem.id == newItem.id &&
                        oldItem.levelName == newItem.levelName &&
                        oldItem.makerFee == newItem.makerFee &&
                        oldItem.takerFee == newItem.takerFee &&
                        oldItem.updateTime == newItem.updateTime &&
                        oldItem.holdAmount == newItem.holdAmount
    }).build()) {

    // Any row whose levelName equals this gets the selected backgrounds instead of the alternating
    // ones.
    var currentLevel = ""
    // When true, bind hides the locked-volume cell and the "or" separator, leaving only the trade
    // volume.
    var isContract = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradeFeeContentHolder {
        return TradeFeeContentHolder(ItemTradeFeeContentBinding.inflate(activity.layoutInflater, parent, false))
    }


    override fun onBindViewHolder(holder: TradeFeeContentHolder, position: Int) {
        holder.bind(getItem(position), position)
    }


    inner class TradeFeeContentHolder(val binding: ItemTradeFeeContentBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * These five cells share the colour and background rules applied in the loop in bind.
         */
        private val views = listOf(
                binding.tradeVolume,
                binding.bftLockedVolume,
                binding.markerValue,
                binding.takerValue,
                binding.orView
        )

        fun bind(item: RateLevelInfo, index: Int) {
            // The header row uses sub_txt, and every other row uses main_txt.
            views.forEach { view ->
                view.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        if (index == 0) R.color.sub_txt else R.color.main_txt
                    )
                )
                // The selected level wins, and otherwise parity decides: index 2 gets form_first
                // and index 3 gets form_second.
                view.background = ContextCompat.getDrawable(
                    activity,
                    if (currentLevel == item.levelName) R.drawable.form_default
                    else if (index.and(1) == 0) R.drawable.form_first
                    else R.drawable.form_second
                )
            }
            // Row 0 is the header row; other rows show fees as percentages
            binding.markerValue.text = if (index == 0 || (item.makerFee?.isEmpty() != false)) item.makerFee else
                BigDecimal(item.makerFee.toString()).multiply(BigDecimal(100)).stripTrailingZeros().toPlainString() + "%"
            // The check `isEmpty() != false` is true for both null and empty, and such values are
            // shown as they are. For example, a fee of "0.001" times 100 gives 0.100, which
            // stripTrailingZeros turns into "0.1%".
            binding.takerValue.text = if (index == 0 || (item.takerFee?.isEmpty() != false)) item.takerFee else
                BigDecimal(item.takerFee.toString()).multiply(BigDecimal(100)).stripTrailingZeros().toPlainString() + "%"
            // Row 1 is prefixed with "<" and later rows with "≥", so a value of 1000 shows "<1000"
            // on row 1 and "≥1000" on row 2. The header has no prefix, and a null amount is
            // formatted from "".
            binding.tradeVolume.text = (if (index == 1) "<" else if (index > 1) "≥" else "") +
                    (item.dealAmount ?: "").assetAmountFormat()
            binding.bftLockedVolume.text = (if (index == 1) "<" else if (index > 1) "≥" else "") +
                    (item.holdAmount ?: "").assetAmountFormat()

            // The header shows the localized "or" word, and data rows show a "/" between the two
            // volumes.
            binding.orView.text = if (index == 0) activity.resources.getString(R.string.or) else "/"

            // The header row is 60pt tall and data rows are 44pt. The params are assigned back so
            // the new height is applied.
            binding.layoutParent.layoutParams.apply {
                height = AdaptScreenUtils.pt2Px(if (index == 0) 60f else 44f)
            }.also {
                binding.layoutParent.layoutParams = it
            }
            // The background is cleared on rows that are not selected, because a recycled holder
            // may still hold the selected drawable.
            binding.layoutParent.background =
                    if (currentLevel == item.levelName) ContextCompat.getDrawable(activity, R.drawable.form_content_select)
                    else null

            // Both visibilities are set on every bind so that recycled holders match the current
            // isContract.
            binding.bftLockedVolume.isVisible = !isContract
            binding.orView.isGone = isContract
        }
    }
}
