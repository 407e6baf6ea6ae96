/*
 * Opens FundingRateActivity the way FundingRateClickHandler does, then compares what it shows with
 * the newest record of the server's rate history. The expected time and rate strings are built
 * from that record, and the test checks that the rate appears right after the time in the list and
 * right after the first "Funding rate" label in the header. The chart's last point must equal the
 * raw rate.
 */
package com.priretia.main.markets

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.utils.dateFormat
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The funding-rate history and its header rate, started as FundingRateClickHandler starts it (the market in "coin_market"). */
@RunWith(RobolectricTestRunner::class)
class FundingRateTest {

    @Test
    fun historyListsTheRatesTheServerSettled() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FundingRateActivity::class.java).putExtra("coin_market", "ETHUSDT")
        val screen = Robolectric.buildActivity(FundingRateActivity::class.java, intent).setup().get()
        // Records are taken to be newest first, so record 0 is the latest settled period.
        val newest = serverCall("/api/contract/rateHistory/page", "coinMarket" to "ETHUSDT", "pageNum" to 1, "pageSize" to 20)
            .getAsJsonObject("data").getAsJsonArray("records")[0].asJsonObject
        val time = dateFormat(newest.get("historyTime").asLong, "yyyy-MM-dd HH:mm")
        // For example, a rate of 0.0001 becomes 0.01 after the point shift, 0.0100 at scale 4, and
        // "0.0100%" as shown.
        val rate = newest.get("rate").asBigDecimal.movePointRight(2).setScale(4).toPlainString() + "%"
        waitUntil("the newest settled period") { time in texts(screen) }
        val shown = texts(screen)
        // Relies on texts() listing the rate directly after its time.
        check(shown[shown.indexOf(time) + 1] == rate) { "rate $rate beside $time in $shown" }
        // The header beside the first "Funding rate" label shows the newest settled rate.
        val label = screen.getString(com.priretia.main.R.string.funding_rate)
        check(shown[shown.indexOf(label) + 1] == rate) { "header rate $rate in $shown" }
        val chart = screen.lineChart.data.getDataSetByIndex(0)
        // The chart holds the raw rate as a float, not the percentage shown.
        check(chart.getEntryForIndex(chart.entryCount - 1).y == newest.get("rate").asFloat) { "chart ends at ${chart.getEntryForIndex(chart.entryCount - 1).y}" }
    }
}
