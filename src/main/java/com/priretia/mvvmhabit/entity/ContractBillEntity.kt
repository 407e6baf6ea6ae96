package com.priretia.mvvmhabit.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 合约账单
 */
@Parcelize
data class ContractBillEntity(
    var type: Int? = null,
    var coinMarket: String? = null,
    var toCoinMarket: String? = null,
    var amount: String? = null,
    var positionAmount: String? = null,
    var createTime: Long? = null
) : Parcelable
