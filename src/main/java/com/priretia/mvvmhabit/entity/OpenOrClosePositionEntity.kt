package com.priretia.mvvmhabit.entity

/**
 * Describe:是否是开放仓位状态 true是开仓，false是平仓
 */

data class OpenOrClosePositionEntity(var isOpen: Boolean? = false)
