/*
 * Holds a reference price from an asset to a currency, plus the decimal scales used with it.
 */
package com.priretia.mvvmhabit.entity

data class OtcRateInfo (
    var asset: String?,
    var assetScale:Int?,
    var currency:String?,
    var currencyScale: Int?,
    var currencySymbol: String?,
    var priceScale: Int?,
    var referencePrice: String?
)
