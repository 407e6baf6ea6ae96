/*
 * Holds two mutable, nullable option sets, profit and less, each with a trigger price and type, an
 * entrust price and type, and an amount; it is Parcelable for Bundle passing.
 */
package com.priretia.main.contract.profit_loss

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfitLossParams(
    var profitTriggerPriceType: Int? = null,
    var profitTriggerPrice: String? = null,
    var profitEntrustPriceType: Int? = null,
    var profitEntrustPrice: String? = null,
    var profitEntrustAmount: String? = null,
    var lessTriggerPriceType: Int? = null,
    var lessTriggerPrice: String? = null,
    var lessEntrustPriceType: Int? = null,
    var lessEntrustPrice: String? = null,
    var lessEntrustAmount: String? = null,
) : Parcelable
