package com.priretia.main.contract.adjust_deposit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.white

/**
 * Confirm label content for a row slot, drawn in white.
 */
val lambda1:@Composable RowScope.() ->Unit = {
    common_title(
        text = stringResource(R.string.confirm),
        fontSize = ComposeAppTheme.typography.txtS16N,
        color = white
    )
}
