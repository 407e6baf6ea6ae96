/*
 * Adds three extras to the MainActivity intent: coinMarket, buy_mode set to true, and
 * main_page_index. The page index is stored as the String "2", not as an Int, so it must be read
 * back as a string extra.
 */
package com.priretia.main.markets

import android.content.Intent
import com.priretia.main.activity.MainActivity

//Open MainActivity in buy mode for the given coin market
internal class OpenMainPageHandler(val activity: RanksActivity) : (String) -> Unit {
    override fun invoke(coinMarket: String) {
        activity.startActivity(
            Intent(
                activity,
                MainActivity::class.java
            ).putExtra("coinMarket", coinMarket)
                .putExtra("buy_mode", true)
                .putExtra("main_page_index", "2")
        )
    }
}
