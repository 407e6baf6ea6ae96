/*
 * Places a label 6dp below the save button; linking both its start and end to the button's edges
 * centres it horizontally under the button.
 */
package com.priretia.main.active

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

//保存按钮下方约束
internal class SaveConstraints(private val save: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(save.bottom, margin = 6.dp)
        start.linkTo(save.start)
        end.linkTo(save.end)
    }
}
