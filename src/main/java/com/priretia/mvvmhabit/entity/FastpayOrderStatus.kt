/*
 * Pairs an order status id with its display name.
 */
package com.priretia.mvvmhabit.entity

data class FastpayOrderStatus(
        var id: Int?,
        var name: String?
)
