/*
 * Draws one 55dp-high row of a market list for a trading pair taken from a TickersEntity, placed
 * with ConstraintLayout. The row shows a favourite star, base and quote symbols, turnover, last
 * price, a USD value and the change. Tapping the row hands the item to onClickItem. Tapping the
 * star, once the login check passes, asks the view model to add or remove the favourite, based on
 * item.collect.
 */
package com.priretia.main.markets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.MarketCollectIcon
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.white
import com.galvavex.common.ui.compose.MarketChangeView
import com.priretia.main.contract.MarketListType
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.positiveNumberFormat

/**
 * 币与币交易对
 */
@Composable
fun MarketItem(
    viewModel: MarketContractsViewModel,
    item: TickersEntity,
    marketListType: MarketListType,
    onClickItem: (TickersEntity) -> Unit = {}
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .height(55.dp)
            .clickable {
                // onClickItem defaults to a no-op, so a caller that leaves it out gets a row that
                // does nothing when tapped.
                onClickItem(item)
            }) {
        // There are eight refs, and each composable below is bound to exactly one of them.
        val (collect, market, quote, turnover, lastPrice, usd, change, divider) = createRefs()
        // The star's own clickable has a separate interaction source and no indication, so it
        // shows no ripple of its own. It is drawn filled only when collect is exactly 1.
        MarketCollectIcon(modifier = Modifier.constrainAs(collect) {
            start.linkTo(parent.start, 15.dp)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }.size(14.5.dp, 14.dp).clickable(
            remember { MutableInteractionSource() },
            indication = null
        ) {
            // The toggle runs only when isLoginOrToLogin(true) returns true.
            if(isLoginOrToLogin(true)){
                // Only collect == 0 adds the favourite, passing the pair string or "" if it is
                // null. Any other value removes it, passing the whole item.
                if(item.collect == 0){
                    viewModel.collectMarket(item.coinMarket?:"",marketListType)
                }else{
                    viewModel.deleteMarket(item,marketListType)
                }
            }
        }, item.collect == 1)
        // The base symbol is the part before the slash, so "BTC/USDT" shows "BTC". A pair with no
        // slash splits into one part and shows "".
        common_title(
            modifier = Modifier.constrainAs(market) {
                start.linkTo(collect.end, 6.dp)
                top.linkTo(parent.top, 10.dp)
            },
            text = item.coinMarket?.split('/')?.let { if (it.size > 1) it[0] else "" }
                ?: "", color = mainTxt, style = ComposeAppTheme.typography.txtS16B
        )
        // The quote follows the base, 2dp to its right. For "BTC/USDT" it shows "/USDT", and for a
        // pair with no slash it shows only "/".
        common_title(
            modifier = Modifier.constrainAs(quote) {
                start.linkTo(market.end, 2.dp)
                bottom.linkTo(market.bottom, 2.dp)
            },
            text = "/"+(item.coinMarket?.split('/')?.let { if (it.size > 1) it[1] else "" } ?: ""),
            color = subTxt,
            style = ComposeAppTheme.typography.txtS10N
        )
        // A null turnover is formatted as "" before positiveNumberFormat(2) is applied.
        common_title(
            modifier = Modifier.constrainAs(turnover) {
                start.linkTo(collect.end, 6.dp)
                bottom.linkTo(parent.bottom, 10.dp)
            },
            text = (item.turnover ?: "").positiveNumberFormat(2),
            color = subTxt,
            style = ComposeAppTheme.typography.txtS11N
        )
        // The last price and the USD value both end 122dp from the right edge, which leaves room
        // for the change view pinned 15dp from that edge.
        common_title(
            modifier = Modifier.constrainAs(lastPrice) {
                end.linkTo(parent.end, 122.dp)
                top.linkTo(parent.top, 10.dp)
            }, text = item.lastPrice
                ?: "", color = mainTxt, style = ComposeAppTheme.typography.txtS16B
        )
        common_title(
            modifier = Modifier.constrainAs(usd) {
                end.linkTo(parent.end, 122.dp)
                bottom.linkTo(parent.bottom, 10.dp)
            },
            text = "$ " + item.coin2Usd(),
            color = subTxt,
            style = ComposeAppTheme.typography.txtS11N
        )
        // rangeAbility is scaled by 100 for the text, so 0.0523 becomes 5.23 before toPercentage.
        // The unscaled value is passed as change.
        MarketChangeView(
            modifier = Modifier.constrainAs(change) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end, 15.dp)
            },
            txt = item.toPercentage(item.rangeAbility * 100),
            change = item.rangeAbility
        )
        // fillMaxWidth comes before padding, so the line is inset 15dp on each side and sits on
        // the row's bottom edge.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(divider) {
                    bottom.linkTo(parent.bottom)
                }
                .padding(horizontal = 15.dp),
            thickness = 0.5.dp,
            color = lineColor50P
        )
    }
}
