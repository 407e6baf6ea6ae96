/*
 * Handles a 24h change sort click on plate details by marking Change24h as the active channel,
 * then sorting the list by range and passing the result to the callback.
 */
package com.priretia.main.markets

import androidx.compose.runtime.MutableState
import com.galvavex.common.ui.SortType

internal class PlateSortScreamChange24hSortClick(
    private val currentType: MutableState<SortChannel>,
    private val list: List<PlateDetailInfo>,
    private val onSortClick: (List<PlateDetailInfo>) -> Unit
) : (SortType) -> Unit {
    override fun invoke(sortType: SortType) {
        currentType.value = SortChannel.Change24h
        val sortedList = sortByRange(sortType, list)
        onSortClick(sortedList)
    }
}
