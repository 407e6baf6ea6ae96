/*
 * Applies an order-type choice from the selection sheet to the view model. It resets
 * bottomSheetShowState to -1 both when an item is chosen and when the sheet is dismissed.
 */
package com.priretia.main.contract

import com.galvavex.common.ui.compose.CommonSelectItem
import com.galvavex.common.ui.compose.CommonSelectListener

class OperateScreamOrderTypeListener internal constructor(private val fragment: ContractFragment) : CommonSelectListener {
    override fun onSelectClick(item: CommonSelectItem) {
        fragment.viewModel.orderTypeState.value = item
        fragment.viewModel.apply {
            // A null item id falls back to the Limit type, so an entrust type is always set.
            setEntrustType(
                item.id
                    ?: ContractOrderType.Limit.type
            )
            // Usable amounts and layout height are refreshed after the new type is stored, so they
            // are computed for that type.
            updateUsable()
            refreshOperateUiHeightState()
            bottomSheetShowState = (-1)
        }
    }

    override fun onDismiss() {
        fragment.viewModel.bottomSheetShowState = (-1)
    }
}
