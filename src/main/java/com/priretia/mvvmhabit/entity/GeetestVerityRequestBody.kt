package com.priretia.mvvmhabit.entity

/**
 * 极验验证请求参数
 */
data class GeetestVerityRequestBody(var geetest_challenge:String?,var geetest_seccode:String?,var geetest_validate:String?)
