/*
 * Opens the transfer screen through the "/main/transfer" route with MARKET_ID 1 and checks two
 * outcomes. A transfer within the balance moves funds from SPOT to OTC and closes the screen. A
 * transfer above the balance is refused by the server and nothing moves.
 */
package com.priretia.main.asset

import com.priretia.mvvmhabit.app.TestSupport
import com.priretia.main.activity.TransferActivity
import com.priretia.main.asset.AssetTestSupport.OTC
import com.priretia.main.asset.AssetTestSupport.SPOT
import com.priretia.main.asset.AssetTestSupport.balance
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TransferTest {
    private fun openTransfer(): TransferActivity {
        val intent = AssetTestSupport.route("/main/transfer") { it.putExtra(TransferActivity.MARKET_ID, 1) }
        val act = Robolectric.buildActivity(TransferActivity::class.java, intent).setup().get()
        // The amount is typed only after the coin unit reads USDT, so the form is filled once the
        // coin is set.
        waitUntil("USDT chosen") { act.binding.coinUnit.text.toString() == "USDT" }
        return act
    }

    /** J6: 40 USDT go from the spot account to the OTC account; the screen closes. */
    @Test
    fun transferMovesFundsBetweenAccounts() {
        AssetTestSupport.signIn(usdt = "100")
        val act = openTransfer()
        assertTrue(act.binding.amount.text.contains("100"))
        act.binding.transferPriceEt.setText("40")
        waitUntil("button enabled") { act.binding.transferBt.isEnabled }
        act.binding.transferBt.performClick()
        // 40 of 100 moved: OTC holds 40 and SPOT the other 60.
        waitUntil("funds moved") { balance(OTC) == "40" }
        assertEquals("60", balance(SPOT))
        waitUntil("screen closes") { act.isFinishing }
    }

    /** Rule: more than the balance is refused with the server's message, nothing moves, the button comes back. */
    @Test
    fun transferAboveTheBalanceIsRefused() {
        AssetTestSupport.signIn(usdt = "10")
        val act = openTransfer()
        act.binding.transferPriceEt.setText("25")
        waitUntil("button enabled") { act.binding.transferBt.isEnabled }
        act.binding.transferBt.performClick()
        waitUntil("refusal shown") { ShadowToast.getTextOfLatestToast() == "Insufficient balance" }
        // 10 is held and 25 asked for. After the server's refusal the button must turn on again,
        // and SPOT must still read 10.
        waitUntil("button enabled again") { act.binding.transferBt.isEnabled }
        assertEquals("10", balance(SPOT))
        assertFalse(act.isFinishing)
    }
}
