/*
 * Waits 500 ms, then reloads pending orders, followed by current positions.
 */
package com.priretia.main.contract

import kotlinx.coroutines.delay

suspend fun ContractOperateViewModel.closingAllPositionRefresh() {

    //延时刷新待成交和持仓
    delay(500)

    getCurrentOrder()

    getCurrentPosition()


}
