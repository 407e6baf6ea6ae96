/*
 * Deferred action that calls setBuyToSale(false) on the fragment.
 */
package com.priretia.main.fragment

class SetBuyToSaleFalseAction(private val coinFragment: CoinCoinFragment) : () -> Unit {
    override fun invoke() {
        coinFragment.setBuyToSale(false)
    }
}
