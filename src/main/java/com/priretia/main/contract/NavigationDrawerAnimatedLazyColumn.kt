/*
 * Wraps the drawer's selected-contracts content as a composable lambda for an AnimatedVisibility
 * block. When invoked, it hosts a LazyColumn whose item builder is a
 * NavigationDrawerLazyColumnContent made from the same four constructor values.
 */
package com.priretia.main.contract

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.priretia.mvvmhabit.entity.TickersEntity

/**
 * 已选合约的内容
 * @param selfs 自选列表
 */
internal class NavigationDrawerAnimatedLazyColumn(
    private val selfs: List<TickersEntity>,
    private val fragment: ContractFragment,
    private val searchTxt: MutableState<String>,
    private val selectedTabIndex: MutableIntState,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope
    ) {
        // LazyColumn is given no state or modifier, so its scroll position lives in a default
        // state remembered inside this composition.
        LazyColumn(
            content = NavigationDrawerLazyColumnContent(
                contracts = selfs,
                fragment = fragment,
                searchTxt = searchTxt,
                selectedTabIndex = selectedTabIndex
            ),
        )
    }

}
