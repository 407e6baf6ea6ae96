/*
 * Semantics block that sets the given Measurer as the node's designInfoProvider, so the
 * ConstraintLayout measurer can be reached through this node's semantics properties.
 */
package com.priretia.main.contract.setting

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

class SemanticsDesignInfoLambda(private var measurer: Measurer) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
