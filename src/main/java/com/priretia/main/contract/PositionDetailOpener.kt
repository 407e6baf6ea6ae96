/*
 * Opens the position detail dialog. It stores the tapped position as viewModel.clickPosition, then
 * sets the dialog flag.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

// 持仓详情弹窗
class PositionDetailOpener(
    private val contractFragment: ContractFragment,
    private val positionDetailDialogDelegate: MutableState<Boolean>
) : (ContractKeepPositionEntity) -> Unit {
    override fun invoke(it: ContractKeepPositionEntity) {
        // This is set before the flag is raised, so the dialog reads this position and not an
        // earlier one.
        contractFragment.viewModel.clickPosition = it
        positionDetailDialogDelegate.value = true
    }
}
