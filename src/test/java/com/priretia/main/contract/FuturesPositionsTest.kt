package com.priretia.main.contract

import com.priretia.mvvmhabit.app.TestSupport.call
import com.priretia.main.contract.FuturesTestSupport.futuresTab
import com.priretia.main.contract.FuturesTestSupport.openLong
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.main.contract.FuturesTestSupport.fundFutures
import com.priretia.main.contract.FuturesTestSupport.positions
import com.priretia.mvvmhabit.app.TestSupport.signIn
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.mvvmhabit.app.TestSupport.type
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.game.GM
import org.junit.After
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** I4: managing positions from the Futures tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp") // the tab's lists and the quiz show whole, without scrolling
class FuturesPositionsTest {

    @After
    fun signOut() = GM.logout()

    /** I4: quick close, confirmed in its dialog, closes the position at the market. */
    @Test
    fun quickCloseClosesThePosition() {
        fundFutures(signIn())
        openLong()
        val main = futuresTab()
        waitUntil("the position row") { "Close position quickly" in texts(main) }
        assertTrue(click(main, "Close position quickly", last = true))
        waitUntil("quick close dialog") { texts(main).any { it.startsWith("BTC/USDT") && it.endsWith("Buy high") } }
        assertTrue(click(main, "Confirm", last = true))
        waitUntil("position closed on the server") { positions().size() == 0 }
    }

    /** I4: close all, confirmed in its dialog, closes every position. */
    @Test
    fun closeAllClosesEveryPosition() {
        fundFutures(signIn())
        openLong()
        call("/api/contract/add/order", mapOf("type" to 2, "orderType" to 2, "coinMarket" to "ETH/USDT", "amount" to "10"))
        assertEquals(2, positions().size())
        val main = futuresTab()
        waitUntil("both position rows") { "Keep position: 2" in texts(main) && "Close all position" in texts(main) }
        assertTrue(click(main, "Close all position", last = true))
        waitUntil("close all dialog") { texts(main).count { it == "Close all position" } == 2 }
        assertTrue(click(main, "Confirm", last = true))
        waitUntil("positions closed on the server") { positions().size() == 0 }
    }

    /** I4: margin added to a position on its margin sheet reaches the position on the server. */
    @Test
    fun marginAddedToAPosition() {
        fundFutures(signIn())
        openLong()
        val main = futuresTab()
        waitUntil("the position row") { "Security fund" in texts(main) }
        assertTrue(click(main, "Security fund", last = true))
        waitUntil("margin sheet") { "Add margin" in texts(main) && "Max limit increase" in texts(main) && "967.175 USDT" in texts(main) }
        assertTrue(type(main, "5", -1))
        assertTrue(click(main, "Confirm", last = true))
        waitUntil("margin on the server") { BigDecimal(positions()[0].asJsonObject.get("positionDeposit").asString).compareTo(BigDecimal("37.5")) == 0 }
    }
}
