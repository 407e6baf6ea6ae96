/*
 * Fills one coupon-center list row from a Record: face amount and coin, the spend threshold, the
 * expiry time and an underlined scope label. Then it decides whether to show trade progress, picks
 * the background and tint, and shows either an action button or a tips line. Every choice is made
 * inside convert from the item's status and amounts. Rows are recycled, so each branch sets the
 * view state both ways.
 */
package com.evmevex.user.adapter

import android.content.res.ColorStateList
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evmevex.user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.main.util.SpannableStringUtils
import com.priretia.mvvmhabit.entity.Record
import com.priretia.mvvmhabit.utils.dateFormat
import me.goldze.mvvmhabit.utils.BigDecimalUtils
import me.goldze.mvvmhabit.utils.StringUtils
import okhttp3.internal.toLongOrDefault
import java.math.BigDecimal

/**
 * The adapter starts with a null data list, and every row inflates item_coupon_center.
 */
class CouponCenterListAdapter :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_coupon_center, null) {

    override fun convert(holder: BaseViewHolder, item: Record) {

        val rootView = holder.getView<ViewGroup>(R.id.root_constraint)
        val progress = holder.getView<ProgressBar>(R.id.item_coupon_progress)
        val orderBtnTextView = holder.getView<TextView>(R.id.item_coupon_order_btn)

        holder.setText(
            R.id.item_coupon_amount,
            item.faceAmount
        )
        holder.setText(
            R.id.item_coupon_amount_title,
            item.coinName
        )
        holder.setText(
            R.id.item_coupon_order_number_title,
            context.getString(R.string.coupon_tvl) + "/" + context.getString(R.string.coupon_withdrawal_threshold)
        )

        // A zero or null allocationAmount means there is no minimum spend. Any other value is
        // formatted and shown with the coin name as the threshold.
        val isZeroOrNull = BigDecimalUtils.isZeroOrNull(item.allocationAmount)
        if (isZeroOrNull) {
            holder.setText(
                R.id.item_coupon_sub_text,
                R.string.coupon_unconditional
            )
        } else {
            holder.setText(
                R.id.item_coupon_sub_text,
                context.getString(
                    R.string.coupon_available_when_over,
                    StringUtils.formatCoinAmount(item.allocationAmount) + " " + item.coinName
                )
            )
        }

        // Text in expirationTime that cannot be parsed becomes 0 before it is formatted, so a bad
        // value still produces a date string and no exception.
        val time = dateFormat(item.expirationTime.toLongOrDefault(0L), "yyyy-MM-dd HH:mm:ss")
        val expect = "$time ${context.getString(R.string.coupon_expire)}"
        holder.setText(
            R.id.item_coupon_order_timer,
            expect
        )

        // Only childrenType 0 counts as general. Every other value, including unknown ones, is
        // labelled as designated currency.
        val scopeName = if (item.childrenType == 0) {
            context.getString(R.string.coupon_general)
        } else {
            context.getString(R.string.coupon_designated_currency)
        }
        holder.setText(
            R.id.item_coupon_order_scope,
            SpannableStringUtils.getInstance().getSpanString(
                context.getString(R.string.coupon_scope) + "：${scopeName}",
                UnderlineSpan()
            )
        )

        // Progress is hidden for statuses 0, 1, 4 or when no trade amount is demanded
        var isComplete = item.status == 0 || item.status == 1 || item.status == 4

        // This check runs only for statuses other than 0, 1 and 4. It also keeps the division
        // below from running when the demanded amount is zero or null.
        if (!isComplete) isComplete = BigDecimalUtils.isZeroOrNull(item.tradeAmountDemand)

        if (!isComplete) {
            holder.setText(
                R.id.item_coupon_order_number,
                StringUtils.formatCoinAmount(item.tradeAmount) + "U"
            )
            holder.setText(
                R.id.item_coupon_order_number_1,
                " / " + StringUtils.formatCoinAmount(item.tradeAmountDemand) + "U"
            )

            // The traded/demanded ratio is rounded to 2 decimals and multiplied by 100. For
            // example, 30 of 120 gives 0.25 and then 25. 1 of 3 gives 0.33 and then 33.
            var i = BigDecimal(
                BigDecimalUtils.multiply(
                    BigDecimalUtils.divide(
                        item.tradeAmount,
                        item.tradeAmountDemand,
                        2
                    ), "100"
                )
            ).toInt()
            // The ratio goes past 1 once the traded amount exceeds the demand, for example 150 of
            // 100 gives 150. This clamp keeps the value within the bar's default 0..100 range.
            if (i >= 100) {
                i = 100
            } else if (i < 0) {
                i = 0
            }
            progress.progress = i
        }
        holder.setVisible(
            R.id.item_coupon_progress,
            !isComplete
        )
        holder.setVisible(
            R.id.item_coupon_order_number_title,
            !isComplete
        )
        holder.setVisible(
            R.id.item_coupon_order_number,
            !isComplete
        )
        holder.setVisible(
            R.id.item_coupon_order_number_1,
            !isComplete
        )

        // Statuses 0, 1 and 2 get the active background and blue tint. Any other status gets the
        // greyed background and line-colour tint.
        if (item.status == 0 || item.status == 1 || item.status == 2) {
            rootView.setBackgroundResource(R.mipmap.ic_coupon_item_bg)
            progress.progressTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    progress.context,
                    R.color.main_blue
                )
            )
        } else {
            rootView.setBackgroundResource(R.mipmap.ic_coupon_item_bg_un)
            progress.progressTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    progress.context,
                    R.color.lineColor
                )
            )
        }

        var show: Boolean


        var ss: String
        // Each status sets both the label and whether the button is shown. Statuses 0, 1 and 2
        // show the button. Statuses 3, 4 and 6, and any unlisted value, hide it and show the label
        // in the tips line.
        when (item.status) {
            0 -> {
                //立即领取
                ss = context.getString(R.string.coupon_receive)
                show = true
            }
            1 -> {
                //去使用
                ss = context.getString(R.string.coupon_to_use)
                show = true
            }
            6 -> {
                //已完成
                ss = context.getString(R.string.coupon_completed)
                show = false
            }
            4 -> {
                //已过期
                ss = context.getString(R.string.coupon_expired)
                show = false
            }
            3 -> {
                //已使用
                ss = context.getString(R.string.coupon_used)
                show = false
            }
            2 -> {
                //放弃使用
                ss = context.getString(R.string.coupon_abandon_to_use)
                show = true
            }
            else -> {//其他（已过期）
                //已过期
                ss = context.getString(R.string.coupon_expired)
                show = false
            }
        }
        orderBtnTextView.text = ss

        holder.setText(
            R.id.item_coupon_order_btn_tips,
            ss
        )

        // Status 2 still shows its button, but it takes the pale style used when the button is not
        // a primary action.
        if (show && item.status != 2) {
            orderBtnTextView.setTextColor(context.getColor(R.color.white))
            orderBtnTextView.setBackgroundResource(R.drawable.shape_2649ef_r4)
        } else {
            orderBtnTextView.setTextColor(context.getColor(R.color.main_blue))
            orderBtnTextView.setBackgroundResource(R.drawable.shape_ebf2fa_r4)
        }

        // The button and the tips layout are never visible together.
        orderBtnTextView.visibility = if (show) View.VISIBLE else View.GONE
        holder.setVisible(
            R.id.item_coupon_order_btn_tips_layout,
            !show
        )

    }
}
