/*
 * Mutable holder for record id, trade status and name, order count, isMessageView.
 */
package com.priretia.mvvmhabit.entity

class RefreshOrdersEvent(
        var recordId: String?,
        var tradeStatus: Int?,
        var tradeStausName: String?,
        var orderCount: Int?,
        var isMessageView: Int?
) {
}
