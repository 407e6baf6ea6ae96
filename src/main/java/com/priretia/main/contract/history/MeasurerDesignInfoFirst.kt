/*
 * Semantics lambda that assigns the given Measurer as the node's designInfoProvider, so the
 * constraint layout exposes its design info.
 */
package com.priretia.main.contract.history

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class MeasurerDesignInfoFirst(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(setDesignInfoProvider: SemanticsPropertyReceiver) {
        setDesignInfoProvider.designInfoProvider = measurer
    }
}
