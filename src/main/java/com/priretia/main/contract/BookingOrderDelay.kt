/*
 * Waits 2500 ms, then reloads contract assets through getContractAsset.
 */
package com.priretia.main.contract

import kotlinx.coroutines.delay

suspend fun ContractOperateViewModel.bookingOrderDelay() {

    //延时刷新资产数据
    delay(2500)
    getContractAsset()

}
