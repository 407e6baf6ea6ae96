/*
 * Opens KChartActivity for the loaded ticker, passing its coinMarket under the "coinMarket" extra.
 * Nothing starts when no ticker is loaded or its coinMarket is null or empty, since
 * TextUtils.isEmpty treats both alike.
 */
package com.priretia.main.fragment

import android.content.Intent
import android.text.TextUtils
import com.priretia.main.activity.KChartActivity

class OpenKChartAction(private val coinFragment: CoinCoinFragment) : () -> Unit {
    override fun invoke() {
        if (coinFragment.tickersEntity != null && !TextUtils.isEmpty(coinFragment.tickersEntity!!.coinMarket)) {
            coinFragment.startActivity(
                Intent(
                    coinFragment.activity,
                    KChartActivity::class.java
                )
                    .putExtra("coinMarket", coinFragment.tickersEntity?.coinMarket)
            )
        }
    }
}
