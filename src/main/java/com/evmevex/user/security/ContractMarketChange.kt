/*
 * Writes the chosen contract market into resetSecurityParams.contractMarket, then calls
 * recentTradeError.
 */
package com.evmevex.user.security

class ContractMarketChange(
    private val activity: UnbindSecurityActivity
) :(String) -> Unit{
    override fun invoke(it: String) = with(activity) {
        viewModel.resetSecurityParams.contractMarket = it
        viewModel.recentTradeError()
    }

}
