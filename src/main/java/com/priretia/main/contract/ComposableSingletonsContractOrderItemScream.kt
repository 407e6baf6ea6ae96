/*
 * Holds one composable lambda that draws the profit_loss string as a title in the subTxt color
 * with the theme's txtS12N style.
 */
package com.priretia.main.contract

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.subTxt
import com.priretia.main.R

object `ComposableSingletons$ContractOrderItemScreamKt` {

    /**
     * The AnimatedVisibilityScope receiver means callers must supply that scope.
     */
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        common_title(text = stringResource(R.string.profit_loss), color = subTxt, style = ComposeAppTheme.typography.txtS12N)
    }
}
