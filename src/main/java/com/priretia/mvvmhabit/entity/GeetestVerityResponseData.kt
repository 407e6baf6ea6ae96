package com.priretia.mvvmhabit.entity

/**
 * 极验验证结果响应实体
 */
data class GeetestVerityResponseData(var status:String?,var info:String?)
