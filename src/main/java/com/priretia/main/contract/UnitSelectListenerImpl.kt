package com.priretia.main.contract

import com.priretia.main.contract.unit_switch.AmountUnitChangeEvent
import com.priretia.main.contract.unit_switch.ContractUnitType
import com.priretia.main.contract.unit_switch.UnitSelectListener
import me.goldze.mvvmhabit.bus.RxBus

/**
 * The unit sheet's listener on the Futures tab: the picked unit becomes the amount's unit (stored,
 * shown on the form, and posted so the positions are read in it again); when the sheet goes, no
 * bottom sheet shows.
 */
class UnitSelectListenerImpl(private val fragment: ContractFragment) : UnitSelectListener {
    override fun onSelectClick(unit: ContractUnitType) {
        fragment.viewModel.unitManager.currentUnit = unit
        fragment.viewModel.amountTypeState.value = unit
        RxBus.getDefault().post(AmountUnitChangeEvent(true))
    }

    override fun onDismiss() {
        fragment.viewModel.bottomSheetShowState = -1
    }
}
