package com.priretia.main.contract

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import com.priretia.mvvmhabit.app.TestSupport.call
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.mvvmhabit.app.TestSupport.clickDescription
import com.priretia.main.contract.FuturesTestSupport.fundFutures
import com.priretia.main.contract.FuturesTestSupport.futuresTab
import com.priretia.main.contract.FuturesTestSupport.openLong
import com.priretia.main.contract.FuturesTestSupport.positions
import com.priretia.mvvmhabit.app.TestSupport.signIn
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.main.contract.FuturesTestSupport.typeInto
import com.priretia.mvvmhabit.app.TestSupport.waitStarted
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.main.contract.profit_loss.ProfitLossPositionsActivity
import com.priretia.mvvmhabit.game.GM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** I5: take-profit/stop-loss on an open position, from the Futures tab's position row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp") // the tab's lists show whole, without scrolling
class ProfitLossByPositionTest {

    @After
    fun signOut() {
        WsManagerHelper.mWsManager?.stopConnect()
        WsManagerHelper.contractWsManager?.stopConnect()
        GM.logout()
    }

    /** A long of 10 BTC contracts (mark 65000) with the TP/SL sheet open on its row, the mark price shown. */
    private fun openSheet(): Activity {
        fundFutures(signIn())
        // The sockets, as WelcomeActivity opens them: the tab's position topic brings the row's TP/SL count.
        WsManagerHelper.keepWsAlive(ApplicationProvider.getApplicationContext())
        waitUntil("the futures socket") { WsManagerHelper.contractWsManager?.isWsConnected() == true }
        openLong()
        val main = futuresTab()
        waitUntil("the position row") { "TP/SL" in texts(main) }
        assertTrue(click(main, "TP/SL", last = true))
        waitUntil("TP/SL sheet with the mark price") { "Submit" in texts(main) && "Mark price (USDT)" in texts(main) && texts(main).any { it.startsWith("65") } }
        return main
    }

    /** Types the take-profit trigger price; waits until the sheet has taken it in (its summary shows it). */
    private fun typeTakeProfit(main: Activity, price: String, shown: String) {
        assertTrue(typeInto(main, "Profit price", price))
        waitUntil("the sheet's summary") { texts(main).any { it.startsWith("When the Mark price reaches $shown,") } }
    }

    private fun waitingOrders() = positions()[0].asJsonObject.get("count").asInt

    private fun stop() = call("/api/strategy/contractEntrustStop/list").getAsJsonArray("data")[0].asJsonObject

    /**
     * I5: a take-profit and stop-loss set on the position row's sheet are listed on the position's TP/SL screen;
     * an edit of the take-profit there leaves the stop-loss's amount; the order is rescinded there.
     */
    @Test
    fun takeProfitSetEditedAndRescinded() {
        val main = openSheet()
        typeTakeProfit(main, "70000", "70,000")
        assertTrue(typeInto(main, "Loss price", "60000"))
        assertTrue(click(main, "Submit", last = true))
        waitUntil("TP/SL order on the server") { waitingOrders() == 1 }
        assertEquals("10", stop().get("lessEntrustAmount").asString)
        // The server pushes the position with its count; the row's link opens the position's TP/SL screen.
        waitUntil("the row's TP/SL link") { "Check(1)" in texts(main) }
        assertTrue(click(main, "Check(1)"))
        val list = Robolectric.buildActivity(ProfitLossPositionsActivity::class.java, waitStarted(ProfitLossPositionsActivity::class.java.name)).setup().get()
        waitUntil("the order listed") { texts(list).any { it.endsWith(" 70000") } }
        // Edit: a new take-profit price; the stop-loss keeps its contracts.
        assertTrue(clickDescription(list, "edit_profit_loss"))
        waitUntil("the edit sheet") { "Submit" in texts(list) }
        assertTrue(typeInto(list, "70000", "75000"))
        waitUntil("the sheet's summary") { texts(list).any { it.startsWith("When the Mark price reaches 75,000,") } }
        assertTrue(click(list, "Submit", last = true))
        waitUntil("take-profit changed on the server") { stop().get("profitTriggerPrice").asString == "75000" }
        assertEquals("10", stop().get("lessEntrustAmount").asString)
        waitUntil("the edit listed") { texts(list).any { it.endsWith(" 75000") } }
        Thread.sleep(1000) // the row's taps share a one-second guard against double taps
        assertTrue(click(list, "Rescind", last = true))
        waitUntil("TP/SL order rescinded on the server") { waitingOrders() == 0 }
    }

    /** I5: the edit sheet of a take-profit set on the last price keeps that type and its trigger price. */
    @Test
    fun editSheetKeepsALastPriceTakeProfit() {
        fundFutures(signIn())
        WsManagerHelper.keepWsAlive(ApplicationProvider.getApplicationContext())
        waitUntil("the futures socket") { WsManagerHelper.contractWsManager?.isWsConnected() == true }
        openLong()
        call("/api/strategy/contractEntrustStop/save", mapOf("positionId" to positions()[0].asJsonObject.get("id").asString,
            "profitTriggerPriceType" to 2, "profitTriggerPrice" to "70000", "profitEntrustPriceType" to 4, "profitEntrustAmount" to "10"))
        val main = futuresTab()
        waitUntil("the row's TP/SL link") { "Check(1)" in texts(main) }
        assertTrue(click(main, "Check(1)"))
        val list = Robolectric.buildActivity(ProfitLossPositionsActivity::class.java, waitStarted(ProfitLossPositionsActivity::class.java.name)).setup().get()
        waitUntil("the order listed") { texts(list).any { it.endsWith(" 70000") } }
        assertTrue(clickDescription(list, "edit_profit_loss"))
        waitUntil("the edit sheet") { "Submit" in texts(list) }
        waitUntil("the last-price trigger kept") { texts(list).any { it.startsWith("When the New price reaches 70,000,") } }
    }

    /** A take-profit at or below the mark price of a long is refused before it reaches the server. */
    @Test
    fun takeProfitBelowMarkOnALongIsRefused() {
        val main = openSheet()
        typeTakeProfit(main, "60000", "60,000")
        assertTrue(click(main, "Submit", last = true))
        waitUntil("refusal toast") { ShadowToast.getTextOfLatestToast()?.startsWith("The take profit price must be higher than") == true }
        assertEquals(0, waitingOrders())
    }
}
