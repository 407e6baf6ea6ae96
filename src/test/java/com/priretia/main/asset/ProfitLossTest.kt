package com.priretia.main.asset

import com.priretia.mvvmhabit.app.TestSupport
import android.content.Intent
import com.priretia.main.activity.ProfitLossAnalysisActivity
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.app.AppApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfitLossTest {
    /**
     * J9: after a 100 USDT deposit, 50 USDT converted to BTC at 65000 are worth 49.985 USDT:
     * the analysis shows the holdings and today's loss of 0.015 USDT (-0.015 %, shown cut to -0.01%), which the income chart's header counts.
     */
    @Test
    fun analysisShowsHoldingsAndTodaysLoss() {
        AssetTestSupport.signIn(usdt = "100")
        TestSupport.call("/api/activity/exchange", mapOf("quickExchangeId" to 1, "type" to 0, "bankerAmount" to "50"))
        val act = Robolectric.buildActivity(ProfitLossAnalysisActivity::class.java,
            Intent(AppApplication.instance, ProfitLossAnalysisActivity::class.java).putExtra(ProfitLossAnalysisActivity.ASSET_TYPE, 1)).setup().get()
        waitUntil("figures shown") { act.binding.dayProfitRange.text.toString() != "0.00%" }
        assertEquals("-0.01%", act.binding.dayProfitRange.text.toString())
        assertEquals("≈ 99.985 USD", act.binding.sum2usd.text.toString())
        assertEquals("0.00153823", act.binding.sumValue.text.toString())
        waitUntil("the income header") { TestSupport.viewShowing(act.binding.income, "Cumulative income: \$ -0.015") != null }
    }
}
