package com.priretia.main.contract

import com.priretia.mvvmhabit.app.TestSupport.call
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.main.contract.FuturesTestSupport.fundFutures
import com.priretia.mvvmhabit.app.TestSupport.signIn
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.main.contract.history.ContractHistoryActivity
import com.priretia.mvvmhabit.game.GM
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** I6: the futures history screen (ContractHistoryActivity, opened from the Futures tab's order bar). */
@RunWith(RobolectricTestRunner::class)
class FuturesHistoryTest {

    @After
    fun signOut() = GM.logout()

    /** A position opened and closed on the server shows on the position-history tab, with its closing price. */
    @Test
    fun closedPositionShowsInPositionHistory() {
        fundFutures(signIn())
        call("/api/contract/add/order", mapOf("type" to 1, "orderType" to 2, "coinMarket" to "BTC/USDT", "amount" to "10"))
        call("/api/contract/add/order", mapOf("type" to 2, "orderType" to 4, "coinMarket" to "BTC/USDT", "amount" to "10"))
        val activity = Robolectric.buildActivity(ContractHistoryActivity::class.java).setup().get()
        waitUntil("history tabs") { "Position history" in texts(activity) }
        assertTrue(click(activity, "Position history", last = true))
        waitUntil("closed position row") { texts(activity).let { "Close ave price" in it && it.any { t -> t.startsWith("BTC/USDT") } } }
    }
}
