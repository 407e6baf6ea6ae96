/*
 * Draws one entry of the position history list: a header with the market name, status label and
 * share icon, tags for trade direction and margin mode with leverage, a grid of profit and loss,
 * average open and close prices, closed and maximum amounts, then open and last close times and a
 * divider. All data flows one way from the PositionHistoryItemEntity. The only outward event is
 * onSharePositionClick, which receives the same item when the share icon is tapped. unitManager
 * picks the unit label for the amount captions and produces the amount figures shown under them.
 */
package com.priretia.main.contract.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.outline_txt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.upColor
import com.galvavex.common.ui.downColor
import com.galvavex.common.ui.upP10Color
import com.galvavex.common.ui.downP10Color
import com.galvavex.common.ui.mainBlueP10
import com.galvavex.common.ui.lineColor50P
import com.priretia.main.R
import com.priretia.main.contract.PositionHistoryItemEntity
import com.priretia.main.contract.colorChange
import com.priretia.main.contract.formatDepositMode
import com.priretia.main.contract.formatPositionTypeTxt
import com.priretia.main.contract.unit_switch.IUnitManager
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.dateFormat

/**
 * description: 历史-仓位子项
 */
@Composable
fun PositionHistoryItemScream(
    item: PositionHistoryItemEntity,
    unitManager: IUnitManager,
    onSharePositionClick: (PositionHistoryItemEntity) -> Unit
){
    // The outer column stacks the padded card body above a full-width divider, so the divider is
    // not indented by the body's 15dp horizontal padding.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // The body has a fixed height of 205dp, so every history entry takes the same height
        // whatever its text lengths.
        Column(
            modifier = Modifier.fillMaxWidth()
                .height(205.dp)
                .padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(6.5.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The title joins coinMarket, the empty_txt resource and the sustainable resource
                // with no separators of its own. A null coinMarket would print as the text "null"
                // in this template.
                common_title(
                    "${item.coinMarket}${stringResource(R.string.empty_txt)}${stringResource(
                        R.string.sustainable)}",
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS16B
                )
                // The status code is mapped to a string resource id by formatPositionTypeTxt.
                // Weight 1f with end alignment takes up the remaining row width and pushes the
                // label right, next to the share icon.
                common_title(
                    stringResource(formatPositionTypeTxt(item.status)),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
                Spacer(modifier = Modifier.width(10.dp))
                // The interaction source is remembered so the same instance survives recomposition
                // and is handed to clickable each time.
                val source = remember {
                    MutableInteractionSource()
                }
                // Passing indication = null removes the press feedback. A tap only calls
                // onSharePositionClick with this item.
                Image(
                    painter = painterResource(id = R.mipmap.ic_share),
                    contentDescription = "share",
                    modifier = Modifier.size(14.dp).clickable(
                        interactionSource = source,
                        indication = null,
                        onClick = {
                            onSharePositionClick(item)
                        }
                    )
                )
            }
            Spacer(modifier = Modifier.height(3.5.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // positionDirection == 1 chooses the buy_high text, the upP10Color background and
                // the upColor text. Any other value, including 0 or a negative, falls to buy_low
                // with the down colours.
                outline_txt(
                    text = stringResource(if(item.positionDirection == 1) R.string.buy_high else R.string.buy_low),
                    modifier = Modifier.wrapContentWidth()
                        .height(16.dp)
                        .background(if (item.positionDirection == 1) upP10Color else downP10Color, shape = RoundedCornerShape(
                            2.dp
                        ))
                        .padding(horizontal = 3.dp),
                    color = if (item.positionDirection == 1) upColor else downColor,
                    style = ComposeAppTheme.typography.txtS11N
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The tag text is the margin-mode label from formatDepositMode, a middle dot, then
                // the leverage followed by "X". For example, leverage 20 ends the tag with "·20X".
                outline_txt(
                    text = "${stringResource(formatDepositMode(item.positionType))}·${item.leverage}X",
                    modifier = Modifier.wrapContentWidth()
                        .height(16.dp)
                        .background(mainBlueP10, shape = RoundedCornerShape(
                            2.dp
                        ))
                        .padding(horizontal = 3.dp),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS11N
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The grid has three columns. The left column is anchored to parent start, the middle
            // column is offset 134dp from parent start, and the right column is anchored to parent
            // end. Each value sits 1dp below its caption.
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Ten references are destructured from createRefs, one caption and one value for
                // each of the five figures. Declaring more names than this would need a createRefs
                // overload that supports that count.
                val (
                    closeProceedsTip,closeProceeds,
                    closePositionTip,closePositionAmount,
                    openAvePriceTip,openAvePrice,
                    closeAvePriceTip,closeAvePrice,
                    maxPositionTip,maxPosition
                ) = createRefs()
                //region 平仓收益
                common_title(
                    modifier = Modifier.constrainAs(closeProceedsTip){
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                    text = stringResource(R.string.close_position_proceed),
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
                common_title(
                    modifier = Modifier.constrainAs(closeProceeds){
                        start.linkTo(parent.start)
                        // A null profitLoss shows as "--" after assetAmountFormat. Its colour is
                        // taken from colorChange on an empty string instead.
                        top.linkTo(closeProceedsTip.bottom,1.dp)
                    },
                    text = (item.profitLoss?:"--").assetAmountFormat(),
                    color = (item.profitLoss?:"").colorChange(),
                    style = ComposeAppTheme.typography.txtS14B
                )
                //endregion
                //region 平均开仓均价
                common_title(
                    modifier = Modifier.constrainAs(openAvePriceTip){
                        // The 134dp start margin fixes the middle column's position. It does not
                        // depend on the width of the left column, so long left values can run into
                        // it.
                        start.linkTo(parent.start,134.dp)
                        top.linkTo(parent.top)
                    },
                    text = stringResource(R.string.open_ave_price),
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
                common_title(
                    modifier = Modifier.constrainAs(openAvePrice){
                        start.linkTo(openAvePriceTip.start)
                        top.linkTo(openAvePriceTip.bottom,1.dp)
                    },
                    text = (item.positionAveragePrice?:"").assetAmountFormat(),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS14B
                )
                //endregion
                //region 平均平仓均价
                common_title(
                    modifier = Modifier.constrainAs(closeAvePriceTip){
                        // This caption is end-aligned to the parent, and its value below is
                        // end-aligned to the caption, so the right column stays flush right.
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                    text = stringResource(R.string.close_ave_price),
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
                common_title(
                    modifier = Modifier.constrainAs(closeAvePrice){
                        end.linkTo(closeAvePriceTip.end)
                        top.linkTo(closeAvePriceTip.bottom,1.dp)
                    },
                    text = (item.closingAveragePrice?:"").assetAmountFormat(),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS14B
                )
                //endregion
                //region 平仓量
                common_title(
                    modifier = Modifier.constrainAs(closePositionTip){
                        start.linkTo(parent.start)
                        // Both second-row captions anchor to closeProceeds.bottom, not to their
                        // own column's value. This keeps the row on one line, but it assumes the
                        // first-row values have similar heights.
                        top.linkTo(closeProceeds.bottom,10.dp)
                    },
                    text = String.format(
                        stringResource(R.string.close_position_amount),
                        if(unitManager.unitResShow() == -10){
                            // When unitResShow() returns -10, the caption's format argument comes
                            // from coinMarket with its last four characters dropped. For example,
                            // an eight-character market leaves its first four characters. A market
                            // of four or fewer characters, or a null one, gives an empty string.
                            item.coinMarket?.let {
                                if (it.length > 4){
                                    it.substring(0,it.length - 4)
                                }else {
                                    ""
                                }
                            }?:""
                        }else {
                            // In every other case, the value from unitResShow() is used as a
                            // string resource id for the unit label.
                            stringResource(unitManager.unitResShow())
                        }
                    ),
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
                // The closed amount is computed from closingPositionAmount with the closing
                // average price and the market, each null replaced by an empty string. The result
                // then goes through assetAmountFormat.
                common_title(
                    modifier = Modifier.constrainAs(closePositionAmount){
                        start.linkTo(closePositionTip.start)
                        top.linkTo(closePositionTip.bottom,1.dp)
                    },
                    text = unitManager.psc2UnitForOrder(
                        item.closingPositionAmount?:"",item.closingAveragePrice?:"",
                        item.coinMarket?:""
                    ).assetAmountFormat(),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS14B
                )
                //endregion
                //region 最大持仓量
                common_title(
                    modifier = Modifier.constrainAs(maxPositionTip){
                        // The unit choice below repeats the closed-amount caption logic exactly.
                        // Any change to how the unit label is chosen must be made in both places.
                        start.linkTo(parent.start,134.dp)
                        top.linkTo(closeProceeds.bottom,10.dp)
                    },
                    text = String.format(
                        stringResource(R.string.max_position),
                        if(unitManager.unitResShow() == -10){
                            item.coinMarket?.let {
                                if (it.length > 4){
                                    it.substring(0,it.length - 4)
                                }else {
                                    ""
                                }
                            }?:""
                        }else {
                            stringResource(unitManager.unitResShow())
                        }
                    ),
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
                // The maximum amount is paired with the opening average price,
                // positionAveragePrice, not the closing one. This differs from the closed amount
                // above.
                common_title(
                    modifier = Modifier.constrainAs(maxPosition){
                        start.linkTo(maxPositionTip.start)
                        top.linkTo(maxPositionTip.bottom,1.dp)
                    },
                    text = unitManager.psc2UnitForOrder(
                        item.positionAmountMax?:"",item.positionAveragePrice?:"",
                        item.coinMarket?:""
                    ).assetAmountFormat(),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS14B
                )
                //endregion
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                common_title(
                    stringResource(R.string.open_position_time),
                    color = subTxt, style = ComposeAppTheme.typography.txtS12N
                )
                // A null createTime is formatted as 0L, which shows the epoch instant in the
                // pattern rather than a placeholder.
                common_title((item.createTime?:0L).dateFormat("yyyy/MM/dd HH:mm:ss"),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                    color = mainTxt, style = ComposeAppTheme.typography.txtS12N
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                common_title(
                    stringResource(R.string.last_close_position_time),
                    color = subTxt, style = ComposeAppTheme.typography.txtS12N
                )
                // Status 1 shows "--" in place of a close time. Any other status formats
                // closeTime, with null treated as 0L, in the same pattern as the open time.
                common_title(if(item.status == 1) "--" else (item.closeTime?:0L).dateFormat("yyyy/MM/dd HH:mm:ss"),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                    color = mainTxt, style = ComposeAppTheme.typography.txtS12N
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
        // The divider is 0.5dp tall and full width, drawn in lineColor50P below the fixed-height
        // body, and separates this entry from the next one in the list.
        Divider(
            modifier = Modifier.height(0.5.dp).fillMaxWidth(),
            color = lineColor50P
        )
    }
}
