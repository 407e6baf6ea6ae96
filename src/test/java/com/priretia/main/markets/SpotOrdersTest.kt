package com.priretia.main.markets

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.R
import com.priretia.main.activity.AllEntrustActivity
import com.priretia.main.activity.TradeDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpotOrdersTest {

    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** H3: the order history lists a filled market buy; tapping it opens its fills. */
    @Test
    fun orderHistoryListsAFilledOrderAndOpensItsFills() {
        signInWithUsdt("1000")
        val placed = serverCall("/api/order/add/user-entrust", "coinMarket" to "BTC/USDT", "type" to 1, "orderType" to 2, "amount" to "100")
        assertEquals(placed.toString(), 1, placed.get("code").asInt)

        val history = Robolectric.buildActivity(AllEntrustActivity::class.java).setup().get()
        val list = history.binding.recyclerView2
        assertTrue("history listed", waitUntil { (list.adapter?.itemCount ?: 0) == 1 })
        val row = list.laidOut().getChildAt(0)
        assertEquals("BTC/USDT", row.findViewById<android.widget.TextView>(R.id.coin_name)!!.text.toString())
        row.findViewById<View>(R.id.container)!!.performClick()

        val opened = shadowOf(history).nextStartedActivity
        assertEquals(TradeDetailActivity::class.java.name, opened.component?.className)
        val detail = Robolectric.buildActivity(TradeDetailActivity::class.java, opened).setup().get()
        val fills = detail.binding.rvRecord
        assertTrue("fills listed", waitUntil { (fills.adapter?.itemCount ?: 0) > 0 })
    }
}
