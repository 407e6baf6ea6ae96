/*
 * Fills the drawer's lazy list in two steps. It first picks either the search results or the
 * current plate's contracts, and emits one row per contract through the key, content-type and
 * row-content adapters. It then appends one trailing item for the empty state.
 */
package com.priretia.main.contract

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.priretia.mvvmhabit.entity.TickersEntity

/**
 * 合约列表
 * @param fragment ContractFragment 对象
 * @param searchTxt 查询字符串
 * @param contracts 板块合约列表
 * @param selectedTabIndex 主面板 tab 选中
 */
internal class NavigationDrawerContractList(
    private val fragment: ContractFragment,
    private val searchTxt: MutableState<String>,
    private val contracts: List<TickersEntity>,
    private val selectedTabIndex: MutableIntState,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // A non-empty search string switches the source to the view model's search results, and an
        // empty string shows the plate list.
        val items: List<TickersEntity> =
            if (searchTxt.value.isNotEmpty()) fragment.marketViewModel.searchContracts else fragment.marketViewModel.plateContractMarketUI.list
        lazyColumn.items(
            count = items.size,
            key = NavigationDrawerItemKey(NavigationDrawerContractKey, items),
            contentType = NavigationDrawerItemContentType(NavigationDrawerItemNullDefault, items),
            itemContent = NavigationDrawerItemContent(items, fragment)
        )
        // This item is added after the rows in every case, and it decides its own visibility from
        // contracts rather than from items.
        lazyColumn.item(content = NavigationDrawerEmptyItem(contracts, selectedTabIndex))
    }
}
