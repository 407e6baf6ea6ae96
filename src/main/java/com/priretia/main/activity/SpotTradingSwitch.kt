/*
 * Waits 50 ms, then on the main thread selects trading in the spot fragment and applies the buy
 * mode flag.
 */
package com.priretia.main.activity

import androidx.fragment.app.Fragment
import com.priretia.main.fragment.CoinCoinFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun switchSpotTrading(spotFragment: Fragment?, buyMode: Boolean) {
    delay(50)
    // A null fragment makes both calls no-ops.
    withContext(Dispatchers.Main) {
        (spotFragment as CoinCoinFragment?)?.selectTrading()
        spotFragment?.setBuyToSale(buyMode)
    }
}
