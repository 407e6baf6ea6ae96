/*
 * Shows advertisement rows with one of two binding layouts, chosen per row from the entity's
 * buyOrSell value. It replaces view creation, counting and typing from the base adapter, so an
 * empty list shows no placeholder row. Binding first runs the base step, which sets dataModel. It
 * then fills in the texts, title visibility and theme-dependent title background. Finally it
 * attaches a click handler to otcPayType, which forwards the row index and advertisement id to
 * listener.
 */
package com.pp.otc.adapter.units

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.priretia.mvvmhabit.entity.AdvertItemEntity
import com.priretia.mvvmhabit.utils.clickItemDelay
import com.pp.otc.R
import com.pp.otc.databinding.OtcBusinessContentBuyBinding
import com.pp.otc.databinding.OtcBusinessContentSellBinding

import java.util.ArrayList

import me.goldze.mvvmhabit.utils.SPUtils

class OtcBusinessShopAdapter(
    activity: FragmentActivity,
    dataList: ArrayList<AdvertItemEntity>,
    layoutId: Int) : CommonRecyclerViewAdapter<AdvertItemEntity>(
    activity,
    dataList,
    R.layout.otc_business_content_buy){

    /**
     * Assigned by the caller. While it is null, taps on otcPayType do nothing.
     */
    var listener: OnBuyOrSaleClickListener? = null

    companion object{
        /**
         * buy matches buyOrSell 1, and sell covers every other buyOrSell value.
         */
        const val buy  = 1
        const val sell = 2
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BitspotViewHolder {
        val bitspotViewHolder:BitspotViewHolder
        // viewType comes from the getItemViewType override below, so it is only ever buy or sell.
        if (viewType == buy){
            val binding:OtcBusinessContentBuyBinding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.otc_business_content_buy, viewGroup, false)
            bitspotViewHolder = BitspotViewHolder(binding.root)
            bitspotViewHolder.binding = binding
        }else{
            val binding:OtcBusinessContentSellBinding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.otc_business_content_sell, viewGroup, false)
            bitspotViewHolder = BitspotViewHolder(binding.root)
            bitspotViewHolder.binding = binding
        }
        return bitspotViewHolder
    }

    override fun onBindViewHolder(viewHolder: BitspotViewHolder, index: Int) {
        // The base getItemViewType is overridden here and never returns EMPTY_VIEW, so the base
        // method always takes its data branch and sets dataModel to dataList[index].
        super.onBindViewHolder(viewHolder, index)

        val entity:AdvertItemEntity = dataList[index]
        // These are the dark drawables. A stored THEME_TYPE of 0 swaps them for the _day variants
        // below.
        var mTitle = R.drawable.bg_dark_layer_bottom_radius
        var mTitleBg = R.drawable.bg_dark_layer_corner_top_8
        if (SPUtils.getInstance().getInt("THEME_TYPE") == 0){
            mTitle = R.drawable.bg_dark_layer_bottom_radius_day
            mTitleBg = R.drawable.bg_dark_layer_corner_top_8_day
        }

        if (getItemViewType(index) == buy){
            val mBinding = viewHolder.binding as OtcBusinessContentBuyBinding
            entity.payList
            mBinding.otcPayType.text = activity.resources.getString(R.string.shop_purchase)
            // isCheck is a nullable flag: null or false hides the title, and only true shows it
            // with the themed background.
            mBinding.buyTitle.visibility = if (entity.isCheck != true) View.GONE else View.VISIBLE
            if (entity.isCheck == true)
                mBinding.buyTitle.background = ContextCompat.getDrawable(activity, mTitleBg)
            mBinding.textName.text = activity.resources.getString(R.string.selling_advertisements)
            // For example, amount 100 with coinName USDT gives "100 USDT", and limits 500 and 2000
            // give "500-2000 CNY".
            mBinding.countValue.text = "${entity.amount} ${entity.coinName}"
            mBinding.limitAmountValue.text = "${entity.minTradeAmount}-${entity.maxTradeAmount} CNY"
            // The handler looks up dataList by the index it is given instead of using the entity
            // captured here, so it reads whatever item holds that index when the tap happens.
            viewHolder.addViewClickListener(mBinding.otcPayType,object : BitspotViewHolder.OnChildViewClickListener{
                override fun onClick(view: View, index: Int) {
                    clickItemDelay(2000L) {
                        // The buyOrSell value is checked again at tap time. A null advertId is
                        // sent as "-1".
                        if (dataList[index].buyOrSell == 1)
                            listener?.onBuyClick(index, (dataList[index].advertId ?: -1).toString())
                    }
                }
            })
        }else{
            val mBinding = viewHolder.binding as OtcBusinessContentSellBinding
            entity.payList
            mBinding.otcPayType.text = activity.resources.getString(R.string.selling_advertisements)
            mBinding.sellTitle.visibility = if (entity.isCheck != true) View.GONE else View.VISIBLE
            if (entity.isCheck == true)
                mBinding.sellTitle.background = ContextCompat.getDrawable(activity, mTitleBg)
            mBinding.textName.text = activity.resources.getString(R.string.shop_purchase)
            mBinding.countValue.text = "${entity.amount} ${entity.coinName}"
            mBinding.limitAmountValue.text = "${entity.minTradeAmount}-${entity.maxTradeAmount} CNY"
            viewHolder.addViewClickListener(mBinding.otcPayType,object : BitspotViewHolder.OnChildViewClickListener{
                override fun onClick(view: View, index: Int) {
                    clickItemDelay(2000L) {
                        // Only rows whose buyOrSell is 2 reach onSaleClick. A row typed sell for
                        // any other value does nothing on tap.
                        if (dataList[index].buyOrSell == 2)
                            listener?.onSaleClick(index,
                                (dataList[index].advertId ?: -1).toString()
                            )
                    }
                }
            })
        }
    }

    /**
     * Overrides the base count, so an empty dataList shows no placeholder even if emptyResource is
     * set.
     */
    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int {
        // For example, buyOrSell 1 gives buy, while 2 or any other value gives sell.
        return if (dataList[position].buyOrSell == 1) buy else sell
    }
}
