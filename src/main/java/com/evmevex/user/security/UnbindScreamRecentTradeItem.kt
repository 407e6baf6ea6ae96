/*
 * Draws the recent-week trade pair section as a label followed by three TradePairSelectItem rows:
 * spot, contract and not traded. Each row's isClickable comes from viewModel.tradeCoin and
 * viewModel.tradeContract. Its callbacks are the handler classes that write to the view model and
 * then call recentTradeError.
 */
package com.evmevex.user.security

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt

class UnbindScreamRecentTradeItem(
    private val activity: UnbindSecurityActivity
) {

    @Composable
    fun Content(): Unit = with(activity) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            common_title(
                stringResource(R.string.recent_week_trade_pair),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS12B
            )
            Spacer(modifier = Modifier.height(7.dp))
            // The spot row uses SpotTradeMarketChange for its pair input and SpotTradeCoinChange
            // for its selection. New handler instances are built on every recomposition.
            TradePairSelectItem(
                stringResource(R.string.app_verify_spot_trade),
                isClickable = viewModel.tradeCoin,
                onCoinPairCallback = SpotTradeMarketChange(activity),
                onSelectClick = SpotTradeCoinChange(activity)
            )
            TradePairSelectItem(
                stringResource(R.string.spread_agreement),
                isClickable = viewModel.tradeContract,
                onCoinPairCallback = ContractMarketChange(activity),
                onSelectClick = ContractChange(activity)
            )
            // isClickable is true only when both flags are false, so tradeCoin=true with
            // tradeContract=false gives false. With noInput set and no onCoinPairCallback, this
            // row takes no market. NotTradeChange clears both flags and both markets when checked.
            TradePairSelectItem(
                stringResource(R.string.app_verify_not_trade),
                noInput = true,
                isClickable = !viewModel.tradeCoin && !viewModel.tradeContract,
                onSelectClick = NotTradeChange(activity)
            )
        }
    }
}
