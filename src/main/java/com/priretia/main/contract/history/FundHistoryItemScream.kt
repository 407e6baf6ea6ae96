/*
 * Renders one fund-change history entry as a card: a header with the market name and timestamp,
 * followed by label and value rows for order type, asset type and total. Every row uses a Row
 * whose value text has weight(1f) and end alignment, so labels sit on the left and values on the
 * right. The card has a fixed height and ends with a thin divider. Null fields in the entity fall
 * back to defaults inside the composable.
 */
package com.priretia.main.contract.history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.priretia.main.R
import com.priretia.main.contract.fundType
import com.priretia.main.contract.FundHistoryItemEntity
import com.priretia.mvvmhabit.utils.dateFormat

/**
 * 资金变化记录
 */
@Composable
fun FundHistoryItemScream(item: FundHistoryItemEntity) {
    // The outer Column stacks the padded card and the divider, so the divider is not inset by the
    // card's 15dp horizontal padding.
    Column {
        // The height is fixed at 120dp. The spacers take 11.5 + 15 + 5 + 5 + 15.5 = 52dp, which
        // leaves 68dp for the four text rows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .padding(horizontal = 15.dp)
        ) {
            Spacer(modifier = Modifier.height(11.5.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title is coinMarket followed by the empty_txt and sustainable string
                // resources.
                common_title(text = item.coinMarket + stringResource(id = R.string.empty_txt) + stringResource(
                    id = R.string.sustainable
                ),color = mainTxt, style = ComposeAppTheme.typography.txtS16B)
                // A null createTime is formatted as 0L. The weight(1f) lets the date take the
                // remaining width, so End alignment pushes it to the right edge.
                common_title(text = dateFormat(item.createTime ?: 0L, "yyyy/MM/dd HH:mm:ss"),color = subTxt, style = ComposeAppTheme.typography.txtS12N, modifier = Modifier.weight(1f), textAlign = TextAlign.End)
            }
            Spacer(modifier = Modifier.height(15.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                common_title(text = stringResource(id = R.string.order_type),color = subTxt, style = ComposeAppTheme.typography.txtS12N)
                // A null type falls back to 1. fundType supplies the resource id that
                // stringResource resolves.
                common_title(text = stringResource( fundType(item.type ?: 1)),color = mainTxt, style = ComposeAppTheme.typography.txtS12N, modifier = Modifier.weight(1f), textAlign = TextAlign.End)
            }
            Spacer(modifier = Modifier.height(5.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                common_title(text = stringResource(id = R.string.asset_type),color = subTxt, style = ComposeAppTheme.typography.txtS12N)
                // The asset type is fixed text and is not read from item.
                common_title(text = "USDT",color = mainTxt, style = ComposeAppTheme.typography.txtS12N, modifier = Modifier.weight(1f), textAlign = TextAlign.End)
            }
            Spacer(modifier = Modifier.height(5.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                common_title(text = stringResource(id = R.string.total),color = subTxt, style = ComposeAppTheme.typography.txtS12N)
                // A null amount shows as empty text.
                common_title(text = item.amount ?: "",color = mainTxt, style = ComposeAppTheme.typography.txtS12N, modifier = Modifier.weight(1f), textAlign = TextAlign.End)
            }
            Spacer(modifier = Modifier.height(15.5.dp))
        }
        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth(),
            color = lineColor50P
        )
    }
}
