package com.priretia.main.contract

import com.priretia.mvvmhabit.app.TestSupport.call
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import java.math.BigDecimal
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The futures fee levels the Futures tab loads. */
@RunWith(RobolectricTestRunner::class)
class TradeFeesTest {

    /** Opening the Futures tab keeps the server's fee levels and takes the highest taker fee for its margin sums. */
    @Test
    fun futuresTabKeepsTheFeeLevels() {
        ContractModule.publicContractData.takerRate = ""
        val levels = call("/api/contract/tradeFee/list").getAsJsonArray("data").map { it.asJsonObject.get("takerFee").asString }
        FuturesTestSupport.futuresTab()
        waitUntil("fee levels kept") { getContractTakerRates()?.map { it.takerFee } == levels }
        check(ContractModule.publicContractData.takerRate == levels.maxBy { BigDecimal(it) })
    }

    /** An empty list of fee levels leaves no taker rate, as a missing list does. */
    @Test
    fun emptyFeeLevelsLeaveNoTakerRate() {
        ContractModule.publicContractData.takerRate = "0.0005"
        TradeFeesHandler()(emptyList())
        check(ContractModule.publicContractData.takerRate == "")
    }
}
