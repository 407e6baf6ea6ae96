/*
 * Plain record of one fast-pay entry: unlike FastpayOrderEntity, coinId is a String here and the
 * class is not Parcelable.
 */
package com.priretia.mvvmhabit.entity

data class FastpayRecord(
        var supplierName: String?,
        var createTime: Long?,
        var id: String?,
        var coinName: String?,
        var coinId: String?,
        var conversionName: String?,
        var amount: String?,
        var quantity: String?,
        //单价
        var price: String?,
        //状态
        var status: Int?,
        //类型
        var tradeType: Int?
)
