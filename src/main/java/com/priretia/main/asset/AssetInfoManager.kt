/*
 * Singleton that keeps the amount of one coin account for the whole process. getTradeAsset fetches
 * coin assets with type 1 and stores the amount of the entry whose coinId is 4 in a state flow
 * that observers read.
 */
package com.priretia.main.asset

import com.galvavex.common.viewmodel.request
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

object AssetInfoManager {

    private val service = AssetService()

    private val _tradeUsdAmount = MutableStateFlow("0.00")

    var tradeUsdAmount = _tradeUsdAmount.asStateFlow()

    fun getTradeAsset() {
        request(
            block = {
                service.coinAsset(1)
            },
            onComplete = {
                it?.let {
                    // Stores "0.00" when the list is null, no entry has coinId 4, or its amount is
                    // null. A null response skips the assignment, and the empty onError keeps the
                    // previous value.
                    _tradeUsdAmount.value =
                        it.coinAccountList?.firstOrNull { coin -> coin.coinId == 4 }?.amount
                            ?: "0.00"
                }
            },
            onError = { i: Int?, s: String? ->
            }
        )
    }

}
