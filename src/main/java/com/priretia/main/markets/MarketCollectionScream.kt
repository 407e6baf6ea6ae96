package com.priretia.main.markets

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvavex.common.core.ViewState
import com.priretia.mvvmhabit.entity.TickersEntity

/**
 * Shows the four collection sections in fixed order, one lazy item each, forwarding every click
 * unchanged to its callback.
 */
@Composable
fun MarketCollectionScream(
    context: Context,
    viewModel: MarketContractsViewModel,
    onRankClick: (Int) -> Unit,
    onPlateClick: (Int) -> Unit,
    onCoinMarketClick: (String) -> Unit,
    onRouterTrade: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        item {
            marketCollectionItem0(context,viewModel){
                onCoinMarketClick(it)
            }
        }
        item {
            marketCollectionItem1(context,viewModel)
        }
        item {
            marketCollectionItem2(viewModel,{
                onRankClick(it)
            },{
                onCoinMarketClick(it)
            },{
                onRouterTrade(it)
            })
        }
        item {
            marketCollectionItem3(viewModel){
                onPlateClick(it)
            }
        }
    }
}

@Composable
fun TopCoinMarketScream(
    context: Context,
    viewModel: MarketContractsViewModel,
    onCoinMarketClick: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
     ) {
        Spacer(modifier = Modifier.height(15.dp))
        // On a load error the coin row is skipped, but both 15dp spacers still render, keeping
        // 30dp of height.
        if (viewModel.coinsLoadState !is ViewState.Error) {
            // The row appears only when the list holds more than five entries; with five or fewer,
            // even exactly three, the empty list leaves only the two spacers.
            val topCoinMarket = if (viewModel.topCoinMarketUI.list.size > 5) {
                viewModel.topCoinMarketUI.list.subList(0, 3)
            } else {
                arrayListOf<TickersEntity>()
            }

            // Only three entries or none can reach here, so indexes 0 to 2 below are always in
            // range.
            if (topCoinMarket.size == 3) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp)
                ) {
                    TopCoinItemScream(context, topCoinMarket[0]) {
                        // A null coinMarket is passed on as an empty string, so the callback never
                        // receives null.
                        onCoinMarketClick(topCoinMarket[0].coinMarket ?: "")
                    }
                    Spacer(modifier = Modifier.width(9.dp))
                    TopCoinItemScream(context, topCoinMarket[1]) {
                        onCoinMarketClick(topCoinMarket[1].coinMarket ?: "")
                    }
                    Spacer(modifier = Modifier.width(9.dp))
                    TopCoinItemScream(context, topCoinMarket[2]) {
                        onCoinMarketClick(topCoinMarket[2].coinMarket ?: "")
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(15.dp))
    }
}
