/*
 * Data holder for coin settings; every field is nullable and mutable.
 */
package com.priretia.mvvmhabit.entity

data class CoinSetInfoEntity(
        var coinId: Int?,
        var coinName: String?,
        var fee: String?,
        var isOtc: Int?,
        var isTp: Int?
)
