package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galvavex.common.ui.compose.MessageEmpty
import com.priretia.main.R

/**
 * Copy of the no-record placeholder; keep it in step with lambda3 if shared.
 */
internal val lambda6: @Composable AnimatedVisibilityScope.() -> Unit = {
    MessageEmpty(img = R.mipmap.rate_no_record_day,
        msg = R.string.no_record)
}
