/*
 * Shows optimal-price adverts as a single-choice list. Each entity's isClicked flag decides the
 * row's highlight background and check mark. A tap clears the flag on every entity, sets it on the
 * tapped one, tells listener, and then redraws all rows.
 */
package com.pp.otc.adapter.units

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.priretia.mvvmhabit.entity.OptimalAdvertEntity
import com.pp.otc.BR
import com.pp.otc.R
import com.pp.otc.databinding.LayoutOptimalAdvertPriceItemBinding

class AdvertOptimalPriceAdapter(
    activity: FragmentActivity,
    dataList: ArrayList<OptimalAdvertEntity>
) : CommonRecyclerViewAdapter<OptimalAdvertEntity>(
    activity,
    dataList,
    R.layout.layout_optimal_advert_price_item
) {

    var listener: AdvertOptimalClickListener? = null

    override fun onBindViewHolder(
        viewHolder: BitspotViewHolder,
        index: Int
    ) {
        super.onBindViewHolder(viewHolder, index)
        val binding: LayoutOptimalAdvertPriceItemBinding =
            viewHolder.binding as LayoutOptimalAdvertPriceItemBinding
        binding.setVariable(BR.dataModel, dataList[index])

        // The check mark's visibility is set inside each branch, so the mark and the background
        // always follow isClicked together. A null isClicked counts as not clicked.
        binding.content.background =
            if (dataList[index].isClicked == true) {
                binding.checked.visibility = View.VISIBLE
                ContextCompat.getDrawable(activity, R.drawable.bt_shape_yellow_c5)
            } else {
                binding.checked.visibility = View.GONE
                ContextCompat.getDrawable(activity, R.drawable.bg_pay_item_default)
            }

        viewHolder.addViewClickListener(
            binding.content,
            object : BitspotViewHolder.OnChildViewClickListener {
                override fun onClick(view: View, index: Int) {
                    dataList.forEach {
                        it.isClicked = false
                    }
                    dataList[index].isClicked = true

                    // The listener runs before the redraw and already sees the updated flags. With
                    // no listener set, the rows are still redrawn.
                    listener?.onItemClick(index)
                    notifyDataSetChanged()
                }
            }
        )

        binding.executePendingBindings()
    }
}
