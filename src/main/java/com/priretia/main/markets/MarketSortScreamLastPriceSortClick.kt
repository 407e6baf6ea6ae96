/*
 * Sort-click handler for the LastPrice column. It marks LastPrice as current, sorts the held list
 * in the clicked direction, and hands the result to onSortClick.
 */
package com.priretia.main.markets

import androidx.compose.runtime.MutableState
import com.galvavex.common.ui.SortType
import com.priretia.mvvmhabit.entity.TickersEntity

/**
 * 排序按钮2事件
 */
internal class MarketSortScreamLastPriceSortClick(
    private val list: List<TickersEntity>,
    private val onSortClick: (List<TickersEntity>) -> Unit,
    private val currentType: MutableState<SortChannel>,
    private val defaultList: MutableState<List<TickersEntity>>,
) : (SortType) -> Unit {
    override fun invoke(sortType: SortType) {
        // This is shared state. Once LastPrice is current, the Amount24h header button draws as
        // normal.
        currentType.value = SortChannel.LastPrice
        val sortList = sort(
            SortChannel.LastPrice,
            sortType,
            list, defaultList.value
        )
        onSortClick(sortList)
    }

}
