/*
 * Wraps the fragment's quick-close dialog content in a white Surface that is 325 dp wide with 10
 * dp rounded corners. It passes the tip text, the isClick state and both callbacks straight
 * through. invoke is @Composable, so it must be called from composition.
 */
package com.priretia.main.contract

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.White

/**
 * isClick is handed on as the same MutableState object, so any writes made by the content are seen
 * by every other holder.
 */
internal class ClosePositionQuicklyDialogSurface(
    private val fragment: ContractFragment,
    private val contractTip: String,
    private val isClick: MutableState<Boolean>,
    private val onCancelClick: () -> Unit,
    private val onConfirmClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier.width(325.dp),
            shape = RoundedCornerShape(10.dp),
            color = White,
            content = {
                fragment.ClosePositionQuicklyDialogContent(
                    contractTip = contractTip,
                    isClick = isClick,
                    onCancelClick = onCancelClick,
                    onConfirmClick = onConfirmClick,
                )
            }
        )
    }
}
