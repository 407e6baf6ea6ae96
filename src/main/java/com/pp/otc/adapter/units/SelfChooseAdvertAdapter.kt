/*
 * Binds one OTC advert per row, and isShopAd switches the same layout between a shop view and a
 * self-chosen view. In shop mode the row shows the coin icon, coin name and shop group, hides the
 * success-rate line and pushes the unit view down. Otherwise the self-choose group and the
 * order-count line are shown. Price, limits, payment methods and the nickname initial are filled
 * in both modes. The operator button and the nickname forward the clicked index to listener, and
 * rows of EMPTY_VIEW type get only the base-class bind.
 */
package com.pp.otc.adapter.units

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.mvvmhabit.entity.AdvertItemEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.clickItemDelay
import com.priretia.mvvmhabit.utils.unitFormat
import com.pp.otc.R
import com.pp.otc.databinding.LayoutOtcAdItemBinding
import com.pp.otc.utils.loadImage
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList

/**
 * OTC广告列表适配器
 */
class SelfChooseAdvertAdapter(
    activity: FragmentActivity,
    dataList: ArrayList<AdvertItemEntity>,
    val isShopAd: Boolean? = false,
) :
    CommonRecyclerViewAdapter<AdvertItemEntity>(activity, dataList, R.layout.layout_otc_ad_item) {

    /**
     * Optional receiver for row clicks; while it is null, clicks on the button and the nickname do
     * nothing.
     */
    var listener: OnBuyOrSaleClickListener? = null

    override fun onBindViewHolder(viewHolder: BitspotViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        // The binding cast and every dataList read below are skipped for the empty-view type.
        if (getItemViewType(position) != EMPTY_VIEW) {
            val binding = (viewHolder.binding as LayoutOtcAdItemBinding)
            binding.setVariable(com.pp.otc.BR.dataModel, dataList[position])
            binding.unitValue.text = dataList[position].tradeArea.unitFormat()
            // A null price is formatted as "0" rather than left blank.
            binding.priceValue.text = (dataList[position].price ?: "0")
                .assetAmountFormat()
            // Builds "min-max area": both bounds are formatted, and a null bound becomes an empty
            // string before formatting.
            binding.limitAmountValue.text = dataList[position].minTradeAmount.orEmpty().assetAmountFormat() + "-" + dataList[position].maxTradeAmount.orEmpty()
                .assetAmountFormat() + " " + dataList[position].tradeArea
            //设置支持支付列表
            // Rows are recycled, so old payment views are cleared first; without this each
            // rebind would append another set.
            binding.pays.removeAllViews()
            // A null payList leaves the just-cleared container empty.
            dataList[position].payList?.let {
                binding.pays.addChildView(it)
            }
            //自选广告特有
            binding.selfChooseGroup.visibility = if (isShopAd == true) View.INVISIBLE else View.VISIBLE
            // isShopAd is nullable, so null counts as non-shop. The self-choose group becomes
            // INVISIBLE and keeps its space, while the shop group and progress use GONE.
            binding.adShopGroup.visibility = if (isShopAd == true) View.VISIBLE else View.GONE
            binding.progress.visibility = if (isShopAd == true) View.GONE else View.VISIBLE

            if (isShopAd == true) {
                dataList[position].iconUrl?.let {
                    binding.coinIcon.loadImage(it)
                }
                binding.coinName.setText(dataList[position].coinName)
                // Shop mode only: the top margin becomes 6f*7 = 42 pt converted to pixels, and the
                // other three margins are zeroed.
                val lp = binding.unit.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(
                    0,
                    AdaptScreenUtils.pt2Px(6f*7),
                    0,
                    0
                )
                binding.unit.layoutParams = lp
            }
            // Cleared first so that a recycled row with no successRate shows nothing instead of
            // the previous row's text.
            binding.progress.text = ""
            dataList[position].successRate?.let {
                // successRate is a fraction scaled to a percent and truncated, not rounded, to two
                // places, e.g. 0.98765 becomes 98.765 and then "98.76".
                val successRate = BigDecimal(it).multiply(BigDecimal(100)).setScale(2, RoundingMode.DOWN)
                    .toPlainString()
                binding.progress.text = activity.getResources().getString(
                    R.string.order_count
                ) +" " +dataList[position].successNumber + " | " + successRate + "%"
            }

            //头像文字
            binding.header.setText("")
            // The avatar text is the first character of nickName; a null or empty name leaves the
            // header cleared above.
            if (dataList[position].nickName != null) {
                val nickName = dataList[position].nickName
                if (nickName != null && nickName.isNotEmpty()) {
                    //头像取昵称首字
                    val header = if (nickName.isNotEmpty()) {
                        nickName.substring(0, 1)
                    } else {
                        ""
                    }
                    binding.header.setText(header)
                }
            }

            //按钮
            viewHolder.addViewClickListener(
                binding.operator,
                object : BitspotViewHolder.OnChildViewClickListener {
                    // Reads the list at the index passed to onClick, not the position captured
                    // when the row was bound.
                    override fun onClick(view: View, index: Int) {
                        clickItemDelay(2000L) {
                            //买入
                            if (dataList[index].buyOrSell != null && dataList[index].buyOrSell == 1) {
                                // Only buyOrSell == 1 goes to onBuyClick; null or any other value
                                // goes to onSaleClick, and a missing advertId is sent as "-1".
                                listener?.onBuyClick(
                                    index,
                                    (dataList[index].advertId ?: -1).toString()
                                )
                            } else {
                                listener?.onSaleClick(
                                    index,
                                    (dataList[index].advertId ?: -1).toString()
                                )
                            }
                        }

                    }
                })


            //进入商户首页
            viewHolder.addViewClickListener(
                binding.nickName,
                object : BitspotViewHolder.OnChildViewClickListener {
                    override fun onClick(view: View, index: Int) {
                        // Not throttled, unlike the operator button.
                        listener?.routeBusiness(index)
                    }

                })

            // Applies the dataModel variable set above at once, so the row is drawn with current
            // data rather than after the next frame.
            binding.executePendingBindings()
        }
    }
}
