/*
 * Binds the user's own advert rows on top of CommonRecyclerViewAdapter's data-binding holder. Each
 * bind fills the price, trade limits, unit, avatar and payment icons. It sets the hide switch and
 * the put-on button, and registers click handlers that pass the tapped row's index to the
 * listener. Which control is visible, and whether its callback fires, both depend on comparing
 * isOnshelf with ProductState ordinals.
 */
package com.pp.otc.adapter.units

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.priretia.mvvmhabit.entity.AdvertItemEntity
import com.priretia.mvvmhabit.utils.unitFormat
import com.pp.otc.BR
import com.pp.otc.R
import com.pp.otc.databinding.LayoutMyPostItemBinding
import com.pp.otc.utils.isBuyOrSale
import com.pp.otc.utils.loadImage
import com.pp.otc.viewmodel.AdType
import com.pp.otc.viewmodel.ProductState

class AdvertAdapter(
    activity: FragmentActivity,
    val viewGroup: ViewGroup,
    dataList: ArrayList<AdvertItemEntity>,
    val listener: OnSwitchCheckedChangeListener
) : CommonRecyclerViewAdapter<AdvertItemEntity>(
    activity, dataList, R.layout.layout_my_post_item
) {
    override fun onBindViewHolder(viewHolder: BitspotViewHolder, position: Int) {
        val binding = viewHolder.binding as LayoutMyPostItemBinding
        binding.setVariable(BR.dataModel, dataList[position])

        // For example, min "100", max "5000" and tradeArea "CNY" give "100-5000CNY".
        binding.limitAmount.text =
            "${dataList[position].minTradeAmount}-${dataList[position].maxTradeAmount}${
                dataList[position].tradeArea
            }"
        binding.price.text = dataList[position].price
        binding.unit.text = unitFormat(dataList[position].tradeArea)

        dataList[position].iconUrl?.let {
            binding.header.loadImage(it)
        }

        // Clearing first matters because recycled holders still carry icons from their earlier
        // row.
        binding.pays.removeAllViews()
        dataList[position].payList?.let { it ->
            binding.pays.addChildView(it)
        }

        viewHolder.addViewClickListener(
            binding.switchStatus,
            object : BitspotViewHolder.OnChildViewClickListener {
                override fun onClick(view: View, index: Int) {
                    // The index here is the holder's position at tap time, not the bind-time
                    // position. A ProductOff advert's switch reports nothing.
                    if (dataList[index].isOnshelf == ProductState.ProductOff.ordinal) {
                    } else {
                        listener.onChanged(index)
                    }
                }
            }
        )

        viewHolder.addViewClickListener(
            binding.putOn,
            object : BitspotViewHolder.OnChildViewClickListener {
                override fun onClick(view: View, index: Int) {
                    // onPutOffClick fires only when the advert is not in the ProductOn state.
                    if (dataList[index].isOnshelf == ProductState.ProductOn.ordinal) {
                    } else {
                        listener.onPutOffClick(index)
                    }
                }
            }
        )

        // The switch is checked only when hide is exactly 0; null or any other value leaves it
        // unchecked.
        binding.switchStatus.isChecked = dataList[position].hide != null && dataList[position].hide == 0
        // An advert whose buyOrSell equals CanSale's type is labelled with CanBuy's type. Any
        // other value, null included, is labelled CanSale.
        binding.adType.isBuyOrSale(
            if (dataList[position].buyOrSell != null && dataList[position].buyOrSell == AdType.CanSale.type) AdType.CanBuy.type else AdType.CanSale.type
        )


        // The switch is shown only for listed ads, the put-on button only for unlisted ones
        binding.switchStatus.visibility =
            if (dataList[position].isOnshelf != ProductState.ProductOn.ordinal) View.GONE else View.VISIBLE
        // An isOnshelf matching neither state hides both the switch and the button.
        binding.putOn.visibility =
            if (dataList[position].isOnshelf != ProductState.ProductOff.ordinal) View.GONE else View.VISIBLE

        // Applies dataModel right away, so a recycled row is not drawn for a frame with the
        // previous row's values.
        binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
