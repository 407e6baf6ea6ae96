package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galvavex.common.ui.compose.MessageEmpty
import com.priretia.main.R

/**
 * No-record empty state, again built as its own separate lambda value.
 */
internal val lambda7: @Composable AnimatedVisibilityScope.() -> Unit = {
    MessageEmpty(img = R.mipmap.rate_no_record_day,
        msg = R.string.no_record)
}
