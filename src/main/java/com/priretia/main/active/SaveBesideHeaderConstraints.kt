/*
 * Places a composable 15dp below the header, the same top offset HeaderConstraints gives the save
 * button, and 25dp past the save button's end edge.
 */
package com.priretia.main.active

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

//头部下方、保存按钮右侧约束
internal class SaveBesideHeaderConstraints(
    private val header: ConstrainedLayoutReference,
    private val save: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(header.bottom, margin = 15.dp)
        start.linkTo(save.end, margin = 25.dp)
    }
}
