/*
 * Stores each received plate list into the Compose state, so readers of it recompose.
 */
package com.priretia.main.markets

import androidx.compose.runtime.MutableState

internal class PlatesCoinsListener(private val coinsState: MutableState<List<PlateDetailInfo>>) : (List<PlateDetailInfo>) -> Unit {
    override fun invoke(coins: List<PlateDetailInfo>) {
        coinsState.value = coins
    }
}
