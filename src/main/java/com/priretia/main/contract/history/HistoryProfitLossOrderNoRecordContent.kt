package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galvavex.common.ui.compose.MessageEmpty
import com.priretia.main.R

/**
 * No-record placeholder; it matches contractHistoryNoRecordContent in what it shows.
 */
internal val historyProfitLossOrderNoRecordContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    MessageEmpty(
        iconResource = R.mipmap.rate_no_record_day,
        tipTxt = R.string.no_record)
}
