/*
 * Semantics block that writes the given Measurer into the receiver's designInfoProvider property
 * each time it is applied to a node.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(private val measurer: Measurer) : SemanticsPropertyReceiver.() -> Unit{
    override fun invoke(obj: SemanticsPropertyReceiver) {
        obj.designInfoProvider = measurer
    }
}
