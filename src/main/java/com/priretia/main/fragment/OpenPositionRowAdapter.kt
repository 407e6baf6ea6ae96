package com.priretia.main.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.main.R

/**
 * The rows of OpenPositionFragment's lists (order book sides, current and plan orders, positions):
 * each item shows as three texts that [texts] picks from it; a click on the third text is reported
 * to [onThirdClick] with the item's index.
 */
class OpenPositionRowAdapter<T>(
    data: MutableList<T>,
    private val texts: (T) -> Triple<String?, String?, String?>,
    onThirdClick: ((Int) -> Unit)? = null,
) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_open_position_row, data) {

    init {
        if (onThirdClick != null) {
            addChildClickViewIds(R.id.row_third)
            setOnItemChildClickListener { _, _, position -> onThirdClick(position) }
        }
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        val (first, second, third) = texts(item)
        holder.setText(R.id.row_first, first ?: "--")
            .setText(R.id.row_second, second ?: "--")
            .setText(R.id.row_third, third ?: "")
    }
}
