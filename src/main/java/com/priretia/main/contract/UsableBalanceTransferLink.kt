package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * isShowTransfer is fixed at construction, so a visibility change needs a new instance.
 */
class UsableBalanceTransferLink(
    private val isShowTransfer: Boolean,
    private val transfer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            // Sits next to the transfer button when it is shown, otherwise at the parent's end.
            end.linkTo(
                if (isShowTransfer) transfer.start else parent.end,
                margin = if (isShowTransfer) 5.dp else 0.dp
            )
            // Linking top and bottom to the parent keeps it vertically centred for either end
            // target.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
