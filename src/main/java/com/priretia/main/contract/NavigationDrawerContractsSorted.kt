/*
 * Callback run when the plate list is re-sorted. It stores the new sort info, replaces the view
 * model's plate market UI with a ContractMarket over the sorted list, passes the list and sort
 * info to switchPlatContracts, and requests a scroll to the top.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState
import com.priretia.main.data.SortInfoBean
import com.priretia.main.markets.ContractMarket
import com.priretia.mvvmhabit.entity.TickersEntity

/**
 * 排序合约列表
 * @param fragment ContractFragment 对象
 * @param sortInfo 排序信息
 * @param scrollToTop 滑动到顶部
 */
internal class NavigationDrawerContractsSorted(
    private val fragment: ContractFragment,
    private val sortInfo: MutableState<SortInfoBean>,
    private val scrollToTop: MutableState<Boolean>,
) : (List<TickersEntity>, SortInfoBean) -> Unit {
    override fun invoke(sorted: List<TickersEntity>, sortBean: SortInfoBean) {
        sortInfo.value = sortBean
        fragment.marketViewModel.plateContractMarketUI = ContractMarket(sorted)
        // sortInfo.value was set on the line above, so it equals sortBean here.
        fragment.marketViewModel.switchPlatContracts(sorted, sortInfo.value)
        scrollToTop.value = true// 滑动到顶部
    }
}
