/*
 * Renders a string as a common_title in subTxt colour and txtS16N style.
 */
package com.priretia.main.contract.history

import androidx.compose.runtime.Composable
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.subTxt

/**
 * The Int argument does not change what is drawn.
 */
internal val lambda1: @Composable (String, Int) -> Unit = { s, _ ->
    common_title(
        s,
        color = subTxt,
        style = ComposeAppTheme.typography.txtS16N,
    )
}
