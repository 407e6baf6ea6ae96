package com.priretia.main.asset

import com.priretia.mvvmhabit.app.TestSupport
import android.widget.TextView
import com.priretia.main.R
import com.priretia.main.activity.FinancialRecordActivity
import com.priretia.main.asset.AssetTestSupport.EARN
import com.priretia.main.asset.AssetTestSupport.SPOT
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EarnHistoryTest {
    private fun rows(act: FinancialRecordActivity) = act.binding.records.adapter?.itemCount ?: 0

    private fun firstRow(act: FinancialRecordActivity, id: Int): String {
        act.binding.records.measure(0, 0); act.binding.records.layout(0, 0, 1000, 2000)
        return act.binding.records.getChildAt(0).findViewById<TextView>(id)!!.text.toString()
    }

    /** K4: a 50 USDT flexible subscription is listed under "invest", its 20 USDT partial redemption under "redemption". */
    @Test
    fun subscriptionAndRedemptionAreListed() {
        AssetTestSupport.signIn(usdt = "100")
        TestSupport.call("/api/account/transfer", mapOf("coinId" to 1, "amount" to "100", "accountType" to SPOT, "toAccountType" to EARN))
        val order = TestSupport.call("/api/account/wealthSubscribe/subscribe", mapOf("wealthCoinId" to 1, "amount" to "50")).getAsJsonObject("data")
        TestSupport.call("/api/account/wealthSubscribe/ransom", mapOf("subscribeId" to order.get("id").asInt, "ransomAmount" to "20"))

        val act = Robolectric.buildActivity(FinancialRecordActivity::class.java).setup().get()
        waitUntil("subscription listed") { rows(act) == 1 }
        assertEquals("50", firstRow(act, R.id.cumulative_income))
        assertEquals(act.getString(R.string.invest_date), firstRow(act, R.id.limit_date_tip))

        act.binding.redemption.performClick()
        waitUntil("redemption listed") { act.tabIndex == 1 && rows(act) == 1 && firstRow(act, R.id.cumulative_income) == "20" }
        assertEquals(act.getString(R.string.had_redemption), firstRow(act, R.id.status))
    }
}
