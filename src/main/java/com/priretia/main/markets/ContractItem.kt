/*
 * Draws one 55dp row of a contract market list for a TickersEntity, laid out with ConstraintLayout
 * references. The left side holds a collect toggle, then the pair name with a tag beside it on the
 * top line and the formatted turnover on the bottom line. The last price appears twice on the
 * right, once plain and once with a "$ " prefix, next to a change view and a bottom divider. A tap
 * on the row goes to onItemClick, and a tap on the icon goes to the view model together with the
 * marketListType the row was built for.
 */
package com.priretia.main.markets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.MarketCollectIcon
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.outline_txt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.white
import com.galvavex.common.ui.compose.MarketChangeView
import com.priretia.main.R
import com.priretia.main.contract.MarketListType
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.positiveNumberFormat

@Composable
fun ContractItem(
    viewModel: MarketContractsViewModel,
    item: TickersEntity,
    marketListType: MarketListType,
    onItemClick: (item: TickersEntity) -> Unit = {}
) {

    // The whole row is clickable, but the collect icon has its own clickable below, which handles
    // taps on the icon itself.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .height(55.dp)
            .clickable {
                onItemClick(item)
            }
    ) {

        // Eight references are created here, and each one is bound by exactly one constrainAs call
        // below.
        val (collect, market, sustainable, turnover, lastPrice, lastPriceUsd, change, divider) = createRefs()

        // 收藏/取消收藏图标
        MarketCollectIcon(
            isCollect = item.collect == 1, modifier = Modifier
                .size(14.5.dp, 14.dp)
                .constrainAs(collect) {
                    start.linkTo(parent.start, 10.5.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .clickable {
                    // The collect state changes only when isLoginOrToLogin(true) returns true. A
                    // collect value of 0 adds the market, and any other value takes the delete
                    // branch.
                    if (isLoginOrToLogin(true)) {
                        if (item.collect == 0) {
                            // Adding sends only the pair name, with null turned into an empty
                            // string. Deleting sends the whole item.
                            viewModel.collectMarket(item.coinMarket ?: "", marketListType)
                        } else {
                            viewModel.deleteMarket(item, marketListType)
                        }
                    }
                }
        )

        //币种对
        common_title(item.coinMarket ?: "",
            modifier = Modifier.constrainAs(market) {
                // The pair name and the turnover both start 6dp after the icon. One is pinned to
                // the top and the other to the bottom, so together they form two lines inside the
                // fixed 55dp height.
                start.linkTo(collect.end, 6.dp)
                top.linkTo(parent.top, 8.dp)
            },
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS16B
        )

        //成交额
        common_title(
            text = (item.turnover ?: "").positiveNumberFormat(2),
            modifier = Modifier.constrainAs(turnover) {
                // A null turnover becomes an empty string before positiveNumberFormat(2) is
                // applied.
                start.linkTo(collect.end, 6.dp)
                bottom.linkTo(parent.bottom, 8.dp)
            },
            style = ComposeAppTheme.typography.txtS11N,
            color = subTxt
        )

        //永续
        outline_txt(
            stringResource(id = R.string.sustainable),
            modifier = Modifier
                .wrapContentWidth()
                .background(indexBg, RoundedCornerShape(3.dp))
                .padding(start = 3.dp, top = 1.dp, end = 3.dp, bottom = 2.dp)
                .constrainAs(sustainable) {
                    // The tag sits 5dp right of the pair name and is centred on the name's top and
                    // bottom edges.
                    start.linkTo(market.end, 5.dp)
                    top.linkTo(market.top)
                    bottom.linkTo(market.bottom, 0.5.dp)
                },
            style = ComposeAppTheme.typography.txtS10N,
            color = mainTxt
        )
        //最新值
        common_title(
            item.lastPrice ?: "",
            Modifier.constrainAs(lastPrice) {
                // Both price lines end 122dp from the right edge, which leaves that strip for the
                // change view.
                top.linkTo(parent.top, 8.dp)
                end.linkTo(parent.end, 122.dp)
            },
            style = ComposeAppTheme.typography.txtS16B,
            color = mainTxt
        )

        //最新价，带美元符号前缀
        common_title(
            "$ ${item.lastPrice ?: ""}",
            Modifier.constrainAs(lastPriceUsd) {
                // The same lastPrice value is shown again with a "$ " prefix, so a null price
                // shows as "$ ".
                end.linkTo(parent.end, 122.dp)
                bottom.linkTo(parent.bottom, 7.5.dp)
            },
            style = ComposeAppTheme.typography.txtS11N,
            color = subTxt
        )

        // The ratio is scaled by 100 before formatting, so 0.0123 is passed as 1.23, while change
        // receives the raw ratio.
        MarketChangeView(
            modifier = Modifier.constrainAs(change) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end, 15.dp)
            },
            txt = item.toPercentage(item.rangeAbility * 100),
            change = item.rangeAbility
        )


        // For the SelfContractMarket list, rangeAbility is printed to standard output every time
        // this row composes.
        if (marketListType == MarketListType.SelfContractMarket){
            print("自选列表更新=====>>>>> item.rangeAbility: ${item.rangeAbility}")
        }

        // Padding comes after fillMaxWidth, so the line keeps a 15dp inset on each side and stays
        // pinned to the row's bottom.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(divider) {
                    bottom.linkTo(parent.bottom)
                }
                .padding(horizontal = 15.dp),
            thickness = 0.5.dp,
            color = lineColor50P,
        )
    }
}
