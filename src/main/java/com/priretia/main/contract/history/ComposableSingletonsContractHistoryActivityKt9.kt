package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galvavex.common.ui.compose.MessageEmpty
import com.priretia.main.R

/**
 * Last no-record placeholder; like lambda8, it matches contractHistoryNoRecordContent in what it shows.
 */
internal val lambda9: @Composable AnimatedVisibilityScope.() -> Unit = {
    MessageEmpty(
        iconResource = R.mipmap.rate_no_record_day,
        tipTxt = R.string.no_record)
}
