package com.priretia.main.contract

import com.priretia.mvvmhabit.app.TestSupport.call
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.mvvmhabit.app.TestSupport.nodes
import com.priretia.main.contract.FuturesTestSupport.fundFutures
import com.priretia.main.contract.FuturesTestSupport.openLong
import com.priretia.main.contract.FuturesTestSupport.positions
import com.priretia.mvvmhabit.app.TestSupport.signIn
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.main.contract.FuturesTestSupport.typeInto
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.priretia.main.contract.history.ContractHistoryActivity
import com.priretia.main.contract.history.ContractModifyProfitAndLossActivity
import com.priretia.main.contract.history.ContractOrderDetailActivity
import com.priretia.mvvmhabit.game.GM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/** I6: the futures history screen (ContractHistoryActivity, opened from the Futures tab's order bar). */
@RunWith(RobolectricTestRunner::class)
class FuturesHistoryTest {

    @After
    fun signOut() = GM.logout()

    /** A long opened and closed at the market; gives the two orders' numbers. */
    private fun openAndClose(): List<String> {
        fundFutures(signIn())
        return listOf(openLong(), call("/api/contract/add/order", mapOf("type" to 2, "orderType" to 4, "coinMarket" to "BTCUSDT", "amount" to "10")))
            .map { it.get("data").asString }
    }

    private fun history() = Robolectric.buildActivity(ContractHistoryActivity::class.java).setup().get()
        .also { a -> waitUntil("history tabs") { "Position history" in texts(a) } }

    /** A position opened and closed on the server shows in position history, its fills in trades, its fees and PnL in funding. */
    @Test
    fun closedPositionShowsInPositionTradeAndFundHistory() {
        openAndClose()
        val activity = history()
        assertTrue(click(activity, "Position history", last = true))
        waitUntil("closed position row") { texts(activity).let { "Average close price" in it && it.any { t -> t.startsWith("BTCUSDT") } } }
        assertTrue(click(activity, "Trade history", last = true))
        waitUntil("both fills") { texts(activity).count { it == "Role" } == 2 }
        assertTrue(click(activity, "Fund history", last = true))
        waitUntil("funding bills") { texts(activity).let { "Realized PnL" in it && "Transfer" in it } }
        com.evmevex.user.UserTestSupport.composeScrollToEnd(activity)
        waitUntil("the transfer's bill names its market") { "USDT Perpetual" in texts(activity) }
    }

    /** Current orders: one is rescinded from its row, the rest with cancel-all; the server holds none open. */
    @Test
    fun currentOrdersCancelOneThenAll() {
        fundFutures(signIn())
        repeat(2) { call("/api/contract/add/order", mapOf("type" to 1, "orderType" to 1, "coinMarket" to "BTCUSDT", "price" to "30000", "amount" to "1")) }
        val activity = history()
        waitUntil("two open orders") { texts(activity).count { it == "Rescind" } == 2 }
        assertTrue(click(activity, "Rescind", last = true))
        waitUntil("one order left") { openOrders() == 1 && texts(activity).count { it == "Rescind" } == 1 }
        assertTrue(click(activity, "Cancel all", last = true))
        waitUntil("cancel-all dialog") { "Confirm" in texts(activity) }
        assertTrue(click(activity, "Confirm", last = true))
        waitUntil("no order left") { openOrders() == 0 }
    }

    /** A market picked in the market filter is ticked when the filter opens again. */
    @Test
    fun marketFilterTicksThePickedMarket() {
        signIn()
        val activity = history()
        assertTrue(click(activity, "All coin pair"))
        waitUntil("market sheet") { "ETHUSDT" in texts(activity) }
        assertTrue(click(activity, "ETHUSDT", last = true))
        waitUntil("ETHUSDT picked") { ShadowDialog.getShownDialogs().none { it.isShowing } && "ETHUSDT" in texts(activity) }
        assertTrue(click(activity, "ETHUSDT"))
        waitUntil("the tick") { nodes(activity, dialogsOnly = true).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("check") == true } }
    }

    /** A finished order in order history opens its detail, which shows the order number and its fill. */
    @Test
    @Config(qualifiers = "h2000dp") // the detail's fills lie below a phone screen's fold
    fun orderHistoryOpensOrderDetail() {
        val orderNos = openAndClose()
        val activity = history()
        assertTrue(click(activity, "History record", last = true))
        waitUntil("finished orders") { texts(activity).count { it.startsWith("BTCUSDT") } == 2 }
        assertTrue(click(activity, texts(activity).first { it.startsWith("BTCUSDT") }, last = true))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ContractOrderDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(ContractOrderDetailActivity::class.java, intent).setup().get()
        waitUntil("detail with its fill") { texts(detail).let { it.any { t -> t in orderNos } && "Trade history" in it && "Role" in it } }
    }

    /** A waiting TP/SL order is modified, then rescinded from the current TP/SL list, and shows as revoked in history. */
    @Test
    fun profitLossOrderModifiedCancelledShowsRevokedInHistory() {
        fundFutures(signIn())
        openLong()
        val id = call("/api/strategy/contractEntrustStop/save", mapOf("positionId" to positions()[0].asJsonObject.get("id").asString,
            "profitTriggerPrice" to "90000", "lessTriggerPrice" to "40000")).getAsJsonObject("data").get("id").asString
        // Modify: a new take-profit price; the stop-loss stays.
        val modify = Robolectric.buildActivity(ContractModifyProfitAndLossActivity::class.java,
            Intent().putExtra(ContractModifyProfitAndLossActivity.INTENT_EXTRA_MAIN_ORDER_NO, id)).setup().get()
        waitUntil("modify screen") { "Submit" in texts(modify) }
        assertTrue(typeInto(modify, "Profit price", "95000"))
        waitUntil("price typed") { "95000" in texts(modify) }
        assertTrue(click(modify, "Submit", last = true))
        waitUntil("changed on the server") { modify.isFinishing }
        val stop = call("/api/strategy/contractEntrustStop/info", mapOf("id" to id)).getAsJsonObject("data")
        assertEquals("95000", stop.get("profitTriggerPrice").asString)
        assertEquals("40000", stop.get("lessTriggerPrice").asString)
        val activity = history()
        // The type sheet's entries (the last nodes on screen) filter the tab shown.
        assertTrue(click(activity, "TP/SL", last = true))
        // The row reads the order's margin mode and leverage.
        waitUntil("waiting TP/SL row") { texts(activity).let { "Rescind" in it && "Isolated 20X" in it } }
        assertTrue(click(activity, "Rescind", last = true))
        waitUntil("revoked on the server") { stops(4) == 1 && stops(1) == 0 }
        assertTrue(click(activity, "History record", last = true))
        waitUntil("order history's types") { "Forced liquidation" in texts(activity) }
        assertTrue(click(activity, "TP/SL", last = true))
        waitUntil("revoked TP/SL row") { "Revoked" in texts(activity) }
    }

    private fun openOrders() = call("/api/contract/user-entrust-list").getAsJsonArray("data").size()

    private fun stops(status: Int) = call("/api/strategy/contractEntrustStop/list", mapOf("status" to listOf(status))).getAsJsonArray("data").size()
}
