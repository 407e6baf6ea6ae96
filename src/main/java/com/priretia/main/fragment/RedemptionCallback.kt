package com.priretia.main.fragment

/**
 * Receives the order id and the amount text exactly as typed.
 */
interface RedemptionCallback {
    /**
     * @param subscribeId 认申购购订单Id
     * @param ransomAmount 赎回金额
     */
    fun callback(subscribeId: Int, ransomAmount: String)
}
