/*
 * Resets price, amount and slider one second after an order is placed, then calls updateUsableAll.
 */
package com.priretia.main.contract

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ContractOperateViewModel.bookingOrderRefresh() {

    //挂单完毕后重置数量和价格
    delay(1000L)
    withContext(Dispatchers.Main) {
        inputPriceState.value = ContractModule.currentTickerCache.lastPrice ?: ""
        inputAmountState.value = ""
        //重置数量滑块
        sliderPercentState.value = 0f
    }


    // Runs only after the main-thread reset block has returned.
    updateUsableAll()


}
