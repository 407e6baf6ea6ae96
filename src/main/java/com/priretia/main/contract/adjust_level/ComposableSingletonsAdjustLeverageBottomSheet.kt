/*
 * Defines four top-level composable lambdas. Each is stored once as a value, so callers can pass
 * the same content block as a slot argument instead of building a new lambda on every use.
 */
package com.priretia.main.contract.adjust_level

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SliderPositions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.white

/**
 * Takes a RowScope parameter, matching a row content slot, but ignores it and only draws the
 * localized confirm text in white.
 */
val lambda1: @Composable() ((RowScope) -> Unit) =
    {
        common_title(
            text = stringResource(id = R.string.confirm),
            color = white,
            style = ComposeAppTheme.typography.txtS16N,
        )
    }

/**
 * Sized 14 by 2 dp as a thin bar, while the add icon below is 14 by 14 dp.
 */
val lambda2: @Composable (() -> Unit) = {
    Image(
        painter = painterResource(R.mipmap.icon_sub),
        contentDescription = "subtract",
        modifier = Modifier.size(14.dp, 2.dp)
    )
}

val lambda3: @Composable (() -> Unit) = {
    Image(
        painter = painterResource(R.mipmap.icon_add),
        contentDescription = "add",
        modifier = Modifier.size(14.dp, 14.dp)
    )
}

/**
 * The SliderPositions argument is ignored, so the drawn thumb does not change with the slider's
 * positions.
 */
val lambda4: @Composable ((SliderPositions) -> Unit) = {
    LeverageThumb()
}
