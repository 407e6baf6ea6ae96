package com.priretia.mvvmhabit.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 快捷区最优广告（每种支付方式一条）。isClicked/clicked 为页面选中状态。
 */
@Parcelize
data class OptimalAdvertEntity(
    var advertId: String? = null,
    var advertType: Int? = null,
    var createType: Int? = null,
    var coinId: Int? = null,
    var coinName: String? = null,
    var currency: Int? = null,
    var tradeArea: String? = null,
    var price: String? = null,
    var amount: String? = null,
    var payType: Int? = null,
    var payTypeName: String? = null,
    var payColor: String? = null,
    var havePayType: Int? = null,//1 已绑定该支付方式
    var isOptimal: Int? = null,//1 最优
    var isClicked: Boolean? = null,
    @set:JvmName("setClickedState")
    var clicked: Boolean? = null
) : Parcelable
