/*
 * Stores the new sort setting in the home view model, then re-sorts that tab's self list. Tab 0 is
 * the coin tab and any other index is the contract tab.
 */
package com.priretia.main.home

import com.priretia.main.data.SortInfoBean
import com.priretia.mvvmhabit.entity.TickersEntity

class HomeFragmentSelfMarketsSortLambda(
    private val tabIndex: Int,
    private val fragment: HomeFragment,
): Function2<List<TickersEntity>, SortInfoBean, Unit> {

    override fun invoke(it: List<TickersEntity>, sortInfo: SortInfoBean) {
        if (tabIndex == 0) {
            fragment.viewModel.curCoinSortInfo = sortInfo
        } else {
            fragment.viewModel.curContractSortInfo = sortInfo
        }
        // The sort info must be stored before this call. It gets true only for tab 0.
        fragment.viewModel.sortSelfMarketList(tabIndex == 0)
    }
}
