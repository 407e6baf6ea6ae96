package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galvavex.common.ui.compose.MessageEmpty
import com.priretia.main.R

/**
 * Identical to contractHistoryNoRecordContent but a separate value; changes here reach only its
 * callers.
 */
internal val positionHistoryNoRecordContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    MessageEmpty(iconResource = R.mipmap.rate_no_record_day,
        tipTxt = R.string.no_record)
}
