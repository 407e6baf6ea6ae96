/*
 * Click action that opens a selection sheet listing the Limit, Market and AdvanceLimit order types
 * and routes the user's pick to OperateScreamOrderTypeListener. Each item's checked flag compares
 * its type with the id of the view model's current orderTypeState, so the sheet opens with the
 * active type marked.
 */
package com.priretia.main.contract

import com.galvavex.common.ui.compose.CommonSelectItem
import com.galvavex.common.ui.compose.SelectBottomSheetFragment

internal class OperateScreamOrderTypeClick(private val fragment: ContractFragment) : () -> Unit {
    override fun invoke() {
        // The list is rebuilt on each click, so the checked flags reflect orderTypeState at that
        // moment. Only the AdvanceLimit item passes true as its first argument.
        val sheet = SelectBottomSheetFragment.instance(
            arrayListOf(
                CommonSelectItem(
                    false,
                    ContractOrderType.Limit.type,
                    ContractOrderType.Limit.resource,
                    (ContractOrderType.Limit.type == fragment.viewModel.orderTypeState.value.id)
                ),
                CommonSelectItem(
                    false,
                    ContractOrderType.Market.type,
                    ContractOrderType.Market.resource,
                    (ContractOrderType.Market.type == fragment.viewModel.orderTypeState.value.id)
                ),

                CommonSelectItem(
                    true,
                    ContractOrderType.AdvanceLimit.type,
                    ContractOrderType.AdvanceLimit.resource,
                    (ContractOrderType.AdvanceLimit.type == fragment.viewModel.orderTypeState.value.id)
                ),
            )
        )
        // The listener is attached before show, so both a selection and a dismissal reach the view
        // model.
        sheet.setListener(OperateScreamOrderTypeListener(fragment))
        sheet.show(fragment.childFragmentManager, "orderType")
    }
}
