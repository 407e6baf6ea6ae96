/*
 * Holds two composable label lambdas that differ only in their string resource, each drawing one
 * common_title in SubTxt colour with the theme's txtS12N style; typed as AnimatedVisibilityScope
 * extensions so they can be passed as AnimatedVisibility content.
 */
package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.SubTxt
import com.galvavex.common.ui.common_title
import com.priretia.main.R

// Shared content lambdas for the AnimatedVisibility blocks of the entrust history screen
object `ComposableSingletons$EntrustHistoryScreamKt` {
    /**
     * Stop-profit price label, with text resolved from resources at composition.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        common_title(
                text = stringResource(id = R.string.stop_profit_price_),
                color = SubTxt,
                style = ComposeAppTheme.typography.txtS12N
        )
    }
    /**
     * Stop-loss counterpart of lambda_1.
     */
    internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
        common_title(
                text = stringResource(id = R.string.stop_loss_price_),
                color = SubTxt,
                style = ComposeAppTheme.typography.txtS12N
        )
    }
}
