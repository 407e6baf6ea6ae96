/*
 * Nullable coin record with income ratio; not a data class, so equality is by reference.
 */
package com.priretia.mvvmhabit.entity

class FinancialEntity (
        var coinId: Int?,
        var coinName: String?,
        var incomeRatio: Double?,
        var isHot: Int?,
        var sort: Int?,
){
}
