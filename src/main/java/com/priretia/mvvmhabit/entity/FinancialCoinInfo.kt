/*
 * Carries a coin's id, name, icon URL and selection flag, all nullable.
 */
package com.priretia.mvvmhabit.entity

data class FinancialCoinInfo(var coinId:Int?,var coinName:String?,var iconUrl:String?, var isSelect:Boolean?) {
}
