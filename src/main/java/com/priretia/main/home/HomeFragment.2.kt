package com.priretia.main.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvavex.common.core.BaseFragment2
import com.galvavex.common.core.ViewState
import com.galvavex.common.ui.subWhite
import com.galvavex.common.ui.white
import com.priretia.main.markets.NewMarketSortScream

class HomeFragment : BaseFragment2() {

    /**
     * Shows the sort bar and the self-selected list for one tab: 0 is coins, 1 is contracts, and
     * any other value shows only the sort bar.
     */
    @Composable
    fun SelfMarkets(tabIndex: Int) {
        val categoryListState = rememberLazyListState()
        Column(
            modifier = Modifier
                .background(color = subWhite),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Any tabIndex other than 0 picks the contract list and sort info here. The sort
            // callback passes tabIndex on so the right tab's sort is updated.
            NewMarketSortScream(
                if (tabIndex == 0) marketViewModel.coinsSelfUI.list else marketViewModel.contractSelfUI.list,
                tabIndex,
                false,
                true,
                if (tabIndex == 0) viewModel.curCoinSortInfo else viewModel.curContractSortInfo,
                { sortType, sortOrder -> viewModel.updateSelfSort(tabIndex, sortType, sortOrder) }
            )

            // Both tabs are hidden while the self-selected coins failed to load
            if (marketViewModel.coinsSelfLoadState !is ViewState.Error) {
                when (tabIndex) {
                    0 -> {
                        // Keys come from ticker names, so names must be unique within the list;
                        // Compose throws on duplicate keys. The fixed 500dp height bounds the
                        // list, and longer content scrolls inside it.
                        LazyColumn(
                            Modifier
                                .fillMaxWidth()
                                .height(500.dp)
                                .background(color = white),
                            content = {
                                val homeCoinsSelfUI = viewModel.homeCoinsSelfUI
                                items(
                                    homeCoinsSelfUI,
                                    key = { it.name }
                                ) { ticker -> CoinsSelfItem(ticker) }

                                //recyclerview脚布局
                                item {
                                    // Gets the outer Column scope, not the lazy item scope.
                                    CoinsSelfHeader(this@Column)
                                }
                            })
                    }

                    1 -> {
                        LazyColumn(
                            Modifier
                                .fillMaxWidth()
                                .height(500.dp)
                                .background(color = white),
                            content = {
                                val homeContractsSelfUI = viewModel.homeContractSelfUI
                                items(
                                    homeContractsSelfUI,
                                    key = { it.name }
                                ) { ticker -> ContractsSelfItem(ticker) }

                                //recyclerview脚布局
                                item {
                                    // Gets the outer Column scope, as on the coin tab.
                                    ContractsSelfHeader(this@Column)
                                }
                            })
                    }

                    else -> {}
                }
            }
        }
    }
}
