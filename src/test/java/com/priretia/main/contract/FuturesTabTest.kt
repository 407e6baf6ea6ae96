package com.priretia.main.contract

import com.priretia.mvvmhabit.app.TestSupport.call
import com.priretia.main.contract.FuturesTestSupport.futuresTab
import com.priretia.main.contract.FuturesTestSupport.openLong
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.mvvmhabit.app.TestSupport.nodes
import com.priretia.main.contract.FuturesTestSupport.fundFutures
import com.priretia.main.contract.FuturesTestSupport.positions
import com.priretia.mvvmhabit.app.TestSupport.signIn
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.main.contract.FuturesTestSupport.typeInto
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.game.GM
import com.priretia.main.activity.MainActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** I1: the Futures tab of MainActivity (ContractFragment) against the stand-in; each test class runs in its own JVM, two tests at most, as the tab's screen goes stale after that under Robolectric. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp") // the tab's lists and the quiz show whole, without scrolling
class FuturesTabTest {

    @After
    fun signOut() = GM.logout()

    /** I1: the tab shows the contract, the account's usable margin, the user's position and open order, and the order book. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts take their real widths and heights, as the book and the order row lay them out
    fun tabShowsMarketAccountPositionsAndOrders() {
        fundFutures(signIn())
        openLong()
        call("/api/contract/add/order", mapOf("type" to 1, "orderType" to 1, "coinMarket" to "BTCUSDT", "amount" to "5", "price" to "60000"))
        val main = futuresTab()
        waitUntil("market and usable margin") { texts(main).let { "BTCUSDT" in it && it.any { t -> t.startsWith("Usable balance 9") } } }
        waitUntil("the position row") { texts(main).let { "Positions (1)" in it && "Close position quickly" in it } }
        waitUntil("labels read the coin") { "Position count: BTC" in texts(main) }
        waitUntil("the order count") { "Open orders (1)" in texts(main) }
        // The order book beside the form shows the server's best ask whole, its sell list's last row (above the last price),
        // and its best bid, the buy list's first row, on show (the bids take what the asks leave of the book's height).
        val deeps = call("/api/contract-market/deeps", mapOf("coinMarket" to "CONTRACT/BTCUSDT")).getAsJsonObject("data")
        val ask = BigDecimal(deeps.getAsJsonArray("asks")[0].asJsonObject.get("trustPrice").asString)
        val bid = BigDecimal(deeps.getAsJsonArray("bids")[0].asJsonObject.get("trustPrice").asString)
        waitUntil("the book's best ask, whole") { shown(main) { it.replace(",", "").toBigDecimalOrNull()?.compareTo(ask) == 0 }.any { (bounds, size) -> bounds.height >= size.height } }
        waitUntil("the book's best bid, on show") { bounds(main) { it.replace(",", "").toBigDecimalOrNull()?.compareTo(bid) == 0 }.any { it.height > 0 } }
        assertTrue(click(main, "Open orders (1)", last = true))
        waitUntil("the order row") { "Cancel all" in texts(main) }
        // The row's cancel link stands clear of its title and order-type tag.
        val rescind = bounds(main) { it == "Rescind" }.single()
        assertTrue((bounds(main) { it == "BTCUSDT Perpetual" || it == "Limit price" }).none { it.overlaps(rescind) })
    }

    /** Where the nodes showing a text that passes [test] are drawn. */
    private fun bounds(main: MainActivity, test: (String) -> Boolean) = shown(main, test).map { it.first }

    /** The nodes showing a text that passes [test]: where they are drawn (clipped) and their own size. */
    private fun shown(main: MainActivity, test: (String) -> Boolean) =
        nodes(main).filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { test(it.text) } == true }.map { it.boundsInRoot to it.size }

    /** I3: an order without an amount is stopped by the form; nothing reaches the server. */
    @Test
    fun orderWithoutAmountIsRefused() {
        fundFutures(signIn())
        val main = futuresTab()
        waitUntil("order form") { "Open long" in texts(main) && texts(main).any { it.startsWith("Usable balance 1000") } }
        assertTrue(typeInto(main, "Price", "70000"))
        assertTrue(click(main, "Open long", last = true))
        Thread.sleep(300)
        waitUntil("no sheet") { "Booking confirm" !in texts(main) }
        assertEquals(0, call("/api/contract/user-entrust-list").getAsJsonArray("data").size())
        assertEquals(0, positions().size())
    }
}
