/*
 * Holds one OTC fiat currency option: its id, name, icon and an optional symbol.
 */
package com.priretia.mvvmhabit.entity

const val ADVERTISERS_INFO = "advertisers_info"

/**
 * OTC 法币（计价单位）
 */
data class OtcPayTypeEntity(
    var id: Int?,
    var name: String?,
    var icon: String?,
    var symbol: String? = null
)
