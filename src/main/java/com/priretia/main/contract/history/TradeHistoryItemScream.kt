/*
 * Renders one entry of a contract trade-history list as a fixed-height card. It shows a header
 * with the market name and creation time, then three tag chips for direction, order type, and
 * margin mode with leverage. Below those come label/value rows for quantity, average price, fee,
 * realized profit and loss, and role, followed by a full-width divider. Each nullable field of the
 * entity is replaced with a default (empty string, -1, 0L or 1) before it reaches a formatter. The
 * unit manager is queried twice: once for the displayed quantity and once for the unit named in
 * the quantity label.
 */
package com.priretia.main.contract.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.outline_txt
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.upColor
import com.galvavex.common.ui.downColor
import com.galvavex.common.ui.upP10Color
import com.galvavex.common.ui.downP10Color
import com.galvavex.common.ui.mainBlueP10
import com.galvavex.common.ui.lineColor50P
import com.priretia.main.R
import com.priretia.main.contract.TradeHistoryItemEntity
import com.priretia.main.contract.formatDepositMode
import com.priretia.main.contract.formatOperateTxt
import com.priretia.main.contract.formatOrderType
import com.priretia.main.contract.getRoleTxt
import com.priretia.main.contract.unit_switch.IUnitManager
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.dateFormat

/**
 * Stateless composable with no callbacks. Everything it shows comes from the entity and the unit
 * manager passed in, so it recomposes whenever either argument changes.
 */
@Composable
fun TradeHistoryItemScream(item: TradeHistoryItemEntity, unitManager: IUnitManager) {
    Column(verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The inner column has a fixed 180dp height and 15dp side padding, so adding or enlarging
        // rows means rechecking that height.
        Column(modifier = Modifier
            .fillMaxWidth().height(180.dp).padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(6.5.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                // Market name followed by two string resources. Styled as the card title at 16sp
                // bold.
                common_title(item.coinMarket+ stringResource(R.string.empty_txt) +stringResource(R.string.sustainable), color = mainTxt, style = ComposeAppTheme.typography.txtS16B)
                // A missing createTime is passed as 0L. weight(1f) lets the date take the rest of
                // the row so TextAlign.End pins it to the right edge.
                common_title(dateFormat(item.createTime?:0L,"yyyy/MM/dd HH:mm:ss"),
                    modifier = Modifier.weight(1f), textAlign = TextAlign.End,
                    color = subTxt, style = ComposeAppTheme.typography.txtS12N)
            }
            Spacer(modifier = Modifier.height(4.5.dp))
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ){
                // A null direction is passed as -1. Only directions 1 and 4 get the up background
                // and text colour. Every other value, including null, gets the down colours; for
                // example, direction 2 renders with downP10Color and downColor.
                outline_txt(
                    text = stringResource(formatOperateTxt(item.direction?:-1)),
                    modifier = Modifier
                        .wrapContentWidth().height(16.dp)
                        .background(
                            if (item.direction ==1||item.direction==4) upP10Color else downP10Color,
                            RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 3.dp),
                    color = if (item.direction ==1||item.direction==4) upColor else downColor,
                    style = ComposeAppTheme.typography.txtS11N,
                )
                Spacer(modifier = Modifier.width(6.dp))
                // A null priceType is passed to formatOrderType as -1. Both this chip and the next
                // share the mainBlueP10 background, unlike the direction chip.
                outline_txt(
                    text = stringResource(formatOrderType(item.priceType?:-1)),
                    modifier = Modifier
                        .wrapContentWidth().height(16.dp)
                        .background(mainBlueP10,RoundedCornerShape(2.dp))
                        .padding(horizontal = 3.dp),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS11N
                )
                Spacer(modifier = Modifier.width(6.dp))
                // Margin mode text, a middle dot, then leverage and "X"; for example, a leverTimes
                // of 20 yields "…·20X". positionType is passed without a null default.
                outline_txt(text = stringResource(formatDepositMode(item.positionType)) + "·" +item.leverTimes+"X",
                    modifier = Modifier
                        .wrapContentWidth().height(16.dp)
                        .background(mainBlueP10,RoundedCornerShape(2.dp))
                        .padding(horizontal = 3.dp),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS11N
                )

            }
            Spacer(modifier = Modifier.height(13.dp))
            // Amount, deal price and market are passed as empty strings when null. The returned
            // value is what the quantity row displays, formatted by assetAmountFormat.
            val unit = unitManager.psc2UnitForOrder(item.amount?:"",item.dealPrice?:"",item.coinMarket?:"")
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                // -10: the unit is taken from coinMarket without its last four characters
                val unitHint = if (unitManager.unitResShow() == -10){
                    // A null market or one of four characters or fewer gives an empty unit. For
                    // example, "BTCUSDT" (7 characters) gives substring(0, 3) = "BTC".
                    item.coinMarket?.let {
                        if (it.length>4)
                            it.substring(0,it.length-4)
                        else
                            ""
                    }?:""
                }else{
                    // Any value other than -10 is used directly as a string resource id, so
                    // unitResShow must return a valid id in that case.
                    stringResource(unitManager.unitResShow())
                }
                // trade_count_ must contain one format placeholder, which receives the unit text
                // chosen above.
                val hint = String.format(stringResource(R.string.trade_count_),unitHint)
                common_title(hint, color = subTxt, style = ComposeAppTheme.typography.txtS12N)
                // The quantity goes through assetAmountFormat; the same weight and end alignment
                // as the date keep values right-aligned.
                common_title(assetAmountFormat(unit),
                    modifier = Modifier.weight(1f), textAlign = TextAlign.End,
                    color = mainTxt, style = ComposeAppTheme.typography.txtS12N)
            }
            Spacer(modifier = Modifier.height(5.dp))
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                common_title(stringResource(R.string.trade_ave_price),color = subTxt, style = ComposeAppTheme.typography.txtS12N)
                // A null deal price is formatted from an empty string.
                common_title(assetAmountFormat(item.dealPrice?:""),
                    modifier = Modifier.weight(1f), textAlign = TextAlign.End,
                    color = mainTxt, style = ComposeAppTheme.typography.txtS12N)
            }
            Spacer(modifier = Modifier.height(5.dp))
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                common_title(stringResource(R.string.fee),color = subTxt,style = ComposeAppTheme.typography.txtS12N)
                // The fee is shown as the raw string, not passed through assetAmountFormat like
                // the price and profit rows.
                common_title(item.handlingFee?:"",
                    modifier = Modifier.weight(1f), textAlign = TextAlign.End,
                    color = mainTxt, style = ComposeAppTheme.typography.txtS12N)
            }
            Spacer(modifier = Modifier.height(5.dp))
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                common_title(stringResource(R.string.realized_profit_loss),color = subTxt,style = ComposeAppTheme.typography.txtS12N)
                // A null income is formatted from an empty string.
                common_title(assetAmountFormat(item.income?:""),
                    modifier = Modifier.weight(1f), textAlign = TextAlign.End,
                    color = mainTxt, style = ComposeAppTheme.typography.txtS12N)
            }
            Spacer(modifier = Modifier.height(5.dp))
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                common_title(stringResource(R.string.role),color = subTxt,style = ComposeAppTheme.typography.txtS12N)
                // A null takerType falls back to 1 before getRoleTxt maps it to display text.
                common_title(getRoleTxt(item.takerType?:1),
                    modifier = Modifier.weight(1f), textAlign = TextAlign.End,
                    color = mainTxt, style = ComposeAppTheme.typography.txtS12N)
            }
            // Bottom spacing inside the fixed-height column.
            Spacer(modifier = Modifier.height(15.dp))
        }
        // Placed outside the padded inner column so the 0.5dp line spans the full width without
        // the 15dp side padding.
        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth(),
            color = lineColor50P
        )
    }
}
