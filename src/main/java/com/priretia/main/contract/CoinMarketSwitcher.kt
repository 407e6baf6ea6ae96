/*
 * Switches the view model to the ticker whose coinMarket equals the given string.
 */
package com.priretia.main.contract

class CoinMarketSwitcher(private val contractFragment: ContractFragment) : (String) -> Unit {
    override fun invoke(coinMarket: String) {
        // If no ticker matches, nothing happens.
        contractFragment.viewModel.contracts.find {
            it.coinMarket == coinMarket
        }?.let {
            contractFragment.viewModel.switchCoinMarket(it)
        }
    }
}
