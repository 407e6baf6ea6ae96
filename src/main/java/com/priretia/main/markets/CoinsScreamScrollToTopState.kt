/*
 * Each call creates a new Compose scroll-to-top flag that starts out false.
 */
package com.priretia.main.markets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CoinsScreamScrollToTopState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
