/*
 * Acts as a semantics block that hands the given Measurer to setDesignInfoProvider, exposing the
 * layout's design info through semantics.
 */
package com.evmevex.user.security

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class UnbindApplyScreamConstraintLayout3(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.setDesignInfoProvider(measurer)
    }
}
