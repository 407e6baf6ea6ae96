package com.priretia.main.contract

import com.priretia.main.contract.FuturesTestSupport.futuresTab
import com.priretia.main.contract.calculate.OperateConfigData
import com.priretia.main.contract.calculate.PublicContractData
import com.priretia.main.contract.calculate.getEntrustPriceByEstimatedForced
import com.priretia.main.contract.calculate.getPriceByMargin
import com.priretia.mvvmhabit.entity.AsksBean
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.main.contract.FuturesTestSupport.fundFutures
import com.priretia.main.contract.FuturesTestSupport.positions
import com.priretia.mvvmhabit.app.TestSupport.signIn
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.main.contract.FuturesTestSupport.typeInto
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.game.GM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** I3: placing a futures order from the Futures tab's order form. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp") // the tab's lists and the quiz show whole, without scrolling
class FuturesOrderTest {

    @After
    fun signOut() = GM.logout()

    /** I3: a limit buy typed into the form and confirmed on the sheet opens a long position on the server. */
    @Test
    fun limitBuyFromTheFormOpensAPosition() {
        fundFutures(signIn())
        val main = futuresTab()
        waitUntil("order form") { "Open long" in texts(main) && texts(main).any { it.startsWith("Usable balance 1000") } }
        // The amount is typed in BTC; the form turns it into contracts once the contract's config has come.
        waitUntil("contract config") { ContractModule.publicContractData.faceValue.isNotEmpty() }
        assertTrue(typeInto(main, "Price", "70000"))
        assertTrue(typeInto(main, "Amount", "0.01"))
        assertTrue(click(main, "Open long", last = true))
        waitUntil("confirmation sheet") { "Booking confirm" in texts(main) }
        assertTrue(click(main, "Confirm", last = true))
        waitUntil("position on the server") { positions().size() == 1 }
        assertEquals("10", positions()[0].asJsonObject.get("positionAmount").asString)
    }

    /**
     * A market buy of 7 contracts against asks of 5 contracts at 100, 101 and 102 is priced, for its margin and its
     * liquidation estimate, at 101: the level that fills it. The sell list holds the asks as the depth handler stores them,
     * best ask last.
     */
    @Test
    fun marketBuyIsPricedAtTheLevelThatFillsIt() {
        val asks = listOf("100", "101", "102").map { AsksBean(cumulativeCommissionQuantity = "5", trustPrice = it) }
        val depth = PublicContractData(sellDepthRevenueList = asks.reversed().toMutableList())
        val order = OperateConfigData("BTCUSDT", ContractOrderType.Market, BuySellType.Buy, limitInputPrice = null, inputPsc = "7")
        assertEquals("101", getPriceByMargin(order, depth))
        assertEquals("101", getEntrustPriceByEstimatedForced(order, depth))
    }
}
