/*
 * Opens the market search screen, using the fragment's host activity as the launching context.
 */
package com.priretia.main.markets

import android.content.Intent

internal class MarketSearchClick(private val fragment: MultiMarketsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.activity, MarketSearchActivity::class.java))
    }
}
