package com.priretia.mvvmhabit.entity

/**
 * These are numeric status codes. There is no constant for 5, and OVER is 6.
 */
object CouponRecordStatus {
    const val RECEIVE = 0//领取状态
    const val USE = 1// 已使用
    const val USE_IN = 2//使用中
    const val USE_OVER = 3//使用结束
    const val EXPIRED = 4// 已过期
    const val OVER = 6//已结束
}
