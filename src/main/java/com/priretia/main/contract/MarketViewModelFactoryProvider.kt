/*
 * Each call returns a new MarketsModule.MarketFactory for building the market view models.
 */
package com.priretia.main.contract

import androidx.lifecycle.ViewModelProvider
import com.priretia.main.markets.MarketsModule

object MarketViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = MarketsModule.MarketFactory()
}
