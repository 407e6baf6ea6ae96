/*
 * Holds a nullable token and theme, plus one string key constant.
 */
package com.priretia.mvvmhabit.entity

const val WAY_SIGN_INFO = "way_sign_info"

data class SignInfo(var token: String?, var theme: Int?)
