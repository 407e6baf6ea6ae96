/*
 * Shows a list of contract entrust orders in a RecyclerView, using one of two row layouts for each
 * entry based on its priceType. getItemViewType sends priceType 1–4 to the limit row and every
 * other value to the plan row. onCreateViewHolder inflates the plan binding itself and leaves the
 * limit row to the base adapter. onBindViewHolder fills labels, colors, times and truncated
 * prices, and passes taps on the status view to listener with the order's entrustNo and orderType.
 * The type given at construction and pricePrecision shape every bound row.
 */
package com.priretia.main.adapter.units

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.github.jalvitra.klinechart.utils.DateUtil
import com.priretia.main.R
import com.priretia.main.databinding.LayoutLimitEntrustHistoryItemBinding
import com.priretia.main.databinding.LayoutPlanEntrustItemBinding
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import me.goldze.mvvmhabit.utils.SPUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

class FuturesHistoryEntrustAdapter : CommonRecyclerViewAdapter<ContractEntrustOrderEntity> {
    /**
     * Set once in the constructor: 1 gives limit rows an arrow icon on the status view, and any
     * other value puts the rescind text on both row kinds.
     */
    val type: Int


    /**
     * The base adapter gets the limit row layout; plan rows are inflated separately in
     * onCreateViewHolder.
     */
    constructor(activity: FragmentActivity,
                dataList: ArrayList<ContractEntrustOrderEntity>,
                type: Int) : super(activity, dataList,
                R.layout.layout_limit_entrust_history_item) {
        this.type = type
    }

    companion object {
        /**
         * Only LIMIT_ENTRUST_TYPE and PLAN_ENTRUST_TYPE are returned by getItemViewType.
         */
        const val LIMIT_ENTRUST_TYPE = 10
        const val MARKET_ENTRUST_TYPE = 20
        const val PLAN_ENTRUST_TYPE = 30
    }

    /**
     * Number of decimal places kept for entrust and trigger prices; a change only shows on rows
     * bound after it.
     */
    var pricePrecision = 4

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BitspotViewHolder {
        val viewHolder: BitspotViewHolder
        // The plan binding is stored on the holder so that onBindViewHolder can cast it back to
        // LayoutPlanEntrustItemBinding.
        if (viewType == PLAN_ENTRUST_TYPE) {
            val binding = LayoutPlanEntrustItemBinding.inflate(activity.layoutInflater,
                    viewGroup, false)
            viewHolder = BitspotViewHolder(binding.root)
            viewHolder.binding = binding
        } else {
            // onBindViewHolder casts this holder's binding to
            // LayoutLimitEntrustHistoryItemBinding, so the base holder must carry that binding.
            viewHolder = super.onCreateViewHolder(viewGroup, viewType)
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: BitspotViewHolder, index: Int) {
        val viewType = getItemViewType(index)
        when (viewType) {
            LIMIT_ENTRUST_TYPE -> {
                val binding = viewHolder.binding as LayoutLimitEntrustHistoryItemBinding
                val dataBean = dataList[index]
                // closingType 1 or 4 is green; every other value, null included, is red.
                binding.entrustType.setTextColor(ContextCompat.getColor(activity,
                        if (dataBean.closingType == 1 || dataBean.closingType == 4)
                            R.color.main_green else R.color.main_red))
                // updateTime is in seconds and is scaled to milliseconds for Date, so 1700000000
                // becomes 1700000000000; a null time formats as the epoch.
                val timeStr = DateUtil.coinPageDateFormat.format(Date((dataBean.updateTime?:0) * 1000))
                // For example, closingType 2 and leverTimes 10 give the buy_low string followed by
                // "10X".
                binding.entrustType.text = positionType(dataBean.closingType) +
                        dataBean.leverTimes + "X"
                binding.coinMarket.text = dataBean.coinMarket
                if (type == 1) {
                    // A stored THEME_TYPE of 0 picks the day variant of the arrow icon.
                    binding.entrustStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(activity,
                                    if (SPUtils.getInstance().getInt(
                                                    "THEME_TYPE") == 0)
                                        R.mipmap.icon_router_gry_day else
                                        R.mipmap.icon_router_gry), null)
                } else {
                    binding.entrustStatus.text = activity.resources.getString(R.string.rescind)
                    binding.entrustStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(activity, R.mipmap.icon_rescind), null, null, null)
                }
                binding.time.text = timeStr
                binding.entrustCountValue.text = dataBean.entrustAmount
                binding.entrustPriceValue.text = if (dataBean.entrustPrice != null)
                    // RoundingMode.DOWN truncates instead of rounding, so "1.234567" at precision
                    // 4 shows "1.2345". toPlainString keeps the value out of exponent notation.
                    BigDecimal(dataBean.entrustPrice).setScale(pricePrecision,
                        RoundingMode.DOWN).toPlainString() else null
                binding.positionTypeValue.text = activity.resources.
                        getString(if (dataBean.positionType == 0) R.string.all_position
                                            else R.string.step_position)
                binding.tradeCountValue.text = dataBean.dealAmount
                binding.entrustClassValue.text = entrustType(dataBean.priceType)
                // The callback reads the entry at the position handed to onClick, not the index
                // captured at bind time, so it uses whatever dataList holds at that position when
                // the tap happens.
                viewHolder.addViewClickListener(binding.entrustStatus, object :
                        BitspotViewHolder.OnChildViewClickListener {
                    override fun onClick(view: View, position: Int) {
                        // With no listener set, taps on the status view do nothing.
                        listener?.onCancelClick(dataList[position].entrustNo, dataList[position].orderType)
                    }
                })
            }
            PLAN_ENTRUST_TYPE -> {
                val PlanBinding = viewHolder.binding as LayoutPlanEntrustItemBinding
                val planDataBean = dataList[index]
                PlanBinding.entrustType.setTextColor(ContextCompat.getColor(activity,
                        if (planDataBean.closingType == 1 || planDataBean.closingType == 4)
                            R.color.main_green else R.color.main_red))
                val timeStr = DateUtil.coinPageDateFormat.format(Date((planDataBean.updateTime?:0) * 1000))
                PlanBinding.entrustType.text = positionType(planDataBean.closingType) +
                        planDataBean.leverTimes + "X"
                PlanBinding.coinMarket.text = planDataBean.coinMarket
                PlanBinding.time.text = timeStr
                PlanBinding.entrustCountValue.text = planDataBean.entrustAmount
                // When type is 1, the status text is left as the layout's own text.
                if (type != 1) {
                    PlanBinding.entrustStatus.text = activity.resources.getString(R.string.rescind)
                }
                PlanBinding.entrustPriceValue.text = if (planDataBean.entrustPrice != null)
                    BigDecimal(planDataBean.entrustPrice).setScale(pricePrecision,
                        RoundingMode.DOWN).toPlainString() else null
                // The trigger price is truncated the same way as the entrust price, for example
                // "0.98765" at precision 4 shows "0.9876".
                PlanBinding.triggerPriceValue.text = if (planDataBean.triggerPrice != null)
                    BigDecimal(planDataBean.triggerPrice).
                            setScale(pricePrecision, RoundingMode.DOWN).toPlainString() else null
                viewHolder.addViewClickListener(PlanBinding.entrustStatus, object :
                        BitspotViewHolder.OnChildViewClickListener {
                    override fun onClick(view: View, position: Int) {
                        listener?.onCancelClick(dataList[position].entrustNo, dataList[position].orderType)
                    }
                })
            }
        }
    }

    /**
     * 获取开平仓方向
     */
    private fun positionType(status: Int?): String {
        // Maps closingType to a direction label; 5 is the system close, and unknown values or null
        // fall back to buy_high.
        return when (status) {
            1 -> activity.resources.getString(R.string.buy_high)
            2 -> activity.resources.getString(R.string.buy_low)
            3 -> activity.resources.getString(R.string.sell_high)
            4 -> activity.resources.getString(R.string.sell_low)
            5 -> activity.resources.getString(R.string.system_close)
            else -> activity.resources.getString(R.string.buy_high)
        }
    }

    /**
     * 获取委托类型
     */
    private fun entrustType(status: Int?): String {
        // priceType 1 and 3 read as limit and 2 and 4 as market; every other value, null included,
        // reads as plan.
        return when (status) {
            1 -> activity.resources.getString(R.string.limit_entrust)
            2 -> activity.resources.getString(R.string.market_entrust)
            3 -> activity.resources.getString(R.string.limit_entrust)
            4 -> activity.resources.getString(R.string.market_entrust)
            else -> activity.resources.getString(R.string.plan_entrust)
        }
    }
    /**
     * 获取委托状态
     */
    private fun entrustStatus(status: Int?, isTrigger: Int?, priceType: Int?): String {
        // For priceType 5–8, status comes from isTrigger (0 pre-trigger, 1 triggered, 2 rescinded,
        // otherwise failed). For any other priceType, it comes from status (1 traded, 2 part
        // traded, 3 rescinding, 4 rescinded, otherwise waiting).
        return when (priceType) {
            5 ,6, 7, 8 -> { //  计划委托
                when (isTrigger) {
                    0 -> activity.resources.getString(R.string.pre_trigger)
                    1 -> activity.resources.getString(R.string.had_trigger)
                    2 -> activity.resources.getString(R.string.rescind_success)
                    else -> activity.resources.getString(R.string.failed)
                }
            }
            else -> {
                when (status) {
                    1 -> activity.resources.getString(R.string.traded)
                    2 -> activity.resources.getString(R.string.trade_part)
                    3 -> activity.resources.getString(R.string.rescinding)
                    4 -> activity.resources.getString(R.string.rescind_success)
                    else -> activity.resources.getString(R.string.wait_trade)
                }
            }
        }
    }

    /**
     * Receives cancel taps from the status view of both row kinds.
     */
    var listener: OnCancelEntrustListener? = null

    override fun getItemViewType(position: Int): Int {
        // Only priceType 1–4 gives the limit row; null and all other values give the plan row.
        val entrustStatu = dataList[position].priceType
        return if (entrustStatu == 1 || entrustStatu == 2 ||
                entrustStatu == 3 || entrustStatu == 4)
            LIMIT_ENTRUST_TYPE
        else PLAN_ENTRUST_TYPE
    }

}
