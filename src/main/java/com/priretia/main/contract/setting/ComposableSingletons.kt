/*
 * Holds four identical composable row-content lambdas, each drawing the localized confirm string
 * in white with the txtS16N text style through common_title. As RowScope extensions, they fit
 * button content slots.
 */
package com.priretia.main.contract.setting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.white

// "Confirm" labels for the OutlinedButtons of the preference settings screen.
object `ComposableSingletons$PreferenceSettingsActivityKt` {

    /**
     * All four bodies are identical, so changing the label text or style means editing each
     * lambda.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        common_title(
            text = stringResource(R.string.confirm),
            color = white,
            style = ComposeAppTheme.typography.txtS16N
        )
    }

    internal val lambda_2: @Composable RowScope.() -> Unit = {
        common_title(
            text = stringResource(R.string.confirm),
            color = white,
            style = ComposeAppTheme.typography.txtS16N
        )
    }

    internal val lambda_3: @Composable RowScope.() -> Unit = {
        common_title(
            text = stringResource(R.string.confirm),
            color = white,
            style = ComposeAppTheme.typography.txtS16N
        )
    }

    internal val lambda_4: @Composable RowScope.() -> Unit = {
        common_title(
            text = stringResource(R.string.confirm),
            color = white,
            style = ComposeAppTheme.typography.txtS16N
        )
    }
}
