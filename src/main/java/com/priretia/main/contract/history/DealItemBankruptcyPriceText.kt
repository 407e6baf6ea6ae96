/*
 * Draws an entrust record's bankruptcy price as one line of text in the main text color and the 14
 * typography style.
 */
package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.priretia.main.contract.ContractEntrustRecordEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat

internal class DealItemBankruptcyPriceText(
    private val item: ContractEntrustRecordEntity,
) {
    /**
     * It can only be called inside an AnimatedVisibilityScope, because it is declared as an
     * extension on that scope.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // A null bankruptcy price is formatted as an empty string, so the text is still drawn
        // rather than left out.
        common_title(
            item.bankruptcyPrice.orEmpty().assetAmountFormat(false),
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS14N,
        )
    }
}
