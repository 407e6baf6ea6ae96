/*
 * Supplies empty-state content that shows MessageEmpty with the no-record icon and text.
 */
package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galvavex.common.ui.compose.MessageEmpty
import com.priretia.main.R

/**
 * Its AnimatedVisibilityScope receiver means it can run only inside AnimatedVisibility content.
 */
internal val contractHistoryNoRecordContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    MessageEmpty(iconResource = R.mipmap.rate_no_record_day,
        tipTxt = R.string.no_record)
}
