/*
 * Binds each 365 order record into its list row, or leaves the base adapter's empty-data
 * placeholder (built from the given image and the no-order text) when there is nothing to show.
 * Data rows fill in the amount, fee and time, an icon for order type 1, a copyable order id and,
 * for status 3, a CNY price.
 */
package com.pp.otc.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.priretia.main.ext.limitFmtNoZero
import com.priretia.mvvmhabit.entity.EmptyDataBindingModel
import com.priretia.mvvmhabit.entity.TradeOrder365ItemData
import com.priretia.mvvmhabit.utils.dateFormat
import com.pp.otc.R
import com.pp.otc.adapter.units.BitspotViewHolder
import com.pp.otc.adapter.units.CommonRecyclerViewAdapter
import com.pp.otc.databinding.LayoutOrderRecords365ItemBinding
import me.goldze.mvvmhabit.utils.CommonUtils

/**
 * The placeholder model is built once in the constructor, so the image resource passed in stays
 * fixed for the adapter's lifetime.
 */
class Otc365OrderAdapter(activity: FragmentActivity, dataList: kotlin.collections.ArrayList<TradeOrder365ItemData>, imageResource: Int) :
    CommonRecyclerViewAdapter<TradeOrder365ItemData>(activity, dataList,
        R.layout.layout_order_records_365_item, EmptyDataBindingModel(imageResource, activity.resources.getString(R.string.no_order))
    ) {
    override fun onBindViewHolder(viewHolder: BitspotViewHolder, position: Int) {
        // Base binding runs first for every row, the placeholder included; the code below only
        // adds details for data rows.
        super.onBindViewHolder(viewHolder, position)
        // -111 is the view type of the empty-data placeholder row
        if (getItemViewType(position) != EMPTY_VIEW) {
            val binding = viewHolder.binding as LayoutOrderRecords365ItemBinding
            val item = dataList[position]
            binding.dataModel = item
            // A missing amount or fee shows as a formatted zero rather than blank, and both carry
            // the coin name as a suffix.
            binding.amount.text = "${limitFmtNoZero(6, item.amount ?: .0)} ${item.coinName}"
            binding.fee.text = "${limitFmtNoZero(6, item.fee ?: .0)} ${item.coinName}"
            // A null create time is formatted from 0L instead of being hidden.
            binding.tvCreateTime.text = (item.createTime ?: 0L).dateFormat("yyyy/MM/dd HH:mm")
            // Only orderType 1 gets the end-side icon with a 5dp gap. Every other value, null
            // included, clears the icon and padding so a recycled row never keeps a stale one.
            if (item.orderType == null || item.orderType != 1) {
                binding.orderStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.orderStatus.compoundDrawablePadding = 0
            } else {
                binding.orderStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.icon_router_day), null)
                binding.orderStatus.compoundDrawablePadding = CommonUtils.dp2px(activity, 5f)
            }
            // Reads the order id view's text at click time, so it copies whatever that row
            // currently shows.
            binding.orderId.setOnClickListener {
                CommonUtils.copyText(activity, binding.orderId.text.toString())
            }
            // The price label and value appear only for status 3 with a non-null price; otherwise
            // both are set to GONE so recycled rows are reset.
            if (item.orderStatus != null && item.orderStatus == 3 && item.price != null) {
                binding.tvPriceTips.visibility = View.VISIBLE
                binding.tvPrice.visibility = View.VISIBLE
                binding.tvPrice.text = "${item.price?.limitFmtNoZero(2)} CNY"
            } else {
                binding.tvPriceTips.visibility = View.GONE
                binding.tvPrice.visibility = View.GONE
            }
        }
    }
}
