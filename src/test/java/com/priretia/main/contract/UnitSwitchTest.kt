package com.priretia.main.contract

import com.priretia.main.contract.FuturesTestSupport.fundFutures
import com.priretia.main.contract.FuturesTestSupport.futuresTab
import com.priretia.main.contract.FuturesTestSupport.positions
import com.priretia.main.contract.FuturesTestSupport.typeInto
import com.priretia.main.contract.unit_switch.ContractUnitType
import com.priretia.main.contract.unit_switch.setAmountUnit
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.mvvmhabit.app.TestSupport.signIn
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.game.GM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** I3: the unit switch of the order form's amount. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class UnitSwitchTest {

    /** The unit is kept in the app's preferences, which outlive a test in this JVM: back to the base coin. */
    @After
    fun signOut() {
        setAmountUnit(ContractUnitType.BaseCoin)
        GM.logout()
    }

    /** I3: switched from the base coin to contracts on the unit sheet, the amount is read as contracts: 5 books 5 contracts, not 5 BTC. */
    @Test
    fun amountSwitchedToContractsIsBookedAsContracts() {
        fundFutures(signIn())
        val main = futuresTab()
        waitUntil("order form") { "Open long" in texts(main) && texts(main).any { it.startsWith("Usable balance 1000") } }
        waitUntil("contract config") { ContractModule.publicContractData.faceValue.isNotEmpty() }
        // The amount's unit starts as the contract's base coin; its label opens the unit sheet.
        waitUntil("unit label") { click(main, "BTC") }
        waitUntil("unit sheet") { "Future unit setting" in texts(main) }
        assertTrue(click(main, "Cont", last = true))
        waitUntil("sheet closed, the amount in contracts") { "Future unit setting" !in texts(main) && "Cont" in texts(main) }
        assertTrue(typeInto(main, "Price", "70000"))
        assertTrue(typeInto(main, "Amount", "5"))
        assertTrue(click(main, "Open long", last = true))
        waitUntil("confirmation sheet") { "Booking confirm" in texts(main) }
        assertTrue(click(main, "Confirm", last = true))
        waitUntil("position on the server") { positions().size() == 1 }
        assertEquals("5", positions()[0].asJsonObject.get("positionAmount").asString)
    }
}
