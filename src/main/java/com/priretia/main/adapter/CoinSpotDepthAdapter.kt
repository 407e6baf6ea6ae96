/*
 * Renders an order-book depth list that mixes bid/ask rows with an index-price row, using a
 * multi-type quick adapter keyed by the two type constants. Before binding, the owner sets four
 * values: coinMarket for price and amount formatting, buyAllNum and sellAllNum as the side totals
 * that scale each row's depth bar, and operateRegularType to mirror the margins and the bar
 * direction. convert dispatches on itemType, renders only when the entity is the matching bean
 * class, and reports taps through itemClickListener.
 */
package com.priretia.main.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AdaptScreenUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.main.R
import com.priretia.main.contract.LeftRightOperateType
import com.priretia.mvvmhabit.entity.AsksBean
import com.priretia.mvvmhabit.entity.IndexPriceBean
import com.priretia.mvvmhabit.utils.assetAmountAllowZeroCoinFormat
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.clickDelay
import com.priretia.main.units.clickDelay
import com.priretia.mvvmhabit.utils.downColor
import com.priretia.mvvmhabit.utils.formatAmount
import com.priretia.mvvmhabit.utils.formatPrice
import com.priretia.mvvmhabit.utils.buyProgress_draw
import com.priretia.mvvmhabit.utils.buyProgress_draw_operate
import com.priretia.mvvmhabit.utils.positiveNumberFormat
import com.priretia.mvvmhabit.utils.sellProgress_draw
import com.priretia.mvvmhabit.utils.sellProgress_draw_operate
import com.priretia.mvvmhabit.utils.upColor
import com.noober.background.drawable.DrawableCreator

/**
 * 币币深度适配器
 */
class CoinSpotDepthAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, CoinSpotDepthAdapter.CoinSpotDepthViewHolder>() {

    companion object {
        const val DEPTH_TYPE_ITEM = 0
        const val DEPTH_TYPE_INDEX_PRICE = 1
    }

    /**
     * Market key passed to formatPrice and formatAmount; when null, the price formatter receives
     * an empty string instead.
     */
    var coinMarket: String? = "";
    /**
     * Side totals used as the denominator of each row's bar; a total of 0.0 leaves that side's
     * bars empty.
     */
    var buyAllNum = 0.0
    var sellAllNum = 0.0
    var itemClickListener: SpotDepthItemClickListener? = null
    /**
     * Holds an ordinal of LeftRightOperateType rather than the enum, so convert compares it
     * against ordinal values.
     */
    var operateRegularType = LeftRightOperateType.RightOperate.ordinal

    /**
     * Binds each item type constant to its row layout; convert dispatches on these same constants.
     */
    init {
        addItemType(DEPTH_TYPE_ITEM, R.layout.item_coin_goup)
        addItemType(DEPTH_TYPE_INDEX_PRICE, R.layout.item_coin_depth_index_price)
    }

    override fun convert(viewHolder: CoinSpotDepthViewHolder, item: MultiItemEntity) {
        // item可能为买入，卖出item，也可能为指数价格item
        when (item.itemType) {
            DEPTH_TYPE_ITEM -> {
                // A DEPTH_TYPE_ITEM entity that is not an AsksBean is left unbound.
                if (item is AsksBean) {
                    val bean = item;
                    //涨跌颜色
                    val color = if (bean.isBuy) downColor else upColor
                    Log.d("FormatPrice", "adapter convert coinMarket: ${coinMarket}")
                    viewHolder.setText(R.id.ifg_price, formatPrice(coinMarket, bean.trustPrice).assetAmountAllowZeroCoinFormat(coinMarket ?: ""))
                            .setText(R.id.ifg_num, formatAmount(coinMarket, bean.cumulativeCommissionQuantity).positiveNumberFormat())


                    //修改下方文本的布局参数
                    val layoutParams = viewHolder.getView<ConstraintLayout>(R.id.market_content).layoutParams as ViewGroup.MarginLayoutParams
                    // Both margins are written on every bind because holders are recycled, so a
                    // row last shown in the other mode keeps no stale margin; right mode indents
                    // 17pt on the left, left mode 17pt on the right.
                    if(operateRegularType == LeftRightOperateType.RightOperate.ordinal){
                        layoutParams.leftMargin = AdaptScreenUtils.pt2Px(17f)
                        layoutParams.rightMargin = AdaptScreenUtils.pt2Px(0f)
                    }else{
                        layoutParams.leftMargin = AdaptScreenUtils.pt2Px(0f)
                        layoutParams.rightMargin = AdaptScreenUtils.pt2Px(17f)
                    }
                    viewHolder.getView<TextView>(R.id.ifg_price).setTextColor(ContextCompat.getColor(context, color))
                    val showOrder = bean.isShowOrder
                    // The mark background is only built when the mark is shown, but visibility is
                    // set on every bind so recycled rows hide it.
                    if (showOrder) {
                        viewHolder.getView<View>(R.id.mark).background = DrawableCreator.Builder()
                                .setSolidColor(ContextCompat.getColor(context, color))
                                .setCornersRadius(AdaptScreenUtils.pt2Px(4f))
                                .build()
                    }
                    viewHolder.getView<View>(R.id.mark).visibility = if (showOrder) View.VISIBLE else View.GONE
                    /*设置深度图,买卖*/
                    val progressBar = viewHolder.getView<ProgressBar>(R.id.progressBar)
                    // Chooses the bar drawable by side and mode: buy rows use the sell-named
                    // drawables and sell rows the buy-named ones, the plain variant in LeftOperate
                    // mode and the _operate variant otherwise.
                    val drawable_id = if (bean.isBuy) if (operateRegularType == LeftRightOperateType.LeftOperate.ordinal) sellProgress_draw else sellProgress_draw_operate else if (operateRegularType == LeftRightOperateType.LeftOperate.ordinal) buyProgress_draw else buyProgress_draw_operate
                    progressBar.progressDrawable = ContextCompat.getDrawable(context, drawable_id)
                    // A "--" quantity is drawn as an empty bar: 0 in right mode, 100 in left mode,
                    // where the bar fills inversely.
                    if (bean.cumulativeCommissionQuantity != "--") {
                        val allNum = if (bean.isBuy) buyAllNum else sellAllNum
                        // Guards the division below; with no side total the bar is shown empty in
                        // the same way.
                        if (allNum == 0.0) {
                            progressBar.progress = if (operateRegularType == LeftRightOperateType.LeftOperate.ordinal) 100 else 0
                        } else {
                            //累计数量占比
                            val percent = (bean.curSum / allNum * 100).toInt()
                            progressBar.progress = if (operateRegularType == LeftRightOperateType.LeftOperate.ordinal) 100 - percent else percent

                        }
                    } else {
                        progressBar.progress = if (operateRegularType == LeftRightOperateType.LeftOperate.ordinal) 100 else 0

                    }

                    // The listener is replaced on every bind so a recycled view reports the bean
                    // it currently shows; the call passes through clickDelay before reaching the
                    // listener.
                    viewHolder.itemView.setOnClickListener {
                        it.clickDelay {
                            itemClickListener?.onItemClick(bean);
                        }
                    }

                }
            }
            DEPTH_TYPE_INDEX_PRICE -> {
                if (item is IndexPriceBean) {
                    val bean = item;
                    //涨跌颜色
                    val color = if (bean.rangeAbility < 0.0) downColor else upColor

                        //修改下方文本的布局参数
                        val layoutParams = viewHolder.getView<LinearLayout>(R.id.root_layout).layoutParams as ViewGroup.MarginLayoutParams
                        if(operateRegularType == LeftRightOperateType.RightOperate.ordinal){
                            layoutParams.leftMargin = AdaptScreenUtils.pt2Px(17f)
                            layoutParams.rightMargin = AdaptScreenUtils.pt2Px(0f)
                        }else{
                            layoutParams.leftMargin = AdaptScreenUtils.pt2Px(0f)
                            layoutParams.rightMargin = AdaptScreenUtils.pt2Px(17f)
                        }

                    viewHolder.getView<TextView>(R.id.fd_price).setTextColor(ContextCompat.getColor(context, color))
                    // Null prices become empty strings before formatting; the second text prefixes
                    // the USD value with "≈$".
                    viewHolder.setText(R.id.fd_price, (bean.indexPrice ?: "").assetAmountFormat())
                        .setText(R.id.fd_price_cny, "≈$" + (bean.indexPriceUsd ?: "").assetAmountFormat())

                    viewHolder.itemView.setOnClickListener {
                        it.clickDelay {
                            itemClickListener?.onIndexItemClick(bean);
                        }
                    }
                }
            }
        }
    }


    /**
     * Plain holder so the adapter can name its own holder type in the generic signature.
     */
    class CoinSpotDepthViewHolder(view: View) : BaseViewHolder(view) {
    }

    /**
     * Callbacks for taps on depth rows and on the index-price row; neither fires while
     * itemClickListener is null.
     */
    interface SpotDepthItemClickListener {
        fun onItemClick(item: AsksBean)
        fun onIndexItemClick(indexBean: IndexPriceBean)

    }
}
