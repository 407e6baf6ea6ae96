/*
 * Data class carrying a nullable numeric code and message, both mutable.
 */
package com.priretia.mvvmhabit.entity

data class ScanLoginFailedInfo(var code: Int?, var message: String?)
