/*
 * Drives the earn records screen against server data made through API calls: either a subscription
 * with a partial redemption, or 21 subscriptions that span two pages. Rows are counted from the
 * list adapter and read after a forced layout. One test holds the server's private state object so
 * that answers stay in flight while the tab changes. Another calls the refresh layout's private
 * load-more between GM.logout and GM.login, so one page request fails and is then asked for again.
 */
package com.priretia.main.asset

import com.priretia.mvvmhabit.app.TestSupport
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.priretia.main.R
import com.priretia.main.activity.FinancialRecordActivity
import com.priretia.main.asset.AssetTestSupport.EARN
import com.priretia.main.asset.AssetTestSupport.SPOT
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.game.GM
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.talvalor.evmevex.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EarnHistoryTest {
    /**
     * Gives 0 while no adapter is set, so waitUntil can poll before the list is bound.
     */
    private fun rows(act: FinancialRecordActivity) = act.binding.records.adapter?.itemCount ?: 0

    private fun firstRow(act: FinancialRecordActivity, id: Int): String {
        // RecyclerView only creates child views in a layout pass, so the list is measured and laid
        // out in a 1000 by 2000 box before row 0 is read.
        act.binding.records.measure(0, 0); act.binding.records.layout(0, 0, 1000, 2000)
        return act.binding.records.getChildAt(0).findViewById<TextView>(id)!!.text.toString()
    }

    /** A 50 USDT flexible subscription, 20 USDT of it redeemed. */
    private fun subscribeAndRedeem() {
        // Ends with 70 in the earn account: 100 moved in, 50 subscribed, and 20 redeemed through
        // the order id the subscribe call returned.
        AssetTestSupport.signIn(usdt = "100")
        TestSupport.call("/api/account/transfer", mapOf("coinId" to 1, "amount" to "100", "accountType" to SPOT, "toAccountType" to EARN))
        val order = TestSupport.call("/api/account/wealthSubscribe/subscribe", mapOf("wealthCoinId" to 1, "amount" to "50")).getAsJsonObject("data")
        TestSupport.call("/api/account/wealthSubscribe/ransom", mapOf("subscribeId" to order.get("id").asInt, "ransomAmount" to "20"))
    }

    /** K4: a 50 USDT flexible subscription is listed under "invest", its 20 USDT partial redemption under "redemption". */
    @Test
    fun subscriptionAndRedemptionAreListed() {
        subscribeAndRedeem()

        val act = Robolectric.buildActivity(FinancialRecordActivity::class.java).setup().get()
        waitUntil("subscription listed") { rows(act) == 1 }
        assertEquals("50", firstRow(act, R.id.cumulative_income))
        assertEquals(act.getString(R.string.invest_date), firstRow(act, R.id.limit_date_tip))

        act.binding.redemption.performClick()
        // The wait checks tabIndex and the amount 20 as well as the count, so the invest tab's
        // single row cannot satisfy it.
        waitUntil("redemption listed") { act.tabIndex == 1 && rows(act) == 1 && firstRow(act, R.id.cumulative_income) == "20" }
        assertEquals(act.getString(R.string.had_redemption), firstRow(act, R.id.status))
    }

    /** K4: records the server answers after the user has moved on to "redemption" stay under "invest", which asked for them. */
    @Test
    fun recordsAnsweredAfterATabSwitchStayWithTheirTab() {
        subscribeAndRedeem()
        // While the stand-in's state is held, it answers nothing: the requests stay in flight.
        val standIn = StandInServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(TestAppApplication.server)
        // The screen opens and switches to redemption while the monitor is held, so the invest
        // request goes out before the tab switch and both requests wait for an answer.
        val act = synchronized(standIn) {
            Robolectric.buildActivity(FinancialRecordActivity::class.java).setup().get().also { it.binding.redemption.performClick() }
        }
        waitUntil("redemption listed") { act.tabIndex == 1 && rows(act) == 1 && firstRow(act, R.id.cumulative_income) == "20" }
        // The pause and the idle let any answer still pending, such as the one for invest, be
        // delivered on the main thread before the invest tab is shown again.
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
        // The monitor is held again, so any fresh invest request the click sends cannot be
        // answered, and the visible record must be the one kept from the earlier answer.
        synchronized(standIn) {
            act.binding.invest.performClick(); shadowOf(Looper.getMainLooper()).idle()
            assertEquals("the invest tab holds its record", View.GONE, act.binding.emptyView.visibility)
        }
    }

    /** K4: a further page that fails (signed out meanwhile) is asked for again by the next load-more. */
    @Test
    fun failedLoadMoreIsAskedForAgain() {
        // 210 funds exactly 21 subscriptions of 10, one more than the 20 rows the first page
        // holds.
        AssetTestSupport.signIn(usdt = "210")
        TestSupport.call("/api/account/transfer", mapOf("coinId" to 1, "amount" to "210", "accountType" to SPOT, "toAccountType" to EARN))
        repeat(21) { TestSupport.call("/api/account/wealthSubscribe/subscribe", mapOf("wealthCoinId" to 1, "amount" to "10")) }
        val act = Robolectric.buildActivity(FinancialRecordActivity::class.java).setup().get()
        waitUntil("first page") { rows(act) == 20 }
        val token = GM.getToken()
        val loadMore = SmartRefreshLayout::class.java.getDeclaredMethod("startLoadMore").apply { isAccessible = true }
        GM.logout()
        loadMore.invoke(act.binding.layoutSwipe)
        waitUntil("refusal shown") { ShadowToast.getTextOfLatestToast() == "Please log in" }
        GM.login(token)
        loadMore.invoke(act.binding.layoutSwipe)
        waitUntil("second page") { rows(act) == 21 }
    }
}
