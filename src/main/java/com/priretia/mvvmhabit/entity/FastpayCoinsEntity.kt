/*
 * Carries one coin's ids, name and protocols text; every field is nullable.
 */
package com.priretia.mvvmhabit.entity

data class FastpayCoinsEntity(
    var id: String?,
    var coinId: Int?,
    var coinName: String?,
    var protocols: String?)
