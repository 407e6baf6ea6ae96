/*
 * Renders one drawer row: it takes the contract at the given index and draws it with the
 * fragment's ContractItem as a contract-market row.
 */
package com.priretia.main.contract

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.priretia.mvvmhabit.entity.TickersEntity

/**
 * 已选合约 Item
 * @param items List<TickersEntity> 合约列表
 * @param fragment ContractFragment 对象
 */
internal class NavigationDrawerItemContent(
    private val items: List<TickersEntity>,
    private val fragment: ContractFragment
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        // The index comes from the lazy list, which was given items.size as its count, so it stays
        // within range.
        val it = items[index]
        fragment.ContractItem(it, marketType = MarketListType.ContractMarket)
    }
}
