/*
 * Handles a click on the 24h change sort header by sorting under the Change24h channel, then
 * reports the sorted list together with its sort info.
 */
package com.priretia.main.markets

import androidx.compose.runtime.MutableState
import com.galvavex.common.ui.SortType
import com.priretia.main.data.SortInfoBean
import com.priretia.mvvmhabit.entity.TickersEntity

internal class NewMarketSortScreamChange24hSortClick(
    private val listState: MutableState<List<TickersEntity>>,
    private val list: List<TickersEntity>,
    private val onSortClick: (List<TickersEntity>, SortInfoBean) -> Unit
) : (SortType) -> Unit {
    override fun invoke(sortType: SortType) {
        // Reads the shown list from the state but never writes it, so the callback must apply the
        // result.
        val sortedList = sort(
            SortChannel.Change24h,
            sortType,
            list,
            listState.value
        )
        onSortClick(sortedList, SortInfoBean(SortChannel.Change24h, sortType))
    }
}
