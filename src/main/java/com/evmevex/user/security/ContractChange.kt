/*
 * Stores the contract checkbox state in the view model, then calls recentTradeError.
 */
package com.evmevex.user.security

class ContractChange(
    private val activity: UnbindSecurityActivity
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean)  = with(activity){
        viewModel.tradeContract = checked
        viewModel.recentTradeError()
    }
}
