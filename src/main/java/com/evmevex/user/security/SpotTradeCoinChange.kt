/*
 * Copies the spot checkbox state into viewModel.tradeCoin, then calls recentTradeError.
 */
package com.evmevex.user.security

class SpotTradeCoinChange(
    private val activity: UnbindSecurityActivity
) :(Boolean) -> Unit {
    override fun invoke(checked: Boolean) = with(activity) {
        viewModel.tradeCoin = checked
        viewModel.recentTradeError()
    }
}
