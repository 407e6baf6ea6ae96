/*
 * Shows one plate's tickers as a Compose list under an app bar titled with the plate name. The
 * plate arrives as a PlateDetailInfo parcelable extra. Tapping a row starts KChartActivity for
 * that ticker.
 */
package com.priretia.main.markets

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.compose.AppBar
import com.galvavex.common.ui.white
import com.priretia.main.R
import com.priretia.main.activity.KChartActivity

/**
 * Senders must put the PlateDetailInfo under this exact key, or getParcelableExtra returns null.
 */
const val PLATE_DETAIL = "plate_detail"

/** The tickers of one plate (given under [PLATE_DETAIL]); a ticker opens its K-line. */
class PlateTickersActivity : BaseActivity2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves plate null, so the screen shows an empty title and an empty list
        // instead of failing.
        val plate = intent.getParcelableExtra<PlateDetailInfo>(PLATE_DETAIL)
        setContent {
            GlobalTheme {
                Column(Modifier.fillMaxSize().background(white)) {
                    AppBar(title = plate?.plateName ?: "", leftImg = R.mipmap.ic_back, onLeftClick = { finish() })
                    LazyColumn {
                        items(plate?.tickerHttpStrVOList ?: listOf()) {
                            // Only the ticker's coinMarket is passed on, under the "coinMarket"
                            // extra key.
                            RankMarketItem(it) { t -> startActivity(Intent(this@PlateTickersActivity, KChartActivity::class.java).putExtra("coinMarket", t.coinMarket)) }
                        }
                    }
                }
            }
        }
    }
}
