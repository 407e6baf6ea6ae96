/*
 * Renders an entrust record's income as a single common_title line with a USDT suffix. The value
 * goes through assetAmountFormat first, and the extension receiver means it must be called inside
 * an AnimatedVisibilityScope.
 */
package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.priretia.main.contract.ContractEntrustRecordEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat

class IncomeText(
    private val item: ContractEntrustRecordEntity,
) {

    @Composable
    internal fun AnimatedVisibilityScope.Content() {
        // A null income becomes an empty string before formatting, so assetAmountFormat always
        // gets a non-null receiver.
        common_title(
            text = "${(item.income ?: "").assetAmountFormat()} USDT",
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS14N,
        )
    }
}
