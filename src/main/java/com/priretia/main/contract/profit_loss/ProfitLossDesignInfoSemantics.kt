/*
 * Sets the ConstraintLayout Measurer as the semantics designInfoProvider, so tooling that reads
 * this node's semantics can get layout design information from it.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ProfitLossDesignInfoSemantics(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
