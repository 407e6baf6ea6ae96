/*
 * Lists a futures contract's open orders in a RecyclerView and picks one of two row layouts for
 * each order. getItemViewType sends priceType 1 to 4 to the limit layout and every other priceType
 * to the plan layout. onCreateViewHolder inflates the plan binding itself and leaves the limit
 * layout to the base adapter. onBindViewHolder then fills each row from dataList, formats prices
 * at pricePrecision, and sends taps on the status view to listener with the order's entrustNo and
 * orderType.
 */
package com.priretia.main.adapter.units

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.github.jalvitra.klinechart.utils.DateUtil
import com.priretia.main.R
import com.priretia.main.databinding.LayoutLimitEntrustItemBinding
import com.priretia.main.databinding.LayoutPlanEntrustItemBinding
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Date

class FuturesAllEntrustAdapter(activity: FragmentActivity, dataList: ArrayList<ContractEntrustOrderEntity>, val type: Int) :
        CommonRecyclerViewAdapter<ContractEntrustOrderEntity>(activity, dataList, R.layout.layout_limit_entrust_item) {

    /**
     * View type codes compared against the values that getItemViewType returns.
     */
    companion object {
        const val LIMIT_ENTRUST_TYPE = 10;       //限价委托类型
        const val MARKET_ENTRUST_TYPE = 20;      //市价委托类型
        const val PLAN_ENTRUST_TYPE = 30;        //计划委托类型
    }

    /**
     * Decimal places used for every formatted price and deposit. Extra digits are cut off rather
     * than rounded, so "1.23456789" shows as "1.2345".
     */
    var pricePrecision = 4
    /**
     * While this is null, taps on a row's status view do nothing.
     */
    var listener: OnCancelEntrustListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BitspotViewHolder {
        val viewHolder: BitspotViewHolder
        when (viewType) {
            PLAN_ENTRUST_TYPE -> {
                val binding = LayoutPlanEntrustItemBinding.inflate(activity.layoutInflater, viewGroup, false)
                viewHolder = BitspotViewHolder(binding.root)
                viewHolder.binding = binding
            }
            else -> {
                // The base adapter gets the limit layout from the constructor. The cast in the
                // LIMIT_ENTRUST_TYPE branch of onBindViewHolder expects that holder's binding to
                // be LayoutLimitEntrustItemBinding.
                viewHolder = super.onCreateViewHolder(viewGroup, viewType)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: BitspotViewHolder, position: Int) {
        // The type is worked out again from the same item, so the binding cast below matches the
        // holder that onCreateViewHolder built for this type.
        val viewType = getItemViewType(position)
        when (viewType) {
            LIMIT_ENTRUST_TYPE -> {
                val entrust: LayoutLimitEntrustItemBinding = viewHolder.binding as LayoutLimitEntrustItemBinding
                val item = dataList[position]
                // Only closingType 1 or 4 gives green. Every other value, including null, gives
                // red.
                entrust.entrustType.setTextColor(ContextCompat.getColor(activity, if (item.closingType == 1 || item.closingType == 4) R.color.main_green else R.color.main_red))
                // updateTime is in seconds, so it is multiplied by 1000 to get the milliseconds
                // that Date expects. A null value shows the epoch.
                val startTime: String = DateUtil.coinPageDateFormat.format(Date((item.updateTime ?: 0L) * 1000))
                // For example, closingType 1 with leverTimes 20 shows the buy_high text followed
                // by "20X".
                entrust.entrustType.text = positionType(item.closingType) + item.leverTimes + "X"       //持仓类型
                entrust.coinMarket.text = item.coinMarket            //币种
                // The adapter's type decides the status view's look. A value of 1 shows only the
                // arrow drawable on the right; any other value shows the rescind text with its
                // icon on the left.
                if (type == 1) {
                    entrust.entrustStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.icon_router_gry), null)
                } else {
                    entrust.entrustStatus.setText(activity.resources.getString(R.string.rescind))
                    entrust.entrustStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.mipmap.icon_rescind), null, null, null)
                }
                entrust.time.text = startTime   //时间
                entrust.entrustCountValue.text = item.entrustAmount  //委托数量
                // A null price leaves the text null. A non-numeric string makes the BigDecimal
                // constructor throw NumberFormatException while the row is bound.
                entrust.entrustPriceValue.text = item.entrustPrice?.let { BigDecimal(it).setScale(pricePrecision, RoundingMode.DOWN).toPlainString() }     //委托均价
                entrust.positionTypeValue.text = activity.resources.getString(if (item.positionType == 0) R.string.all_position else R.string.step_position)                   //仓位类型
                entrust.tradeCountValue.text = item.dealAmount    //成交数量
                entrust.guaranteeAssetValue.text = item.entrustDeposit?.let { BigDecimal(it).setScale(pricePrecision, RoundingMode.DOWN).toPlainString() }  //保证金
                // The handler reads dataList at the position passed to onClick, not at the
                // position captured when the row was bound.
                viewHolder.addViewClickListener(entrust.entrustStatus, object : BitspotViewHolder.OnChildViewClickListener {
                    override fun onClick(view: View, position: Int) {
                        listener?.onCancelClick(dataList[position].entrustNo, dataList[position].orderType)
                    }
                })
            }
            // Plan rows have no branch on type, so their status view keeps whatever the plan
            // layout defines.
            PLAN_ENTRUST_TYPE -> {        //计划委托
                val entrust: LayoutPlanEntrustItemBinding = viewHolder.binding as LayoutPlanEntrustItemBinding
                val item = dataList[position]
                entrust.entrustType.setTextColor(ContextCompat.getColor(activity, if (item.closingType == 1 || item.closingType == 4) R.color.main_green else R.color.main_red))
                val startTime: String = DateUtil.coinPageDateFormat.format(Date((item.updateTime ?: 0L) * 1000))
                entrust.entrustType.text = positionType(item.closingType) + item.leverTimes + "X"       //持仓类型
                entrust.coinMarket.text = item.coinMarket            //币种
                entrust.time.text = startTime   //时间
                entrust.entrustPriceValue.text = item.entrustPrice?.let { BigDecimal(it).setScale(pricePrecision, RoundingMode.DOWN).toPlainString() } //委托价格
                entrust.triggerPriceValue.text = item.triggerPrice?.let { BigDecimal(it).setScale(pricePrecision, RoundingMode.DOWN).toPlainString() } //触发价
                viewHolder.addViewClickListener(entrust.entrustStatus, object : BitspotViewHolder.OnChildViewClickListener {
                    override fun onClick(view: View, position: Int) {
                        listener?.onCancelClick(dataList[position].entrustNo, dataList[position].orderType)
                    }
                })
            }
        }
    }


    /**
     * Turns closingType 1 to 4 into the matching open or close label. Null and any other value
     * fall back to the system_close text.
     */
    private fun positionType(position: Int?): String {
        return when (position) {
            1 -> activity.resources.getString(R.string.buy_high)     //买入开多
            2 -> activity.resources.getString(R.string.buy_low)     //买入平空
            3 -> activity.resources.getString(R.string.sell_high)     //卖出开空
            4 -> activity.resources.getString(R.string.sell_low)     //卖出平多
            else -> activity.resources.getString(R.string.system_close) //系统平仓
        }
    }

    /**
     * 委托状态
     */
    private fun entrustStatus(status: Int?, isTrigger: Int?, priceType: Int?): String {
        if (priceType == 5 || priceType == 6 || priceType == 7 || priceType == 8) {
            return when (isTrigger) {
                0 -> activity.resources.getString(R.string.pre_trigger)   //预触发
                1 -> activity.resources.getString(R.string.had_trigger)   //已触发
                2 -> activity.resources.getString(R.string.rescind_success) //撤销成功
                else -> activity.resources.getString(R.string.failed)            //失败
            }
        }
        return when (status) {
            1 -> activity.resources.getString(R.string.traded)    //已成交
            2 -> activity.resources.getString(R.string.trade_part)    //部分成交
            3 -> activity.resources.getString(R.string.rescinding)  //撤销中
            4 -> activity.resources.getString(R.string.rescind_success) //撤销成功
            else -> activity.resources.getString(R.string.wait_trade)   //挂单中
        }
    }


    override fun getItemViewType(position: Int): Int {
        val item = dataList[position]
        return when {
            // Any other priceType, such as 6 or null, is shown with the plan layout. No item is
            // ever given MARKET_ENTRUST_TYPE.
            item.priceType == 1 || item.priceType == 2 || item.priceType == 3 || item.priceType == 4 -> LIMIT_ENTRUST_TYPE
            else -> PLAN_ENTRUST_TYPE
        }
    }

}
