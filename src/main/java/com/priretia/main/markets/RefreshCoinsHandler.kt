/*
 * Asks the view model to load coins again without changing the market type.
 */
package com.priretia.main.markets

//Reload coins
internal class RefreshCoinsHandler(@JvmField val activity: RanksActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.getCoins()
    }
}
