package com.evmevex.user.security

class NotTradeChange(
    private val activity: UnbindSecurityActivity
) : (Boolean) -> Unit {
    // Choosing "not traded" clears both the spot and the contract selection
    override fun invoke(checked: Boolean) = with(activity) {
        // Unchecking is ignored. The row clears only once spot or contract is checked again.
        if (checked) {
            viewModel.tradeCoin = false
            viewModel.tradeContract = false
            viewModel.resetSecurityParams.contractMarket = null
            viewModel.resetSecurityParams.market = null
            viewModel.recentTradeError()
        }
    }

}
