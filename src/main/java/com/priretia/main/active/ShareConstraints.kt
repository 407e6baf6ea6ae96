/*
 * Places a label 6dp below the share button; linking both its start and end to the button's edges
 * centres it horizontally under the button.
 */
package com.priretia.main.active

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

//分享按钮下方约束
internal class ShareConstraints(private val share: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(share.bottom, margin = 6.dp)
        start.linkTo(share.start)
        end.linkTo(share.end)
    }
}
