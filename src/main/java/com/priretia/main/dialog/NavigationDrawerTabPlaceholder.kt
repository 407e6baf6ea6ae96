/*
 * Renders, as a lazy list item, a full-size empty-market placeholder with an icon and a no-coin
 * message. It appears only when the second tab, index 1, is selected and the given contract list
 * is empty, and both are read on each composition.
 */
package com.priretia.main.dialog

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

class NavigationDrawerTabPlaceholder(
    private val contracts: List<TickersEntity>,
    private val selectedTabIndex: MutableIntState
) : @Composable ((LazyItemScope) -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Both transitions are None, so the placeholder appears and disappears at once when the
        // tab or the list changes.
        AnimatedVisibility(
            selectedTabIndex.intValue == 1 && contracts.isEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            enter = EnterTransition.None,
            exit = ExitTransition.None,
            content = { MarketEmpty(R.mipmap.icon_no_coin_data, R.string.no_self_coin) }
        )
    }
}
