package com.priretia.mvvmhabit.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * OTC 可交易币种配置
 */
@Parcelize
data class OtcCoinInfosEntity(
    var coinId: Int? = null,
    var coinName: String? = null,
    var englishDesc: String? = null,
    var iconUrl: String? = null,
    var decimalPlaces: Int? = null,
    var singleMinAmount: String? = null,
    var singleMaxAmount: String? = null,
    var inPrice: String? = null,
    var outPrice: String? = null,
    var dailyCancellationQuantity: Int? = null,
    var select: Boolean? = null
) : Parcelable
