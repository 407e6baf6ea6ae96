/*
 * Opens FundingRateActivity for the contract cached in ContractModule, passing its coinMarket,
 * possibly null, under the "coin_market" extra.
 */
package com.priretia.main.contract

import android.content.Intent
import com.priretia.main.markets.FundingRateActivity

class FundingRateClickHandler(private val fragment: ContractFragment):()->Unit{
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireActivity(),FundingRateActivity::class.java).putExtra("coin_market",
            ContractModule.currentTickerCache.coinMarket))
    }
}
