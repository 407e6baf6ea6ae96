/*
 * Robolectric tests that drive the follow-orders screen against a live server, checking both the
 * screen's text and the copy-trade state the server reports. Each test signs in, builds
 * FollowOrdersActivity, waits for the invite-code form, types a code and taps "Follow
 * immediately", then reads followStatus from the copy-trade users endpoint. Both tests share the
 * display-metrics list captured at construction, which cleanUp restores after each test.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.app.TestSupport.call
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.mvvmhabit.app.TestSupport.signIn
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.mvvmhabit.app.TestSupport.type
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.main.contract.follow_orders.FollowOrdersActivity
import android.content.res.Resources
import com.priretia.mvvmhabit.app.AppApplication
import com.priretia.mvvmhabit.game.GM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FollowOrdersTest {

    /**
     * Two metrics objects are held, the app's and the system's, so that cleanUp can restore the
     * xdpi of each one by its index.
     */
    private val metrics = listOf(AppApplication.instance.resources.displayMetrics, Resources.getSystem().displayMetrics)
    /**
     * These xdpi values are captured when the test instance is built, before any screen runs, so
     * they are the values to put back.
     */
    private val xdpi = metrics.map { it.xdpi }

    /** Later tests start signed out, with the display metrics this screen scales to a 414-wide design put back. */
    @After
    fun cleanUp() {
        GM.logout()
        metrics.forEachIndexed { i, m -> m.xdpi = xdpi[i] }
    }

    /**
     * This is the copy-trade record for whoever is signed in. Its inviteCode and followStatus
     * fields are read below.
     */
    private fun copyTradeInfo() = call("/api/contract/copy-trade/users").getAsJsonObject("data")

    /** I7: a user follows a trader by the trader's invite code; the page then shows the followed trader. */
    @Test
    fun followATraderByInviteCode() {
        signIn()
        // Setting guideStatus to 1 turns the signed-in account into a trader, so that the next
        // call can read an invite code for it.
        call("/api/contract/copy-trade/leader/status", mapOf("guideStatus" to 1))
        val code = copyTradeInfo().get("inviteCode").asString
        // signIn runs again before the screen is built. The follow, and the followStatus read at
        // the end, belong to whatever session this call leaves.
        signIn()
        val activity = Robolectric.buildActivity(FollowOrdersActivity::class.java).setup().get()
        waitUntil("follow form") { "Trader invite code" in texts(activity) }
        assertTrue(type(activity, code))
        waitUntil("code entered") { code in texts(activity) }
        assertTrue(click(activity, "Follow immediately", last = true))
        waitUntil("followed trader shown") { "Followed" in texts(activity) }
        // A followStatus of 1 shows that the server recorded the follow, not only that the screen
        // shows it.
        assertEquals(1, copyTradeInfo().get("followStatus").asInt)
    }

    /** I7: a code no trader has is refused by the server; the user follows nobody. */
    @Test
    fun unknownInviteCodeFollowsNobody() {
        signIn()
        val activity = Robolectric.buildActivity(FollowOrdersActivity::class.java).setup().get()
        waitUntil("follow form") { "Trader invite code" in texts(activity) }
        assertTrue(type(activity, "NOSUCH99"))
        waitUntil("code entered") { "NOSUCH99" in texts(activity) }
        assertTrue(click(activity, "Follow immediately", last = true))
        // The pause gives the server's refusal time to come back. Without it, the wait below could
        // pass at once, before any response has arrived.
        Thread.sleep(500)
        waitUntil("form still shown") { "Trader invite code" in texts(activity) && "Followed" !in texts(activity) }
        // A followStatus of 0 shows that the server recorded no follow for this user.
        assertEquals(0, copyTradeInfo().get("followStatus").asInt)
    }
}
