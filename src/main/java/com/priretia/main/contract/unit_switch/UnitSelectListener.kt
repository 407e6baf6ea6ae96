package com.priretia.main.contract.unit_switch

/**
 * Callback that receives the chosen ContractUnitType, with a separate dismiss notice.
 */
interface UnitSelectListener {
    fun onSelectClick(unit: ContractUnitType)
    fun onDismiss()
}
