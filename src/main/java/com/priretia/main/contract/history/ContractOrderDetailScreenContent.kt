/*
 * Lays out the order detail screen from top to bottom: an app bar whose back arrow calls the
 * activity's onBackPressed, a fixed-height header with the contract market and order status, a
 * 10dp divider, and a lazy list. The paged entrust records are collected here from the activity's
 * view model. They are handed, with the outer column scope and the activity, to
 * ContractOrderDetailListContent, which fills the list.
 */
package com.priretia.main.contract.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.AppBar
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.subWhite
import com.priretia.main.R
import com.priretia.main.contract.entrustHistoryOrderState
import com.priretia.main.contract.formatProfitLossStatus
import com.priretia.main.contract.profitLossStatusColor

internal class ContractOrderDetailScreenContent(private val activity: ContractOrderDetailActivity) {

    @Composable
    fun Content() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppBar(
                title = stringResource(R.string.trade_detail),
                leftImg = R.mipmap.ic_back,
                onLeftClick = activity::onBackPressed
            )
            // The spacers (25dp in all), both titles and the status row share this fixed 114dp
            // height rather than growing it.
            Column(
                Modifier
                    .fillMaxWidth()
                    .height(114.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(14.dp))
                common_title(
                    text = stringResource(id = R.string.contract),
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
                Spacer(modifier = Modifier.height(3.dp))
                common_title(
                    text = activity.orderItem?.coinMarket ?: "",
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS19B
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon always comes from entrustHistoryOrderState, even when the text
                    // below falls back to the profit-loss status.
                    Image(
                        painter = painterResource(id = entrustHistoryOrderState(activity.orderItem?.status).iconResource),
                        contentDescription = "",
                        modifier = Modifier.size(14.dp, 14.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Text and colour pick their mapping by entrustNo. With a number, the status
                    // goes through entrustHistoryOrderState. Without one, it goes through
                    // formatProfitLossStatus and profitLossStatusColor, which receive -1 when the
                    // order item or its status is null.
                    common_title(
                        text = stringResource(
                            id = if(activity.orderItem?.entrustNo != null)
                                entrustHistoryOrderState(activity.orderItem?.status).resource
                            else formatProfitLossStatus(activity.orderItem?.status ?: -1)
                        ),
                        color = if(activity.orderItem?.entrustNo != null)    entrustHistoryOrderState(activity.orderItem?.status).color
                        else profitLossStatusColor(activity.orderItem?.status ?: -1),
                        style = ComposeAppTheme.typography.txtS15N
                    )
                }
            }
            Divider(
                modifier = Modifier
                    .height(10.dp)
                    .fillMaxWidth(), color = subWhite
            )
            // Collection runs while this composable is in composition, and this one pagingItems
            // instance feeds every entrust row, so their indices refer to the same snapshot.
            val pagingItems = activity.viewModel.entrustDetailsPagingDataSource.collectAsLazyPagingItems()
            LazyColumn(modifier = Modifier.fillMaxWidth()
            ) {
                // Inside with(activity), this is the activity, while this@Column still names the
                // outer column's scope, which the entrust rows need for AnimatedVisibility.
                with(activity){
                    val entrustDetailListContent = ContractOrderDetailListContent(pagingItems,this@Column,this)
                    // apply makes the list content a receiver, so its LazyListScope extension
                    // Content runs against this LazyColumn's scope.
                    entrustDetailListContent.apply {
                        Content()
                    }
                }
            }
        }
    }
}
