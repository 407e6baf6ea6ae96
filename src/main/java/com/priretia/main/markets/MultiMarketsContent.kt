/*
 * Builds the markets screen as a composable: a 44dp switch row from the fragment sets a remembered
 * tabIndex, and the body below it renders the matching tab. Tab 0 requests hot coin and contract
 * data and shows a two-tab self-selected area that swaps between a list and an empty screen. Tab 1
 * shows a pull-to-refresh collection overview whose callbacks open the chart or the buy page. Tab
 * 2 hands off to the fragment's market screen. All data is read from and written to
 * fragment.viewModel, and the class keeps no state beyond remembered Compose state.
 */
package com.priretia.main.markets

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.compose.RefreshLayout
import com.galvavex.common.ui.compose.SimpleIndicatorTab
import com.galvavex.common.ui.lineColor50P
import com.priretia.main.activity.KChartActivity
import com.priretia.main.activity.MainActivity
import com.priretia.main.units.isLoginOrToLogin

class MultiMarketsContent(
    private val fragment: MultiMarketsFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The index starts at 0, the self-selected tab, and is remembered, so it survives
        // recomposition but resets if this content leaves composition.
        var tabIndex by remember { mutableStateOf(0) }
        Column(Modifier.fillMaxSize()) {
            fragment.SwitchScream(
                Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                onSelfChooseClick = {
                    tabIndex = 0
                },
                onCollectionClick = {
                    tabIndex = 1
                },
                onMarketClick = {
                    tabIndex = 2
                },
                onSearchClick = MarketSearchClick(fragment)
            )
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp),
                color = lineColor50P
            )
            when (tabIndex) {
                0 -> {
                    // These requests sit directly in the composable body, so they run on every
                    // recomposition of tab 0, not once per tab switch.
                    fragment.viewModel.getHotCoins_2()
                    fragment.viewModel.getHotContractCoins_2()
                    // The state object is kept, not just its delegate, because SelfTabSelected
                    // needs to write it when a sub-tab is clicked.
                    val selectedIndexState = remember {
                        mutableStateOf(0)
                    }
                    var selectedIndex by selectedIndexState

                    // 0 shows the self-selected list, 1 the empty screen
                    val coinsSHIndex =
                        if (fragment.viewModel.coinsSelfUI.list.isNotEmpty() && isLoginOrToLogin(false)) {
                            0
                        } else {
                            1
                        }
                    // Same rule for contracts: for example, a non-empty contract list but a failed
                    // login check gives 1.
                    val contractSHIndex =
                        if (fragment.viewModel.contractSelfUI.list.isNotEmpty() && isLoginOrToLogin(false)) {
                            0
                        } else {
                            1
                        }
                    Column {
                        // Action runs before selectedIndex is reassigned, so the check reads the
                        // tab being left. Leaving 0 resets contractSelfUI and leaving 1 resets
                        // coinsSelfUI. Clicking the already selected tab also resets.
                        // SelfTabSelected then sets the index and reloads the entered list.
                        SimpleIndicatorTab(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(45.dp),
                            height = 35.dp,
                            onClick = { clickIndex ->
                                if (selectedIndex == 0) {
                                    fragment.viewModel.contractSelfUI = ContractMarket(mutableListOf())
                                } else {
                                    fragment.viewModel.coinsSelfUI = CoinMarket(mutableListOf())
                                }
                                SelfTabSelected(fragment, selectedIndexState)(clickIndex)
                            }
                        )
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(0.5.dp),
                            color = lineColor50P
                        )
                        // Index 0 is judged by the coin check and any other value by the contract
                        // check. The index is also passed on, so the shared SelfMarkets and
                        // SelfAllEmptyScream know which list to draw.
                        if (selectedIndex == 0) {
                            if (coinsSHIndex == 0) {
                                fragment.SelfMarkets(selectedIndex)
                            } else {
                                fragment.SelfAllEmptyScream(selectedIndex)
                            }
                        } else {
                            if (contractSHIndex == 0) {
                                fragment.SelfMarkets(selectedIndex)
                            } else {
                                fragment.SelfAllEmptyScream(selectedIndex)
                            }
                        }
                    }
                }

                1 -> {
                    // Pull-to-refresh reloads the overview; a rank or plate tap opens its screen.
                    // The plate tickers and the change chart refresh on the fragment's timer.
                    LaunchedEffect(Unit) {
                        // Keyed on Unit, so collection starts once when tab 1 enters composition
                        // and is cancelled when it leaves, e.g. switching to tab 2 stops it.
                        fragment.timer.collect(PlateTickersCollector<Int>(fragment))
                    }
                    RefreshLayout(
                        onRefresh = MarketRefreshClick(fragment)
                    ) {
                        MarketCollectionScream(
                            fragment.requireContext(),
                            fragment.viewModel,
                            onRankClick = RankTabSelected(fragment),
                            onPlateClick = PlateSelected(fragment),
                            {
                                // A market tap passes the market to KChartActivity under
                                // "coinMarket". The buy callback instead opens MainActivity with
                                // the market, buy_mode set to true, and main_page_index as the
                                // string "2", not an Int.
                                fragment.startActivity(
                                    Intent(fragment.requireActivity(), KChartActivity::class.java).putExtra(
                                        "coinMarket",
                                        it
                                    )
                                )
                            }, { buyMarket ->
                                fragment.startActivity(
                                    Intent(fragment.requireActivity(), MainActivity::class.java).putExtra(
                                        "coinMarket",
                                        buyMarket
                                    ).putExtra(
                                        "buy_mode",
                                        true
                                    ).putExtra("main_page_index", "2")
                                )
                            }
                        )
                    }
                }

                2 -> {
                    // The market tab draws nothing itself and relies entirely on the fragment's
                    // composable.
                    fragment.MarketScream()
                }
            }
        }
    }
}
