/*
 * Writes the chosen spot market into resetSecurityParams.market, then calls recentTradeError.
 */
package com.evmevex.user.security

class SpotTradeMarketChange(
    private val activity: UnbindSecurityActivity
) : (String) -> Unit{
    override fun invoke(it: String) = with(activity) {
        viewModel.resetSecurityParams.market = it
        viewModel.recentTradeError()
    }
}
