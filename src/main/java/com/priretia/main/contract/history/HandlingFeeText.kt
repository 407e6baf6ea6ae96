/*
 * Renders an entrust record's handling fee as a single common_title line in the main text colour
 * with a USDT suffix. It must be called inside an AnimatedVisibilityScope, because Content is an
 * extension on that receiver.
 */
package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.priretia.main.contract.ContractEntrustRecordEntity

class HandlingFeeText(
    private val item: ContractEntrustRecordEntity,
) {

    @Composable
    internal fun AnimatedVisibilityScope.Content() {
        // The fee is inserted as-is, with no number formatting, unlike the income value.
        common_title(
            text = "${item.handlingFee} USDT",
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS14N,
        )
    }
}
