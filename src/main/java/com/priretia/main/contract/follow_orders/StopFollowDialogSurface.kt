/*
 * Wraps the stop-follow dialog content in a 325dp-wide white surface with 10dp rounded corners,
 * passing the cancel and confirm callbacks straight to StopFollowDialogContent.
 */
package com.priretia.main.contract.follow_orders

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.white

/**
 * 停止跟单dialog
 */
internal class StopFollowDialogSurface(
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The 325dp width leaves 285dp inside the content's 20dp padding, which the two buttons
        // and their spacer fill exactly.
        Surface(
            modifier = Modifier.width(325.dp),
            shape = RoundedCornerShape(10.dp),
            color = white,
            content = { StopFollowDialogContent(onCancel, onConfirm)() }
        )
    }

}
