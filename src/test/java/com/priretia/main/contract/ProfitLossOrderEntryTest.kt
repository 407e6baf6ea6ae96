/*
 * Checks the take-profit/stop-loss sheet that the Futures tab's order form opens, from typing
 * through to what the server stores. Each test signs in, funds futures, opens the tab and waits
 * for the form and the contract config, then drives the sheet by its visible texts. The sheet is
 * found through `contractFragment` and the tag "profit", so a test can read both the sheet's view
 * model and the entry's view model. Results are checked through those view models, toasts, summary
 * texts and the server's stop-order list in `stops`.
 */
package com.priretia.main.contract

import androidx.fragment.app.Fragment
import com.priretia.main.contract.profit_loss.ProfitLossScreenBottomSheetFragment
import com.priretia.main.contract.FuturesTestSupport.fundFutures
import com.priretia.main.contract.FuturesTestSupport.futuresTab
import com.priretia.main.contract.FuturesTestSupport.typeInto
import com.priretia.mvvmhabit.app.TestSupport.call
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
import org.robolectric.shadows.ShadowToast

/** I3: the order entry's take-profit/stop-loss sheet on the Futures tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ProfitLossOrderEntryTest {

    /**
     * Logs out after each test so that the next test's `signIn` starts from no user.
     */
    @After
    fun signOut() = GM.logout()

    /**
     * Searches depth-first through each fragment and then its child fragments, and returns the
     * first `ContractFragment` it meets. It returns null when no level holds one, so the callers'
     * `!!` fails fast if the tab's layout changes.
     */
    private fun contractFragment(fragments: List<Fragment>): ContractFragment? =
        fragments.firstNotNullOfOrNull { it as? ContractFragment ?: contractFragment(it.childFragmentManager.fragments) }

    /**
     * I3: a take-profit set on the sheet the order form's TP/SL link opens, with the trigger-price type picked
     * there (last price, not the mark price), goes out with the order and stands on the server.
     */
    @Test
    fun triggerPriceTypePickedOnTheSheetGoesWithTheOrder() {
        fundFutures(signIn())
        val main = futuresTab()
        // The "Usable balance 1000" prefix appears only once the funding done by `fundFutures` has
        // reached the form.
        waitUntil("order form") { "Open long" in texts(main) && texts(main).any { it.startsWith("Usable balance 1000") } }
        // The typing below starts only after the contract config has arrived, which is seen as a
        // non-empty face value.
        waitUntil("contract config") { ContractModule.publicContractData.faceValue.isNotEmpty() }
        assertTrue(typeInto(main, "Price", "70000"))
        assertTrue(typeInto(main, "Amount", "0.01"))
        assertTrue(click(main, "Add TP/SL"))
        waitUntil("TP/SL sheet") { "Profit price" in texts(main) }
        // The take-profit's trigger-price type (the first of the two) opens the list of types.
        assertTrue(click(main, "Mark price"))
        // The list of types is open once "New price" shows; `last = true` taps the last view with
        // that text, which is the list entry.
        waitUntil("price types") { "New price" in texts(main) }
        assertTrue(click(main, "New price", last = true))
        val fragment = contractFragment(main.supportFragmentManager.fragments)!!
        val sheet = fragment.childFragmentManager.findFragmentByTag("profit") as ProfitLossScreenBottomSheetFragment
        // The pick is confirmed in the sheet's view model rather than on screen: its take-profit
        // price type must equal the last-price type.
        waitUntil("last price picked for the take-profit") { sheet.viewModel.profitPriceType.id == ProfitLossPriceType.LastPrice.type }
        assertTrue(typeInto(main, "Profit price", "80000"))
        waitUntil("take-profit taken in") { sheet.viewModel.profitLossSettingData.profitTriggerPrice == "80000" }
        assertTrue(click(main, "Confirm", last = true))
        // Confirm copies the sheet's setting into the order entry's own view model; this test
        // passes only if the 80000 trigger is there before the order is placed.
        waitUntil("the entry carries the take-profit") { fragment.viewModel.profitLossSettingData.profitTriggerPrice == "80000" }
        assertTrue(click(main, "Open long", last = true))
        waitUntil("confirmation sheet") { "Booking confirm" in texts(main) }
        assertTrue(click(main, "Confirm", last = true))
        // Polls the server until exactly one stop order stands for BTCUSDT.
        waitUntil("TP/SL order on the server") { stops().size() == 1 }
        val stop = stops()[0].asJsonObject
        assertEquals("80000", stop.get("profitTriggerPrice").asString)
        // The server stores the trigger-price type as a string code; "2" is the value this test
        // expects for the last price picked above.
        assertEquals("2", stop.get("profitTriggerPriceType").asString)
    }

    /** I3: a buy's take-profit at or under its limit price is refused: the sheet says so and stays, the entry takes nothing. */
    @Test
    fun takeProfitUnderTheBuyPriceIsRefused() {
        fundFutures(signIn())
        val main = futuresTab()
        waitUntil("order form") { "Open long" in texts(main) && texts(main).any { it.startsWith("Usable balance 1000") } }
        waitUntil("contract config") { ContractModule.publicContractData.faceValue.isNotEmpty() }
        assertTrue(typeInto(main, "Price", "70000"))
        assertTrue(click(main, "Add TP/SL"))
        waitUntil("TP/SL sheet") { "Profit price" in texts(main) }
        val fragment = contractFragment(main.supportFragmentManager.fragments)!!
        val sheet = fragment.childFragmentManager.findFragmentByTag("profit") as ProfitLossScreenBottomSheetFragment
        assertTrue(typeInto(main, "Profit price", "60000"))
        waitUntil("take-profit taken in") { sheet.viewModel.profitLossSettingData.profitTriggerPrice == "60000" }
        assertTrue(click(main, "Confirm", last = true))
        // The refusal quotes the limit price typed above (70000), because a buy's take-profit must
        // lie above it and 60000 does not.
        waitUntil("refused") { ShadowToast.showedToast("The take profit price must be higher than 70000") }
        // Refusal keeps the sheet on screen, and the entry's trigger price stays null because
        // Confirm copied nothing over.
        assertTrue(sheet.isAdded && fragment.viewModel.profitLossSettingData.profitTriggerPrice == null)
    }

    /** I3: the sheet's summary shows the estimated PnL once, also when it holds the trigger price's digits (trigger 9, a loss of -699.9…). */
    @Test
    fun summaryShowsTheEstimatedPnlOnce() {
        fundFutures(signIn())
        val main = futuresTab()
        waitUntil("order form") { "Open long" in texts(main) && texts(main).any { it.startsWith("Usable balance 1000") } }
        waitUntil("contract config") { ContractModule.publicContractData.faceValue.isNotEmpty() }
        assertTrue(typeInto(main, "Price", "70000"))
        assertTrue(typeInto(main, "Amount", "0.01"))
        assertTrue(click(main, "Add TP/SL"))
        waitUntil("TP/SL sheet") { "Profit price" in texts(main) }
        assertTrue(typeInto(main, "Profit price", "9"))
        // A trigger of 9 against a 70000 buy of 0.01 gives a loss, so the waited summary carries
        // ": -".
        waitUntil("the summary with a loss") { texts(main).any { it.startsWith("When the Mark price reaches 9,") && it.contains(": -") } }
        val summary = texts(main).first { it.startsWith("When the Mark price reaches 9,") }
        // The regex needs exactly one number after the colon, with digits, commas and optional
        // decimals, followed by " USDT" at the end. A PnL figure shown twice, or the trigger's
        // digits mixed in, would fail the match. The summary text is the message shown on failure.
        assertTrue(summary, Regex(".*: -[0-9,]+(\\.[0-9]+)? USDT").matches(summary))
    }

    /**
     * Reads the user's stop orders for BTCUSDT only, as the JSON array under "data".
     */
    private fun stops() = call("/api/strategy/contractEntrustStop/list", mapOf("coinMarket" to "BTCUSDT")).getAsJsonArray("data")
}
