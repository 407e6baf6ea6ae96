/*
 * Draws the name/total count header sort button inside an AnimatedVisibilityScope. The constructor
 * captures the list, the shared current-channel state, the default list and the callback. Each
 * composition hands these to a new MarketSortScreamAmount24hSortClick. As a result, a click sorts
 * by Amount24h, and the state that click writes decides how this button is drawn.
 */
package com.priretia.main.markets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.compose.SortButton
import com.galvavex.common.ui.subTxt
import com.priretia.mvvmhabit.entity.TickersEntity

//MarketSortScream: name/total count sort button
internal class MarketSortScreamSortButton(
    private val sortEnable: Boolean?,
    private val currentType: MutableState<SortChannel>,
    private val list: List<TickersEntity>,
    private val onSortClick: (List<TickersEntity>) -> Unit,
    private val defaultList: MutableState<List<TickersEntity>>,
) {
    /**
     * Header button for the name/total count column. A click sorts by Amount24h through
     * MarketSortScreamAmount24hSortClick. The handler is rebuilt on each recomposition, so it holds the
     * current list.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // isNormal is true whenever another channel is current. For example, after a LastPrice
        // click sets currentType to LastPrice, it becomes true. Reading currentType.value here
        // makes the button recompose when any header click changes it. The label joins two string
        // resources with a slash. sortEnable may be null and is passed on unchanged.
        SortButton(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            text = stringResource(id = R.string.name).plus("/")
                .plus(stringResource(id = R.string.total_count)),
            textColor = subTxt,
            sortEnable = sortEnable,
            style = ComposeAppTheme.typography.txtS12N,
            isNormal = currentType.value != SortChannel.Amount24h,
            onClick = MarketSortScreamAmount24hSortClick(
                list = list,
                onSortClick = onSortClick,
                currentType = currentType,
                defaultList = defaultList
            )
        )
    }
}
