/*
 * Renders a string as a common_title in mainTxt colour and txtS16B style.
 */
package com.priretia.main.contract.history

import androidx.compose.runtime.Composable
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt

/**
 * Same shape as lambda1; only the colour and the type style differ.
 */
internal val lambda2: @Composable (String, Int) -> Unit = { s, _ ->
    common_title(
        s,
        color = mainTxt,
        style = ComposeAppTheme.typography.txtS16B,
    )
}
