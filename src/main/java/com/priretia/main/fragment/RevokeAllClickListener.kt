/*
 * Revokes all entrusts, passing the ticker's coinMarket only if the check box is selected and a
 * ticker exists, else null.
 */
package com.priretia.main.fragment

class RevokeAllClickListener(private val coinFragment: CoinCoinFragment) : RevokeAllListener {
    override fun onRevokeClick() {
        coinFragment.revokeAll(if (coinFragment.binding.checkBox.isSelected) if (coinFragment.tickersEntity != null) coinFragment.tickersEntity!!.coinMarket else null else null)
    }
}
