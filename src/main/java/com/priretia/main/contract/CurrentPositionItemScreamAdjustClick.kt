/*
 * Click handler for a position row that passes the row's entity to onAdjustClick only when
 * isShowButton is true and the position type equals the isolated-position type.
 */
package com.priretia.main.contract

import androidx.compose.runtime.State
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

internal class CurrentPositionItemScreamAdjustClick(
    private val item: ContractKeepPositionEntity,
    private val onAdjustClick: (ContractKeepPositionEntity) -> Unit,
    private val isShowButton: State<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Only isolated positions can have their deposit adjusted.
        if (isShowButton.value && item.positionType == DepositMode.IsolatedPosition.type) {
            onAdjustClick(item)
        }
    }
}
