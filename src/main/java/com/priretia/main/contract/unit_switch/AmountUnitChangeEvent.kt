package com.priretia.main.contract.unit_switch

/**
 * Amount单位切换事件
 */
data class AmountUnitChangeEvent(var isRefresh: Boolean)
