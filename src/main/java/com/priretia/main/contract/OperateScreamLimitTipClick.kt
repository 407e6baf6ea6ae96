/*
 * Click action that shows the contract tip sheet from instance(1), tagged "limitTip", over the
 * fragment.
 */
package com.priretia.main.contract

internal class OperateScreamLimitTipClick(private val fragment: ContractFragment) : () -> Unit {
    override fun invoke() {
        ContractTipBottomSheetFragment.instance(1).show(
            fragment.childFragmentManager,
            "limitTip"
        )
    }
}
