/*
 * Semantics block that sets the given Measurer as the design info provider on whatever semantics
 * receiver it is applied to.
 */
package com.priretia.main.active

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class MeasurerDesignInfo(private val info: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = info
    }
}
