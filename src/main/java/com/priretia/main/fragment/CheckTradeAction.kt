/*
 * Guards the trade action: nothing happens unless isLoginOrToLogin(true) passes.
 */
package com.priretia.main.fragment

import com.priretia.main.units.isLoginOrToLogin

class CheckTradeAction(private val coinFragment: CoinCoinFragment) : () -> Unit {
    override fun invoke() {
        if (isLoginOrToLogin(true)) {
            // onDealing 3 shows the market countdown and onDealing 0 does nothing; any other
            // value, or no loaded ticker, runs checkData.
            if (!(coinFragment.tickersEntity != null
                        && coinFragment.tickersEntity!!.onDealing == 3)
            ) {
                if (!(coinFragment.tickersEntity != null
                            && coinFragment.tickersEntity!!.onDealing == 0)
                ) {
                    coinFragment.checkData()
                }
            } else {
                coinFragment.showMarketCountdown()
            }
        }
    }
}
