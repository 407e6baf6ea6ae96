package com.priretia.main.contract

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * Semantics block that exposes the constraint layout measurer to tooling.
 */
class ConstraintLayoutDesignInfo(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Lets layout tooling read the measurer through this node's semantics.
     */
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.designInfoProvider = (measurer)
    }
}
