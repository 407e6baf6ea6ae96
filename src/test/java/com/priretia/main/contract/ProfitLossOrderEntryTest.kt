package com.priretia.main.contract

import androidx.fragment.app.Fragment
import com.priretia.main.contract.profit_loss.ProfitLossScreenBottomSheetFragment
import com.priretia.main.contract.FuturesTestSupport.fundFutures
import com.priretia.main.contract.FuturesTestSupport.futuresTab
import com.priretia.main.contract.FuturesTestSupport.typeInto
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.mvvmhabit.app.TestSupport.signIn
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.game.GM
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** I3: the order entry's take-profit/stop-loss sheet on the Futures tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ProfitLossOrderEntryTest {

    @After
    fun signOut() = GM.logout()

    private fun contractFragment(fragments: List<Fragment>): ContractFragment? =
        fragments.firstNotNullOfOrNull { it as? ContractFragment ?: contractFragment(it.childFragmentManager.fragments) }

    /** I3: a take-profit entered on the order entry's TP/SL sheet and confirmed is carried by the order entry. */
    @Test
    fun takeProfitConfirmedIsCarriedByTheEntry() {
        fundFutures(signIn())
        val main = futuresTab()
        waitUntil("order form") { "Buy high" in texts(main) && texts(main).any { it.startsWith("Usable balance 1000") } }
        waitUntil("contract config") { ContractModule.publicContractData.faceValue.isNotEmpty() }
        assertTrue(typeInto(main, "Price", "65000"))
        val fragment = contractFragment(main.supportFragmentManager.fragments)!!
        // The order entry's TP/SL toggle.
        OperateScreamProfitLossClick(fragment)()
        waitUntil("TP/SL sheet") { "Stop profit loss" in texts(main) && "Profit price" in texts(main) }
        assertTrue(typeInto(main, "Profit price", "70000"))
        val sheet = fragment.childFragmentManager.findFragmentByTag("profit") as ProfitLossScreenBottomSheetFragment
        waitUntil("take-profit taken in") { sheet.viewModel.profitLossSettingData.profitTriggerPrice == "70000" }
        assertTrue(click(main, "Btn confirm", last = true))
        waitUntil("sheet closed") { "Profit price" !in texts(main) }
        waitUntil("the entry carries the take-profit") { fragment.viewModel.profitLossSettingData.profitTriggerPrice == "70000" }
        assertTrue(!fragment.viewModel.isPrimaryProfitLoss)
    }
}
