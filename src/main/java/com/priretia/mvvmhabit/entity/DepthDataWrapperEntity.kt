package com.priretia.mvvmhabit.entity

/**
 *@Description:dept json
 */
data class DepthDataWrapperEntity(var json: String)
