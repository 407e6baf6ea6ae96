/*
 * Keeps one composable as a stored value, so every caller reuses the same lambda instead of
 * building a new one.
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
 * Button contents shared by the reset security screen.
 */
object ComposableSingletonsResetSecurityActivity {
    /**
     * Its RowScope receiver means it can only be invoked inside a Row-scoped content slot.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {
        common_title(
            text = stringResource(R.string.reset),
            color = white,
            style = ComposeAppTheme.typography.txtS16B
        )
    }
}
