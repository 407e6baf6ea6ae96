package com.priretia.main.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.galvavex.common.core.BaseFragment2
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.initMarketChangeBgColor
import com.galvavex.common.ui.compose.initMarketChangeTextColor
import com.galvavex.common.ui.getDarkBlueBrush
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.primary
import com.galvavex.common.ui.subLine
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.transWhite
import com.priretia.main.R
import com.priretia.main.markets.TimeDownView
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat

class HomeFragment : BaseFragment2() {

    /**
     * One pre-release coin row: shows a countdown while the coin is not yet listed,
     * otherwise its last price and change.
     */
    @Composable
    fun PreReleaseCoinItem(
        item: TickersEntity,
        index: Int,
        onRouterTrade: (marketCode: String) -> Unit,
        onRouterKChart: (marketCode: String) -> Unit,
        onRefresh: () -> Unit,
    ) {
        // split always returns at least one element, so get(0) below cannot throw. A market
        // without '/' shows whole, and a null coinMarket leaves list null and shows "--".
        val list = item.coinMarket?.split('/')
        // Read once per composition and shared by the click handler and the trailing branch, so
        // the tapped destination always matches what the row shows (countdown or price).
        val remainSecond = marketViewModel.getRemainSecond(index)
        // indication = null turns off the ripple, so a tap gives no visual feedback.
        Row(
            modifier = Modifier
                .background(indexBg, RoundedCornerShape(8.dp))
                .padding(horizontal = 15.dp, vertical = 0.dp)
                .fillMaxWidth()
                .height(65.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() }, indication = null,
                    onClick = {
                        if (remainSecond > 0L) {
                            // A coin still counting down opens the K-line chart. A listed coin
                            // opens trading. A null market is passed on as an empty string.
                            onRouterKChart(item.coinMarket ?: "")
                        } else {
                            onRouterTrade(item.coinMarket ?: "")
                        }
                    }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The same default icon covers loading and failure. A 17dp radius on a 34dp box clips
            // it to a circle.
            AsyncImage(
                model = item.iconUrl,
                contentDescription = "coin",
                modifier = Modifier
                    .size(34.dp)
                    .clip(RoundedCornerShape(17.dp)),
                placeholder = painterResource(id = com.galvavex.common.R.mipmap.ic_coin_default),
                error = painterResource(id = com.galvavex.common.R.mipmap.ic_coin_default)
            )
            Spacer(modifier = Modifier.width(10.dp))

            // Wraps its content so the weighted spacer after it gets all remaining width.
            ConstraintLayout(
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxHeight(),
            ) {
                val (coin, leverage, preTag, content, line, lineStart, lineTop, lineBottom, hot) = createRefs()
                Row(modifier = Modifier.constrainAs(coin) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top, 3.dp)
                    bottom.linkTo(parent.bottom, 3.dp)
                }, verticalAlignment = Alignment.CenterVertically) {
                    common_title(
                        list?.get(0) ?: "--",
                        style = ComposeAppTheme.typography.txtS14B,
                        color = mainTxt,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // The quote part of coinMarket is never shown; every row reads "/USDC"
                    // whatever list[1] holds.
                    common_title(
                        "/USDC",
                        style = ComposeAppTheme.typography.txtS7b12,
                        color = subTxt,
                        textAlign = TextAlign.Center,
                    )
                }

                Box(modifier = Modifier
                        .height(18.dp)
                        .constrainAs(leverage) {
                        start.linkTo(coin.end, 2.dp)
                        top.linkTo(parent.top, 5.dp)
                        bottom.linkTo(parent.bottom, 5.dp)
                    }
                    .border(
                        width = 1.dp,
                        color = subLine,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(horizontal = 2.dp, vertical = 0.dp)
                    .clip(RoundedCornerShape(2.dp))
                    , contentAlignment = Alignment.Center) {
                    // pxPrecision is appended straight after the label text with no separator.
                    common_title(
                        "${stringResource(R.string.Market_Contracts_Leverage)}${item.pxPrecision}",
                        style = ComposeAppTheme.typography.txtS10N,
                        color = subTxt,
                        textAlign = TextAlign.Center,
                    )
                }
                // The pre-release tag sits at the parent's end and centres on the leverage box by
                // linking both its top and bottom to it.
                Box(modifier = Modifier
                    .background(brush = getDarkBlueBrush(), shape = RoundedCornerShape(2.dp))
                    .padding(horizontal = 4.dp, vertical = 0.dp)
                    .height(18.dp)
                    .constrainAs(preTag) {
                        end.linkTo(parent.end)
                        bottom.linkTo(leverage.bottom)
                        top.linkTo(leverage.top)
                    }
                    .clip(RoundedCornerShape(2.dp)), contentAlignment = Alignment.Center) {
                    common_title(
                        stringResource(com.module.baseapi.R.string.kLinePreTickerTip),
                        style = ComposeAppTheme.typography.txtS10M,
                        color = mainTxt,
                        textAlign = TextAlign.Center,
                    )
                }
                // Invisible 16dp band under the coin name, spanning from the coin's start to the
                // parent's end. It exists only so lineBottom can anchor to its bottom.
                Spacer(modifier = Modifier
                    .constrainAs(content) {
                        start.linkTo(coin.start)
                        end.linkTo(parent.end)
                        top.linkTo(coin.bottom, 3.dp)
                        width = Dimension.fillToConstraints
                    }
                    .height(16.dp))

                Box(
                    modifier = Modifier
                        .constrainAs(line) {
                            start.linkTo(lineStart.end, 5.dp)
                            end.linkTo(lineStart.end, 5.dp)
                            bottom.linkTo(lineBottom)
                            top.linkTo(lineTop)
                        }
                        .height(1.dp)
                        .fillMaxWidth()
                )
                // 1dp anchor spacers: lineStart, lineTop and lineBottom hold no content and only
                // give the line and hot row something to link to. Moving them shifts both.
                Spacer(modifier = Modifier
                    .constrainAs(lineStart) {
                        start.linkTo(coin.start)
                        top.linkTo(leverage.bottom, 5.dp)
                    }
                    .width(1.dp)
                    .height(1.dp))
                Spacer(modifier = Modifier
                    .constrainAs(lineTop) {
                        end.linkTo(preTag.start, 2.dp)
                        top.linkTo(leverage.bottom, 5.dp)
                    }
                    .width(1.dp)
                    .height(1.dp))
                Spacer(modifier = Modifier
                    .constrainAs(lineBottom) {
                        start.linkTo(lineStart.start, 2.dp)
                        bottom.linkTo(content.bottom, 5.dp)
                        width = Dimension.fillToConstraints
                    }
                    .width(1.dp)
                    .height(1.dp))

                // The hot row is centred vertically on lineBottom and shares its end edge, so it
                // follows that spacer rather than the coin name.
                Row(modifier = Modifier.constrainAs(hot) {
                    end.linkTo(lineBottom.end)
                    bottom.linkTo(lineBottom.bottom)
                    top.linkTo(lineBottom.top)
                }, verticalAlignment = Alignment.CenterVertically) {
                    // The icon's left-rounded background and the value's right-rounded background
                    // together draw one pill. Changing either corner set breaks the join.
                    Icon(
                        painter = painterResource(id = com.galvavex.common.R.mipmap.market_hot_bar),
                        contentDescription = stringResource(id = R.string.nav_back),
                        modifier = Modifier
                            .size(
                                width = 10.dp, height = 12.dp
                            )
                            .background(
                                transWhite,
                                RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
                            )
                            .padding(horizontal = 1.dp, vertical = 2.dp), tint = primary
                    )
                    // A null hot value is shown as "0", not hidden.
                    common_title(
                        item.toPreReleaseHotValue(
                            item.coinMarket
                        ) ?: "0",
                        style = ComposeAppTheme.typography.txtS10N,
                        color = mainTxt,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.background(
                            transWhite,
                            RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
                        ).padding(horizontal = 3.dp, vertical = 0.dp)
                    )
                }

            }
            // Pushes the countdown or price column to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            if (remainSecond > 0L) {
                // The refresh lambda is handed to TimeDownView as-is, so the caller decides what
                // reloading means.
                TimeDownView(
                    preReleaseTicker = index,
                    viewModel = marketViewModel
                ) {
                    onRefresh()
                }
            } else {
                Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
                    // A null lastPrice is formatted from an empty string rather than skipped.
                    common_title(
                        text = (item.lastPrice ?: "").assetAmountFormat(),
                        color = mainTxt,
                        style = ComposeAppTheme.typography.txtS16B,
                    )
                    Spacer(modifier = Modifier.height(3.dp))
                    Box(
                        modifier = Modifier
                            .height(18.dp)
                            .background(
                                color = initMarketChangeBgColor(rangeAbility = item.rangeAbility),
                                RoundedCornerShape(2.dp)
                            )
                            .padding(horizontal = 3.dp, vertical = 0.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // rangeAbility is a fraction and is scaled before formatting, e.g. 0.0523
                        // becomes 5.23. The colours below take the unscaled value.
                        common_title(
                            text = item.toPercentage(item.rangeAbility * 100),
                            style = ComposeAppTheme.typography.txtS12N,
                            color = initMarketChangeTextColor(rangeAbility = item.rangeAbility),
                        )
                    }
                }
            }
        }
    }

}
