package com.priretia.mvvmhabit.entity

//检测预约挂单CanBooking的参数
data class CheckBookingEntity(
    //交易数量
    var amount: String?,
    //挂单价格
    var price: String?
) {
}
