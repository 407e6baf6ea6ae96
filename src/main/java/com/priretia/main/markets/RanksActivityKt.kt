/*
 * Draws one tappable 55dp market row for a ticker, showing its icon, trading pair, last price, USD
 * value and change badge, with a divider at the bottom. A ConstraintLayout places each piece: the
 * icon and pair sit on the left, the two price lines on the right, and the change view at the far
 * end. Tapping anywhere on the row passes the same item back through onClickItem.
 */
package com.priretia.main.markets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.MarketChangeView
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.white
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat

const val RANK_TAB_INDEX = "rank_tab_index"

@Composable
fun RankMarketItem(item: TickersEntity, onClickItem: (item: TickersEntity) -> Unit = {}) {
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .background(white)
            .height(55.dp)
            .clickable { onClickItem(item) }
    ) {
        // Each ref names one child, so the constrainAs blocks below can link children to one
        // another as well as to the parent.
        val (icon, coinName, quote, price, usd, change, divider) = createRefs()
        AsyncImage(
            model = item.getIconUrl(),
            contentDescription = "coin",
            modifier = Modifier
                .size(20.dp)
                .clip(RoundedCornerShape(10.dp))
                .constrainAs(icon) {
                    // Linking both top and bottom to the parent centres the icon vertically in the
                    // 55dp row.
                    start.linkTo(parent.start, 15.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            placeholder = painterResource(id = com.galvavex.common.R.mipmap.ic_coin_default),
            error = painterResource(id = com.galvavex.common.R.mipmap.ic_coin_default)
        )
        common_title(
            text = item.coinMarket?.split('/')?.takeIf { it.size > 1 }?.get(0) ?: "",
            modifier = Modifier.constrainAs(coinName) {
                start.linkTo(icon.end, 6.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS16B
        )
        common_title(
            text = "/${item.coinMarket?.split('/')?.takeIf { it.size > 1 }?.get(1) ?: ""}",
            modifier = Modifier.constrainAs(quote) {
                start.linkTo(coinName.end, 3.dp)
                // The quote is tied to the base name's bottom and lifted 2dp, so the smaller text
                // lines up beneath the larger one.
                bottom.linkTo(coinName.bottom, 2.dp)
            },
            color = subTxt,
            style = ComposeAppTheme.typography.txtS10N,
        )
        common_title(
            text = assetAmountFormat(item.lastPrice ?: ""),
            modifier = Modifier.constrainAs(price) {
                // The price and the USD line both end 122dp from the right edge, which leaves room
                // for the change view; one is pinned near the top and the other near the bottom.
                end.linkTo(parent.end,122.dp)
                top.linkTo(parent.top,8.dp)
            },
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS16B,
        )
        common_title(
            text = "$ ${assetAmountFormat(item.coin2Usd())}",
            modifier = Modifier.constrainAs(usd) {
                end.linkTo(parent.end,122.dp)
                bottom.linkTo(parent.bottom,7.5.dp)
            },
            color = subTxt,
            style = ComposeAppTheme.typography.txtS11N,
        )
        MarketChangeView(
            modifier = Modifier.constrainAs(change) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end, 15.dp)
            },
            txt = item.toPercentage(item.rangeAbility * 100), item.rangeAbility
        )

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(divider) { bottom.linkTo(parent.bottom) }
                .padding(horizontal = 15.dp),
            thickness = 0.5.dp,
            color = lineColor50P
        )
    }
}
