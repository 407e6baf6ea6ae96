/*
 * Renders a market picker: a header with a localized title and a close icon, then a scrolling list
 * with an optional "all" row followed by one row per ticker. The caller owns the selection. It
 * passes the chosen market name in as coinMarket, and each row compares that name with its own to
 * decide whether to show its checkmark. A tap reports the row's name back through onClick. The
 * close icon only invokes onCancelClick, so hiding the picker is left to the caller.
 */
package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subWhite
import com.priretia.main.R
import com.priretia.mvvmhabit.entity.TickersEntity

@Composable
fun CoinMarketFilterScream(
    list: List<TickersEntity>,
    isAllItem: Boolean? = true,
    coinMarket: String?,
    onClick: (String?) -> Unit,
    onCancelClick: () -> Unit,
    onSearch: (String) -> Unit,
) {
    val filterContent = remember { mutableStateOf("") }

    // The picker stays at least 450 dp tall even when the list is short, and grows with its
    // content beyond that.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .sizeIn(minHeight = 450.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
                .background(color = subWhite),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1F) takes all the remaining width, which pushes the close icon to the right
            // edge.
            common_title(
                text = stringResource(id = R.string.market),
                modifier = Modifier
                    .weight(1F)
                    .padding(start = 15.dp),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS18B
            )

            val interactionSource = remember {
                MutableInteractionSource()
            }
            // Padding comes before size and clickable, so the tap target is only the 12 dp icon
            // itself, and indication = null removes the press ripple.
            Image(
                painter = painterResource(id = R.mipmap.icon_close), contentDescription = "close",
                modifier = Modifier
                    .padding(end = 15.dp)
                    .size(12.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onCancelClick
                    )
            )
        }


        LazyColumn(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {

            item {
                // The row shows only when isAllItem is exactly true, so both false and null hide
                // it. The enclosing Column's AnimatedVisibility is used here with its default
                // transitions.
                this@Column.AnimatedVisibility(visible = isAllItem == true) {
                    // This row counts as selected only when the caller passes the same localized
                    // "all" text as coinMarket.
                    CoinMarketItemScream(
                        coinMarket = stringResource(id = R.string.all),
                        isClicked = coinMarket == stringResource(id = R.string.all),
                        // The "all" entry reports no specific market
                        onClick = { onClick(null) }
                    )
                }
            }
            // Entries with a null coinMarket are labelled "", but the match uses the raw value.
            // When coinMarket is null, every null entry is checked and an entry holding "" is not.
            // Duplicate names are all checked together.
            items(list.size) {
                CoinMarketItemScream(

                    coinMarket = list[it].coinMarket ?: "",
                    isClicked = coinMarket == list[it].coinMarket,
                    onClick = onClick
                )
            }
        }
    }
}

@Composable
fun CoinMarketItemScream(coinMarket: String, isClicked: Boolean, onClick: (String) -> Unit) {
    var checkState by remember {
        mutableStateOf(false)
    }
    // The flag is overwritten with isClicked on every composition, so the checkmark ends up
    // following the caller's selection.
    checkState = isClicked
    Column(
        modifier = Modifier
            .padding(start = 15.dp),
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // This toggle lasts only until the next recomposition, which resets the flag
                    // to isClicked.
                    checkState = !checkState
                    onClick(coinMarket)

                }
                .height(50.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            common_title(
                text = coinMarket,
                modifier = Modifier
                    .weight(1F),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14N
            )
            // With both transitions set to None, the 14 by 10 dp mark appears and disappears
            // instantly.
            AnimatedVisibility(
                visible = checkState,
                modifier = Modifier
                    .padding(end = 15.dp)
                    .size(width = 14.dp, height = 10.dp),
                enter = EnterTransition.None,
                exit = ExitTransition.None,
            ) {
                ComposableSingletonsCoinMarketFilterScreamKt.lambda1(this)
            }
        }
        // A hairline separator is drawn under every row, including the last one.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp), color = lineColor50P
        )
    }
}
