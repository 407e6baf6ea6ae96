package com.priretia.main.contract.unit_switch

import androidx.lifecycle.ViewModel

/**
 * desc   : 单位切换
 */
class UnitSwitchViewModel(
    val unitManager: IUnitManager
) : ViewModel() {
}
