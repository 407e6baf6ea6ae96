/*
 * Holds the inputs for one sort button and draws it inside an AnimatedVisibilityScope. The label
 * joins the name and total_count strings with a slash. Tapping it sorts the captured list by
 * Amount24h in the tapped direction, reading listState.value at that moment, and passes the result
 * with a new SortInfoBean to onSortClick.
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
import com.galvavex.common.ui.compose.NewSortButton
import com.galvavex.common.ui.subTxt
import com.priretia.main.data.SortInfoBean
import com.priretia.mvvmhabit.entity.TickersEntity

class NewMarketSortDialogSortButtonContent(
    val sortInfo: SortInfoBean,
    val sortEnable: Boolean?,
    val list: List<TickersEntity>,
    val onSortClick: (List<TickersEntity>, SortInfoBean) -> Unit,
    val listState: MutableState<List<TickersEntity>>
) {

    /**
     * invoke is an extension on AnimatedVisibilityScope, so a caller needs such a scope as
     * receiver, but the body does not use that receiver.
     */
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // isNormal is false only when sortInfo.channel is Amount24h. With channel LastPrice, for
        // example, it is true. sortType is passed through from sortInfo unchanged.
        NewSortButton(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            text = stringResource(R.string.name) + "/" +
                    stringResource(R.string.total_count),
            textColor = subTxt,
            sortEnable = sortEnable,
            style = ComposeAppTheme.typography.txtS12N,
            isNormal = sortInfo.channel != SortChannel.Amount24h,
            sortType = sortInfo.sortType,
            onClick = {
                val value = sort(
                    SortChannel.Amount24h,
                    it,
                    list,
                    scream = listState.value
                )
                onSortClick(value, SortInfoBean(SortChannel.Amount24h, it))
            }
        )
    }
}
