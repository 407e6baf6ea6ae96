/*
 * After a one-second pause, refills the price input from the cached last price and clears the
 * amount and the slider.
 */
package com.priretia.main.contract

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ContractOperateViewModel.bookOrderWithProfitLossRefresh() {

    //下单后延时刷新一下，重置价格和数量
    delay(1000L)
    withContext(Dispatchers.Main) {
        // A null last price leaves the price field empty.
        inputPriceState.value = ContractModule.currentTickerCache.lastPrice ?: ""
        inputAmountState.value = ""
        //重置数量滑块
        sliderPercentState.value = 0f
    }

}
