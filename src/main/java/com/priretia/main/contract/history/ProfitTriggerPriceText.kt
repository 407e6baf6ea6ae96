/*
 * Composable content lambda that draws the order's profitTriggerPrice as one common_title text in
 * txtS12N style and mainTxt color, shaped to fit where AnimatedVisibilityScope content is
 * expected.
 */
package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat

internal class ProfitTriggerPriceText(private val item:ContractEntrustOrderEntity): @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // A null profitTriggerPrice becomes an empty string before it is passed to
        // assetAmountFormat.
        common_title(
            text = assetAmountFormat(item.profitTriggerPrice?:""),
            style = ComposeAppTheme.typography.txtS12N,
            color = mainTxt
        )
    }
}
