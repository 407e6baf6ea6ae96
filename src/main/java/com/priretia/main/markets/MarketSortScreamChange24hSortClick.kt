/*
 * Sort-click handler for the Change24h column. It marks Change24h as current, sorts the held list
 * in the clicked direction, and hands the result to onSortClick.
 */
package com.priretia.main.markets

import androidx.compose.runtime.MutableState
import com.galvavex.common.ui.SortType
import com.priretia.mvvmhabit.entity.TickersEntity

/**
 * 排序按钮3事件
 */
internal class MarketSortScreamChange24hSortClick(
    private val list: List<TickersEntity>,
    private val onSortClick: (List<TickersEntity>) -> Unit,
    private val currentType: MutableState<SortChannel>,
    private val defaultList: MutableState<List<TickersEntity>>,
) : (SortType) -> Unit {
    override fun invoke(sortType: SortType) {
        // This is shared state. Once Change24h is current, the Amount24h header button draws as
        // normal.
        currentType.value = SortChannel.Change24h
        val sortList = sort(
            SortChannel.Change24h,
            sortType,
            list, defaultList.value
        )
        onSortClick(sortList)
    }

}
