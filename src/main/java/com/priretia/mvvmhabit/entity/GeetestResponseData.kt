package com.priretia.mvvmhabit.entity

/**
 * 极验验证响应数据
 */
data class GeetestResponseData(var challenge:String?,var gt:String?,var new_captcha:Boolean?,var success:Int?)
