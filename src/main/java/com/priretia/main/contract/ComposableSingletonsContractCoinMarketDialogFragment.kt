/*
 * Holds two identical empty-state lambdas, each drawing MarketEmpty with the no-coin-data icon and
 * the no_self_coin text inside an AnimatedVisibilityScope.
 */
package com.priretia.main.contract

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galvavex.common.R
import com.galvavex.common.ui.compose.MarketEmpty

object `ComposableSingletons$ContractCoinMarketDialogFragmentKt` {

    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        MarketEmpty(R.mipmap.icon_no_coin_data, R.string.no_self_coin)
    }

    /**
     * Same content as lambda-1, but held as a separate value.
     */
    internal val `lambda-2`: @Composable AnimatedVisibilityScope.() -> Unit = {
        MarketEmpty(R.mipmap.icon_no_coin_data, R.string.no_self_coin)
    }
}
