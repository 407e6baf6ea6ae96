/*
 * Opens the coin ranking screen. The tab index is read from the intent and passed to the view
 * model, then InitMarketTypeHandler runs and top tickers are requested before RanksScreenContent
 * is set as the content. The view model comes from ViewModelLazy with a store and factory built
 * from this activity.
 */
package com.priretia.main.markets

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelLazy
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.ui.GlobalTheme

/** Rankings of the coin markets by tab (opened with the tab index under [RANK_TAB_INDEX]). */
class RanksActivity : BaseActivity2() {
    val viewModel: MarketContractsViewModel by ViewModelLazy(MarketContractsViewModel::class, RanksActivityViewModelStore(this), RanksActivityViewModelFactory(this))

    /**
     * Falls back to tab 0 when the extra is missing.
     */
    fun getRankTabIndex(): Int = intent.getIntExtra(RANK_TAB_INDEX, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.rankTabIndexChange(getRankTabIndex())
        InitMarketTypeHandler(this)()
        viewModel.getTopTicker("one_hour", 24)
        setContent { GlobalTheme { RanksScreenContent(this)() } }
    }
}
