/*
 * One entry of the rankings configuration, parcelable so it can be passed between Android
 * components.
 */
package com.priretia.main.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketRankingConfig (
    var name: String,
    var sort: Int,
    var newStatus: Int? = 0,
    var type: Int
): Parcelable
