/*
 * Wraps a Measurer in a semantics block, so that applying this object while a node's semantics are
 * built sets that Measurer as the node's design info provider.
 */
package com.evmevex.user.security

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ConstraintLayoutDesignInfo(
        private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    // Exposes the layout measurer to tooling through semantics.
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
