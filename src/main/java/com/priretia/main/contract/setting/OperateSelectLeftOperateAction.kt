/*
 * Click handler that switches the shared LeftRightOperateType state to LeftOperate. Writing the
 * MutableState recomposes every composable that reads it.
 */
package com.priretia.main.contract.setting

import androidx.compose.runtime.MutableState
import com.priretia.main.contract.LeftRightOperateType

internal class OperateSelectLeftOperateAction(
    private val leftRightType: MutableState<LeftRightOperateType>
) : () -> Unit {

    override fun invoke() {
        leftRightType.value = LeftRightOperateType.LeftOperate
    }
}
