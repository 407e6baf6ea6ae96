/*
 * Waits 500 ms without blocking, then posts an AssetTabIndexEvent carrying 2 on the RxBus.
 */
package com.priretia.main.activity

import kotlinx.coroutines.delay
import me.goldze.mvvmhabit.bus.RxBus

internal suspend fun postAssetTabIndexAfterDelay() {
    delay(500)
    RxBus.getDefault().post(AssetTabIndexEvent(2))
}
