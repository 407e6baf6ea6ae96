/*
 * Used as a semantics block, it sets the given constraint layout Measurer as the node's
 * designInfoProvider semantics property.
 */
package com.priretia.main.asset

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class MeasurerSemantics(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) = with(receiver) {
        designInfoProvider = measurer
    }
}
