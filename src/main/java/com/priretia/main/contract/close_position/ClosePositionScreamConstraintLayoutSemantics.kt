/*
 * Semantics block that sets the ConstraintLayout Measurer as the design info provider, so tooling
 * can read the measured layout.
 */
package com.priretia.main.contract.close_position

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ClosePositionScreamConstraintLayoutSemantics(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
