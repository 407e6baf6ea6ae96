/*
 * Wraps a nullable list of AssetRateEntity records with nullable current, size and pages counters.
 */
package com.priretia.mvvmhabit.entity

import java.util.ArrayList

data class AssetRateInfoEntity (
    var current: Int?,
    var size: Int?,
    var pages: Int?,
    var records: ArrayList<AssetRateEntity>?
)
