/*
 * Emits the empty-order placeholder for the finance list, and its tap opens the financial products
 * screen through FinancialProductsAction.
 */
package com.priretia.main.asset

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.galvavex.common.R
import com.galvavex.common.ui.compose.FinanceOrderEmpty

class FinanceOrderEmptyItem(private val fragment: MultipleAssetFragment) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Icon and tip text are passed as resource ids, not loaded values.
        FinanceOrderEmpty(
            iconResource = R.mipmap.rate_no_record_day,
            tipTxt = R.string.no_order,
            onClick = FinancialProductsAction(fragment)
        )
    }
}
