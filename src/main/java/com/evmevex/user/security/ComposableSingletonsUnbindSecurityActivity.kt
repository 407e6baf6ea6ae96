/*
 * Holds prebuilt composable contents: two row titles in white bold 16 text and one empty
 * composable with no receiver.
 */
package com.evmevex.user.security

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.white

/**
 * Button contents shared by the unbind security screen.
 */
object ComposableSingletonsUnbindSecurityActivity {
    /**
     * Draws the next step label and needs a Row-scoped slot.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {
        common_title(
            text = stringResource(R.string.next_step),
            color = white,
            style = ComposeAppTheme.typography.txtS16B
        )
    }

    // Intentionally draws nothing.
    internal val lambda2: @Composable () -> Unit = { }

    /**
     * Matches lambda1's styling; only the confirm string differs.
     */
    internal val lambda3: @Composable RowScope.() -> Unit = {
        common_title(
            text = stringResource(R.string.confirm),
            color = white,
            style = ComposeAppTheme.typography.txtS16B
        )
    }
}
