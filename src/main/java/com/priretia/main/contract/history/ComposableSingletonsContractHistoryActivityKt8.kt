package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galvavex.common.ui.compose.MessageEmpty
import com.priretia.main.R

/**
 * Same image and message as lambda3; only the argument layout differs.
 */
internal val lambda8: @Composable AnimatedVisibilityScope.() -> Unit = {
    MessageEmpty(
        img = R.mipmap.rate_no_record_day,
        msg = R.string.no_record)
}
