/*
 * Stateless singleton that, on each call, supplies a factory from
 * MarketsModule.FundingRateFactory.
 */
package com.priretia.main.markets

import androidx.lifecycle.ViewModelProvider

internal object FundingRateActivityViewModelFactory : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        MarketsModule.FundingRateFactory()
}
