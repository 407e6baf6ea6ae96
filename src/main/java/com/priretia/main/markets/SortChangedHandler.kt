/*
 * Receives a ticker list and sort info on each sort change and forwards only the sort info to the
 * view model's updateSortType.
 */
package com.priretia.main.markets

import com.priretia.main.data.SortInfoBean
import com.priretia.mvvmhabit.entity.TickersEntity

//Update sort type on sort changed
internal class SortChangedHandler(val activity: RanksActivity) : (List<TickersEntity>, SortInfoBean) -> Unit {
    override fun invoke(
        list: List<TickersEntity>,
        sortInfo: SortInfoBean
    ) {
        activity.viewModel.updateSortType(sortInfo)
    }
}
