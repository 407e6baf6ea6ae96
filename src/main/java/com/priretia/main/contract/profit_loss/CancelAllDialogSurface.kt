/*
 * Draws a dialog card as a composable function object. Invoking it lays out a white Surface that
 * is 325 dp wide with 10 dp rounded corners. The Surface's content is
 * CancelAllDialogSurfaceContent, which receives the position and both click callbacks unchanged.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.white
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

class CancelAllDialogSurface(
    private val position: ContractKeepPositionEntity,
    private val onCancelClick: () -> Unit,
    private val onConfirmClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Surface(
            modifier = Modifier.width(325.dp),
            shape = RoundedCornerShape(10.dp),
            color = white,
            content = CancelAllDialogSurfaceContent(position, onCancelClick, onConfirmClick)
        )
    }
}
