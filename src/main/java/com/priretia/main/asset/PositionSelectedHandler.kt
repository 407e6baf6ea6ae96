/*
 * Stores the tapped position in viewModel.clickPosition and only then sets positionDetailDialog to
 * true, so the position is already set when the flag changes.
 */
package com.priretia.main.asset

import androidx.compose.runtime.MutableState
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

internal class PositionSelectedHandler(
    private val fragment: MultipleAssetFragment,
    private val positionDetailDialog: MutableState<Boolean>
) : Function1<ContractKeepPositionEntity, Unit> {
    override fun invoke(position: ContractKeepPositionEntity) {
        fragment.viewModel.clickPosition = position
        positionDetailDialog.value = true
    }
}
