/*
 * Robolectric test of opening a futures account from the Futures tab, using a tall screen so that
 * nothing needs scrolling. The risk-notice sheet is accepted through nodes next to its agreement
 * line. The server is then polled until it reports the account open. Next, the activity the tab
 * started is checked to be OpenContractActivity and is rebuilt from that intent. Finally the quiz
 * answers and the agreement are clicked, and the test waits until the quiz finishes with
 * RESULT_OK.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.app.TestSupport.call
import com.priretia.main.contract.FuturesTestSupport.futuresTab
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.mvvmhabit.app.TestSupport.nodes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.priretia.main.contract.FuturesTestSupport.clickNear
import com.priretia.mvvmhabit.app.TestSupport.signIn
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.game.GM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import com.priretia.main.contract.open.OpenContractActivity
import android.app.Activity

/** I2: opening a futures account from the Futures tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp") // the tab's lists and the quiz show whole, without scrolling
class FuturesAccountTest {

    /**
     * Logging out after each test keeps the next test from inheriting this session.
     */
    @After
    fun signOut() = GM.logout()

    /**
     * I2: a user without a futures account agrees to the risk notice on the tab, which opens the
     * account, then passes the knowledge quiz; the quiz screen closes with success.
     */
    @Test
    fun openAFuturesAccountThroughAgreementAndQuiz() {
        signIn()
        val main = futuresTab()
        waitUntil("open offer") { "Open contract trading" in texts(main) }
        assertTrue(click(main, "Open contract trading", last = true))
        waitUntil("risk notice") { "I have read and agree to the risk disclosure above" in texts(main) }
        // This assertion confirms that the sheet, searched among dialog nodes only, has a node
        // whose text is "Open contract trading" before the sheet is acted on.
        assertTrue("the sheet's button carries its word", nodes(main, dialogsOnly = true).any { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Open contract trading" } == true })
        // The node at offset -1 from the agreement line is clicked first, then the node at offset
        // 1. This order matches the assumption that agreeing comes before confirming.
        assertTrue(clickNear(main, "I have read and agree to the risk disclosure above", -1))
        assertTrue(clickNear(main, "I have read and agree to the risk disclosure above", 1))
        // Account opening is judged by the server, where a usdtTradeStatus of 1 means open, rather
        // than by the screen.
        waitUntil("account open on the server") {
            call("/api/user/get/open/usdt-contract-status").getAsJsonObject("data").get("usdtTradeStatus").asInt == 1
        }
        var next: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null result is saved
        // into next. Reading it a second time would give null.
        waitUntil("quiz started") { shadowOf(main).nextStartedActivity?.also { next = it } != null }
        assertEquals(OpenContractActivity::class.java.name, next!!.component?.className)
        // The quiz is built from the captured intent, so it receives whatever extras the tab put
        // on it.
        val quiz = Robolectric.buildActivity(OpenContractActivity::class.java, next).setup().get()
        waitUntil("quiz") { "Yes" in texts(quiz) }
        for (answer in listOf("Yes", "Long: you profit when the price rises", "The position is liquidated, and you can lose its margin",
                "It raises the risk: profits and losses grow, and liquidation comes sooner",
                "All the available balance of your futures account", "A periodic payment between holders of long and short positions")) {
            // Passing the answer as the assertion message means a failed click names the answer it
            // could not find.
            assertTrue(answer, clickNear(quiz, answer, -1))
        }
        // prefix = true matches the agreement line by its opening words only.
        assertTrue(clickNear(quiz, "I read and agree", -1, prefix = true))
        assertTrue(click(quiz, "Open contract trading", last = true))
        // isFinishing shows that the quiz closed itself after the server accepted it.
        waitUntil("quiz passed") { quiz.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(quiz).resultCode)
    }
}
