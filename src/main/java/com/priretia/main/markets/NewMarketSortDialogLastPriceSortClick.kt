/*
 * Click handler for the LastPrice sort control: each tap calls sort with that channel, the tapped
 * direction, the captured list and the current listState value, then hands the result on.
 */
package com.priretia.main.markets

import androidx.compose.runtime.MutableState
import com.galvavex.common.ui.SortType
import com.priretia.main.data.SortInfoBean
import com.priretia.mvvmhabit.entity.TickersEntity

class NewMarketSortDialogLastPriceSortClick(
    private val list: List<TickersEntity>,
    private val onSortClick: (List<TickersEntity>, SortInfoBean) -> Unit,
    private val listState: MutableState<List<TickersEntity>>
) :
    (SortType) -> Unit {
    /**
     * listState.value is read when the tap happens, not when the handler is built, so each click
     * uses the latest state.
     */
    override fun invoke(sortType: SortType) {
        //最新价
        val value = sort(
            SortChannel.LastPrice,
            sortType,
            list,
            scream = listState.value
        )
        // onSortClick receives the sorted list and a new SortInfoBean naming LastPrice and the
        // tapped direction, and listState is only read here.
        onSortClick(value, SortInfoBean(SortChannel.LastPrice, sortType))
    }
}
