/*
 * Binds each open contract position row: it formats the entity's string fields for display, with
 * "--" when a field is null, colors leverage and direction by positionDirection, and routes
 * child-view clicks to the KeepPositionListener held in listener. Both close actions first read a
 * locally stored order-status JSON and do nothing while that status is 1 for the same coinMarket.
 * The share action also sends signPrice, which the owner sets on this adapter. When dataList is
 * empty, getItemCount reports one row so the empty view can appear.
 */
package com.priretia.main.adapter.units

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.priretia.main.R
import com.priretia.main.databinding.LayoutKeepPositionItemBinding
import com.priretia.main.units.clickItemDelay
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.entity.DownStatusEntity
import com.priretia.mvvmhabit.entity.EmptyDataBindingModel
import com.priretia.mvvmhabit.utils.getString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 我的持仓
 */
class KeepPositionAdapter(activity: FragmentActivity, dataList: ArrayList<ContractKeepPositionEntity>, imageResource: Int) :
    CommonRecyclerViewAdapter<ContractKeepPositionEntity>(
        activity,
        dataList,
        R.layout.layout_keep_position_item,
        EmptyDataBindingModel(imageResource, activity.resources.getString(R.string.no_data))
    ) {
    /**
     * Receives every row action; while it is null, clicks on close, quick close, share and stop
     * profit/loss produce no listener call.
     */
    var listener: KeepPositionListener? = null

    /**
     * Sent on share clicks through toString(), so a null value would reach the listener as the
     * text "null"; it starts as "0".
     */
    var signPrice: String? = "0"

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BitspotViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // -111 为空数据视图
        if (getItemViewType(position) != EMPTY_VIEW) {
            val binding = holder.binding as LayoutKeepPositionItemBinding
            val entity = dataList[position]
            // Both values are shown as received with a percent sign appended; no scaling or
            // rounding is applied to these two fields.
            binding.incomeRateValue.text = entity.rateReturn + "%"

            binding.unrealizedProfitAndLossValue.text = entity.unrealizedProfitLoss + "%"

            // Each field is reset to "--" before its null check so a recycled holder never keeps
            // text from a previous entity when the new value is null.
            binding.futureClosePositionPriceValue.text = "--"
            entity.strongPrice?.let {
                // Throws NumberFormatException on non-numeric text. Zero or negative shows "--".
                // When the field is null, the view shows "--".
                val strongPrice = BigDecimal(it)
                binding.futureClosePositionPriceValue.text =
                    if (strongPrice <= BigDecimal(0)) "--" else entity.strongPrice
            }

            binding.securityFundRateValue.text = "--"
            entity.marginRatio?.let {
                // The ratio is scaled to percent and truncated, not rounded: "0.12345" becomes
                // 12.345, then "12.34%". A non-numeric string throws from the BigDecimal
                // constructor.
                val marginRatio = BigDecimal(it).multiply(BigDecimal(100))
                    .setScale(2, RoundingMode.DOWN).toPlainString()
                "$marginRatio%".also { binding.securityFundRateValue.text = it }
            }

            binding.earningsValue.text = "--"
            entity.maintenanceMarginRatio?.let {
                // Same truncation as the margin ratio: "0.005" becomes 0.500, shown as "0.50%".
                val mmr = BigDecimal(it).multiply(BigDecimal(100))
                    .setScale(2, RoundingMode.DOWN).toPlainString()
                "$mmr%".also { binding.earningsValue.text = it }
            }

            val direction = entity.positionDirection
            // Only direction 1 picks more_position and green; every other value picks
            // less_position and red, and the same choice is repeated for both text colors below.
            val label = activity.resources.getString(
                when (direction) {
                    1 -> R.string.more_position
                    else -> R.string.less_position
                }
            )
            "${entity.leverTimes}X".also { binding.leverTimes.text = it }

            label.also { binding.isMore.text = it }
            binding.leverTimes.setTextColor(
                ContextCompat.getColor(
                    activity,
                    when (direction) {
                        1 -> R.color.main_green
                        else -> R.color.main_red
                    }
                )
            )

            binding.isMore.setTextColor(
                ContextCompat.getColor(
                    activity,
                    when (direction) {
                        1 -> R.color.main_green
                        else -> R.color.main_red
                    }
                )
            )

            binding.inventoryValue.text = "--"
            entity.positionAmount?.let {
                // Scale 0 with RoundingMode.DOWN drops the fraction toward zero, so "15.9" shows
                // 15 and "-2.7" shows -2.
                binding.inventoryValue.text =
                    BigDecimal(it).setScale(0, RoundingMode.DOWN).toPlainString()
            }


            holder.addViewClickListener(
                binding.closePosition,
                object : BitspotViewHolder.OnChildViewClickListener {
                    override fun onClick(
                        view: View,
                        position: Int
                    ) {
                        // The stored value is JSON for DownStatusEntity; a null string skips
                        // parsing and a parse failure is caught, leaving downStatusEntity null so
                        // the click goes on.
                        val downStatusStr = getString("down_status_key"/*获取下单后状态 自己本地保存*/)
                        var downStatusEntity: DownStatusEntity? = null
                        downStatusStr?.let {
                            try {
                                val type = object : TypeToken<DownStatusEntity>() {}.type
                                downStatusEntity = Gson().fromJson(downStatusStr, type)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                        // A click is swallowed only when the stored coinMarket matches this row's
                        // and status is 1; a different market, any other status or no stored
                        // entity lets it through.
                        if (downStatusEntity?.coinMarket == entity.coinMarket && downStatusEntity != null) {
                            if (downStatusEntity?.status == 1) {
                                return
                            }
                        }

                        // The listener gets the position passed to onClick, not the one from this
                        // bind call.
                        clickItemDelay(2000L) {
                            listener?.closePosition(position)
                        }
                    }
                })

            holder.addViewClickListener(
                binding.closePositionQuickly,
                object : BitspotViewHolder.OnChildViewClickListener {
                    override fun onClick(
                        view: View,
                        position: Int
                    ) {
                        // Same stored-status gate as the close button, then routed to
                        // closePositionQuickly instead.
                        val downStatusStr = getString("down_status_key"/*获取下单后状态 自己本地保存*/)
                        var downStatusEntity: DownStatusEntity? = null
                        downStatusStr?.let {
                            try {
                                val type = object : TypeToken<DownStatusEntity>() {}.type
                                downStatusEntity = Gson().fromJson(downStatusStr, type)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                        if (downStatusEntity?.coinMarket == entity.coinMarket && downStatusEntity != null) {
                            if (downStatusEntity?.status == 1) {
                                return
                            }
                        }
                        clickItemDelay(2000L) {
                            listener?.closePositionQuickly(position)
                        }
                    }
                })

            "${entity.leverTimes}X·$label".also {
                // Appends a literal double-quote character: leverTimes 10 gives "10X·", then the
                // label, then the quote.
                val level = "${it}\""
                // 点击分享
                holder.addViewClickListener(
                    binding.shared,
                    object : BitspotViewHolder.OnChildViewClickListener {
                        override fun onClick(view: View, position: Int) {
                            // The income rate is read back from the view text set earlier in this
                            // bind; openPositionPriceValue is not set in this method, so whatever
                            // text it holds is sent. A null coinMarket becomes an empty string.
                            listener?.onSharedItemClicked(
                                position,
                                binding.incomeRateValue.text.toString(),
                                level,
                                signPrice.toString(),
                                binding.openPositionPriceValue.text.toString(),
                                entity.coinMarket ?: ""
                            )
                        }
                    })
            }
            // 去止盈止损
            holder.addViewClickListener(
                binding.stopProfitLoss,
                object : BitspotViewHolder.OnChildViewClickListener {
                    override fun onClick(view: View, position: Int) {
                        // Gets the entity captured at bind time rather than a position.
                        listener?.openProfitAndLossFragment(entity)
                    }
                })

            // The last row hides its divider with INVISIBLE, which keeps its space, unlike GONE;
            // every other row must set VISIBLE again because holders are recycled.
            if (itemCount - 1 == holder.layoutPosition) {
                binding.line.visibility = View.INVISIBLE
            } else {
                binding.line.visibility = View.VISIBLE
            }
        }
    }

    /**
     * An empty list still reports one row so the EmptyDataBindingModel placeholder given to the
     * constructor can be shown; otherwise the base count is used.
     */
    override fun getItemCount(): Int {
        return if (dataList.isEmpty()) {
            1
        } else {
            super.getItemCount()
        }
    }
}
