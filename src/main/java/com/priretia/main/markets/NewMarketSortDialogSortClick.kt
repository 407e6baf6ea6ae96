/*
 * Sort-click handler for the sort dialog. It sorts the held list by Amount24h in the chosen
 * direction.
 */
package com.priretia.main.markets

import androidx.compose.runtime.MutableState
import com.galvavex.common.ui.SortType
import com.priretia.main.data.SortInfoBean
import com.priretia.mvvmhabit.entity.TickersEntity

internal class NewMarketSortDialogSortClick(
    private val list: List<TickersEntity>,
    private val onSortClick: (List<TickersEntity>, SortInfoBean) -> Unit,
    private val defaultList: MutableState<List<TickersEntity>>,
) : (SortType) -> Unit {
    override fun invoke(p1: SortType) {
        val sortList = sort(
            SortChannel.Amount24h,
            p1,
            list, defaultList.value
        )
        // No current-channel state is set here. Instead, the caller receives the channel and
        // direction inside the SortInfoBean.
        onSortClick(sortList, SortInfoBean(SortChannel.Amount24h, p1))
    }
}
