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
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.priretia.main.fragment.ContractLevelBottomSheetFragment
import com.priretia.main.fragment.OpenPositionFragment
import com.priretia.mvvmhabit.entity.UserInfoEntity
import org.robolectric.Robolectric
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
        waitUntil("quick close dialog") { texts(main).any { it.startsWith("BTCUSDT") && it.endsWith("Open long") } }
        assertTrue(click(main, "Confirm", last = true))
        waitUntil("position closed on the server") { positions().size() == 0 }
    }

    /** I4: close all, confirmed in its dialog, closes every position. */
    @Test
    fun closeAllClosesEveryPosition() {
        fundFutures(signIn())
        openLong()
        call("/api/contract/add/order", mapOf("type" to 2, "orderType" to 2, "coinMarket" to "ETHUSDT", "amount" to "10"))
        assertEquals(2, positions().size())
        val main = futuresTab()
        waitUntil("both position rows") { "Positions (2)" in texts(main) && "Close all position" in texts(main) }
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

    /** The leverage and margin mode the server holds for BTCUSDT. */
    private fun leverInfo() = call("/api/contract-account/user/contract/usdt/lever-info", mapOf("coinMarket" to "BTCUSDT")).getAsJsonObject("data")

    /** I4: a leverage typed on the leverage sheet is stored on the server and shown on the tab. */
    @Test
    fun leverageAdjusted() {
        fundFutures(signIn())
        val main = futuresTab()
        waitUntil("the leverage on the tab") { "20X" in texts(main) }
        assertTrue(click(main, "20X", last = true))
        waitUntil("leverage sheet") { "Adjust leverage" in texts(main) }
        assertTrue(type(main, "30", -1))
        assertTrue(click(main, "Confirm", last = true))
        waitUntil("leverage on the server") { leverInfo().get("defaultValue").asInt == 30 }
        waitUntil("new leverage on the tab") { "30X" in texts(main) }
    }

    /** The older futures screen's order entry for BTCUSDT, hosted alone, for the user as the server now knows them. */
    private fun olderOrderEntry(): OpenPositionFragment {
        GM.saveUserInfo(Gson().fromJson(call("/api/user/info").getAsJsonObject("data"), UserInfoEntity::class.java))
        val coinId = call("/api/market/get-contract-coinmarket", mapOf("originCoinMarket" to "BTCUSDT")).getAsJsonObject("data")["coinId"].asInt
        val entry = OpenPositionFragment.instance("BTCUSDT", coinId)
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, entry).commitNow()
        return entry
    }

    /** The older screen's leverage sheet opens at the leverage its label shows. */
    @Test
    fun olderLeverageSheetOpensAtTheShownLeverage() {
        fundFutures(signIn())
        val entry = olderOrderEntry()
        waitUntil("the leverage") { entry.getBinding().levelStatusTxt.text.toString() == "20" }
        entry.getBinding().levelStatus.performClick()
        val sheet = { entry.childFragmentManager.findFragmentByTag("levels") as? ContractLevelBottomSheetFragment }
        waitUntil("leverage sheet") { sheet()?.dialog?.isShowing == true }
        assertEquals("20", sheet()!!.binding.etLevel.text.toString())
    }

    /** I4: cross margin chosen on the margin-mode sheet is stored on the server; the leverage stays. */
    @Test
    fun marginModeSwitched() {
        fundFutures(signIn())
        val main = futuresTab()
        waitUntil("the margin mode on the tab") { "Isolated" in texts(main) }
        assertTrue(click(main, "Isolated", last = true))
        waitUntil("margin mode sheet") { "Margin mode" in texts(main) }
        assertTrue(click(main, "Cross", last = true))
        assertTrue(click(main, "Confirm", last = true))
        waitUntil("cross margin on the server") { leverInfo().get("positionType").asInt == 0 }
        assertEquals(20, leverInfo().get("defaultValue").asInt)
        waitUntil("cross margin on the tab") { "Cross" in texts(main) && "Margin mode" !in texts(main) }
    }

    /** I4: part of a position closed at the market through the close sheet's amount field. */
    @Test
    fun partOfAPositionClosedOnTheCloseSheet() {
        fundFutures(signIn())
        openLong()
        val main = futuresTab()
        waitUntil("the position row") { "Close position quickly" in texts(main) }
        assertTrue(click(main, "Close position", last = true))
        waitUntil("close sheet") { texts(main).any { it.startsWith("Available to close") } }
        assertTrue(type(main, "0.004", -1))
        assertTrue(click(main, "Close position", last = true))
        waitUntil("position reduced on the server") { positions().size() == 1 && BigDecimal(positions()[0].asJsonObject.get("positionAmount").asString).compareTo(BigDecimal("6")) == 0 }
    }
}
