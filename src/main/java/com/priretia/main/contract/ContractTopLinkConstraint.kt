/*
 * Constraint block that pins a ConstraintLayout child's top edge to its parent's top.
 */
package com.priretia.main.contract

import androidx.constraintlayout.compose.ConstrainScope

internal class ContractTopLinkConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constraintAs: ConstrainScope) = with(constraintAs) {
        top.linkTo(parent.top)
    }
}
