/*
 * A mutable filter holder with every field nullable, stored through setAssetDateConfig.
 */
package com.priretia.mvvmhabit.data.cache

data class PackageDateConfig(
    var day: Int?,
    var startTime: Long?,
    var endTime: Long?,
    var coinId: Int?,
    var coinName: String?,
    var recordType: Int?,
)
