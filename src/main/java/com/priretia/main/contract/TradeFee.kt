/*
 * Holds two fee strings that default to empty; @Parcelize generates the parceling, including
 * CREATOR.
 */
package com.priretia.main.contract

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class TradeFee(
    var takerFee: String? = "",
    var markerFee: String? = ""
): Parcelable
