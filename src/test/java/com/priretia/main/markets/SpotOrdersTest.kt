package com.priretia.main.markets

import com.priretia.mvvmhabit.app.TestSupport
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.R
import com.priretia.main.activity.AllEntrustActivity
import com.priretia.main.activity.TradeDetailActivity
import com.priretia.main.fragment.OrderFilterBottomSheetFragment
import com.priretia.main.fragment.RevokeConfirmDialogFragment
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpotOrdersTest {

    /**
     * Gives the list a fixed 1080 × 4000 px size and lays it out, so that getChildAt returns row
     * views that can be read and clicked.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** The order history lists a filled market buy; tapping it opens its fills. */
    @Test
    fun orderHistoryListsAFilledOrderAndOpensItsFills() {
        val email = signInWithUsdt("1000")
        // The reply's code must be 1; the whole reply becomes the failure message.
        val placed = serverCall("/api/order/add/user-entrust", "coinMarket" to "BTC/USDT", "type" to 1, "orderType" to 2, "amount" to "100")
        assertEquals(placed.toString(), 1, placed.get("code").asInt)

        val history = Robolectric.buildActivity(AllEntrustActivity::class.java).setup().get()
        val list = history.binding.recyclerView2
        waitUntil("history listed") { (list.adapter?.itemCount ?: 0) == 1 }
        val row = list.laidOut().getChildAt(0)
        assertEquals("BTC/USDT", row.findViewById<android.widget.TextView>(R.id.coin_name)!!.text.toString())
        row.findViewById<View>(R.id.container)!!.performClick()

        // The click only records the intent it started; building TradeDetailActivity from that
        // intent hands it the same extras.
        val opened = shadowOf(history).nextStartedActivity
        assertEquals(TradeDetailActivity::class.java.name, opened.component?.className)
        val detail = Robolectric.buildActivity(TradeDetailActivity::class.java, opened).setup().get()
        val fills = detail.binding.rvRecord
        waitUntil("fills listed") { (fills.adapter?.itemCount ?: 0) > 0 }
        // The fills tab gives the fill's total in USDT, what the buy cost (whole USDT: no market configs are loaded here).
        TestSupport.viewShowing(history.binding.root, history.getString(R.string.make_deal_history))!!.performClick()
        waitUntil("fills tab") { (history.binding.recyclerView3.adapter?.itemCount ?: 0) == 1 }
        val total = history.binding.recyclerView3.laidOut().getChildAt(0).findViewById<android.widget.TextView>(R.id.total_amount)!!.text.toString()
        // The expected total is the USDT spent, cut to a whole number: a buy that spent 99.9
        // leaves 900.1, and 1000 − 900.1 = 99.9 gives "99".
        assertEquals((BigDecimal("1000") - spotBalance(email, "USDT")).toBigInteger().toString(), total)
    }

    /** With a second history page loaded, a new filter (sells only) starts again from page 1: no buy stays listed. */
    @Test
    fun filterAfterASecondPageStartsFromPageOne() {
        signInWithUsdt("1000")
        // Sixteen market buys of 10 each: the first page holds 15 (see the wait below), so the
        // sixteenth only appears on page 2.
        repeat(16) { serverCall("/api/order/add/user-entrust", "coinMarket" to "BTC/USDT", "type" to 1, "orderType" to 2, "amount" to "10") }
        val screen = Robolectric.buildActivity(AllEntrustActivity::class.java).setup().get()
        val list = screen.binding.recyclerView2
        waitUntil("first page") { list.adapter?.itemCount == 15 }
        val swipe = screen.binding.layoutSwipe // pulled up at the list's end (laid out tall enough to show all of it)
        // At 20000 px tall, all 15 rows fit, so the list sits at its end and a pull-up loads more.
        swipe.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        swipe.layout(0, 0, 1080, 20000)
        val t = android.os.SystemClock.uptimeMillis()
        // One gesture sharing the down time t, moving the finger from y = 1000 up to 300.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 1000f, MotionEvent.ACTION_MOVE to 950f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 300f))
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 540f, y, 0))
        waitUntil("second page") { list.adapter?.itemCount == 16 }
        screen.binding.actionBar.rightIcon3.performClick()
        val filter = { screen.supportFragmentManager.findFragmentByTag("filter") as? OrderFilterBottomSheetFragment }
        waitUntil("filter sheet") { filter()?.isResumed == true }
        filter()!!.binding.sale.performClick()
        filter()!!.binding.confirm.performClick()
        // Every order is a buy, so a sells-only reload from page 1 lists none. A page-2 row kept
        // after the reload would leave the count at 1.
        waitUntil("no buys listed") { list.adapter?.itemCount == 0 }
    }

    /** A resting order is cancelled from the current-order list (its funds come back); revoke-all, confirmed, cancels the rest. */
    @Test
    fun openOrdersAreCancelledOneByOneAndAllAtOnce() {
        val email = signInWithUsdt("1000")
        for (price in listOf("1000", "1001")) {
            // Limit buys of 0.1 at 1000 and at 1001 freeze 100 and 100.1 USDT.
            val placed = serverCall("/api/order/add/user-entrust", "coinMarket" to "BTC/USDT", "type" to 1, "orderType" to 1, "price" to price, "amount" to "0.1")
            assertEquals(placed.toString(), 1, placed.get("code").asInt)
        }
        // 1000 − 100 − 100.1 = 799.9 is left available.
        assertEquals(0, BigDecimal("799.9").compareTo(spotBalance(email, "USDT")))

        val screen = Robolectric.buildActivity(AllEntrustActivity::class.java).setup().get()
        TestSupport.viewShowing(screen.binding.root, screen.getString(R.string.entrust_all))!!.performClick()
        val list = screen.binding.recyclerView
        waitUntil("open orders listed") { (list.adapter?.itemCount ?: 0) == 2 }
        // Cancels the first row. Its 100.1 comes back, so 799.9 + 100.1 = 900.0.
        list.laidOut().getChildAt(0).findViewById<View>(R.id.revoke)!!.performClick()
        waitUntil("one cancelled") { list.adapter?.itemCount == 1 }
        assertEquals(0, BigDecimal("900.0").compareTo(spotBalance(email, "USDT"))) // the newest order (0.1 at 1001) is listed first

        // Revoke-all first shows the confirmation dialog tagged "revoke"; nothing is cancelled
        // until its confirm button is clicked.
        screen.binding.revokeAll.performClick()
        waitUntil("confirmation shown") { screen.supportFragmentManager.findFragmentByTag("revoke")?.isResumed == true }
        val confirm = screen.supportFragmentManager.findFragmentByTag("revoke") as RevokeConfirmDialogFragment
        confirm.binding.confirm.performClick()
        waitUntil("all cancelled") { list.adapter?.itemCount == 0 }
        // The last order's 100 returns: 900.0 + 100 = 1000.
        assertEquals(0, BigDecimal("1000").compareTo(spotBalance(email, "USDT")))
    }
}
