/*
 * Trailing lazy-list item that shows the MarketEmpty placeholder, with the common module's no-coin
 * icon and the no_self_coin text, when the drawer has nothing to list for the selected tab.
 */
package com.priretia.main.contract

import androidx.compose.animation.AnimatedVisibility
import com.galvavex.common.R
import com.galvavex.common.ui.compose.MarketEmpty
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import com.priretia.mvvmhabit.entity.TickersEntity

/**
 * Empty item
 * @param contracts List<TickersEntity> 已选合约列表
 * @param selectedTabIndex <androidx.compose.runtime.MutableIntState> 主面板 tab 选中
 */
internal class NavigationDrawerEmptyItem(
    private val contracts: List<TickersEntity>,
    private val selectedTabIndex: MutableIntState
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        p1: LazyItemScope
    ) {
        // The placeholder shows only when the main tab index is exactly 1 and the contracts list
        // given to the constructor is empty. For example, index 0 with no contracts shows nothing.
        // Enter and exit are None, so it appears and disappears at once while filling the item's
        // width and height.
        AnimatedVisibility(
            visible = selectedTabIndex.value == 1 && contracts.isEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            enter = EnterTransition.None,
            exit = ExitTransition.None,
            content = { MarketEmpty(R.mipmap.icon_no_coin_data, R.string.no_self_coin) }
        )
    }
}
