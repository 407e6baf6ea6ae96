/*
 * Holds three prebuilt composable row contents. Each draws a single localized title in the theme's
 * bold 16 style, and they differ only in their string resource and color.
 */
package com.evmevex.user.security

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.white

/**
 * Button contents shared by the unbind apply screen.
 */
object ComposableSingletonsUnbindApplyActivity {
    /**
     * Draws the commit label in white, styled the same as lambda3.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {
        common_title(
            text = stringResource(R.string.common_commit),
            color = white,
            style = ComposeAppTheme.typography.txtS16B
        )
    }

    /**
     * Only this one uses mainTxt instead of white, so its label contrasts differently from the
     * other two.
     */
    internal val lambda2: @Composable RowScope.() -> Unit = {
        common_title(
            text = stringResource(R.string.cancel),
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS16B
        )
    }

    /**
     * Draws the confirm label, styled like lambda1 apart from the string.
     */
    internal val lambda3: @Composable RowScope.() -> Unit = {
        common_title(
            text = stringResource(R.string.confirm),
            color = white,
            style = ComposeAppTheme.typography.txtS16B
        )
    }
}
