/*
 * Robolectric tests of the Compose MarketSearchActivity. The search is opened from MainActivity's
 * search button, typed into through the Compose text field, and checked by the texts it shows and
 * the activities it starts. type reaches the text field through Compose semantics. The second test
 * holds the two ticker list requests in the MockWebServer's dispatcher behind a latch, to show
 * that a query typed early is applied once the lists arrive. The third test fills the recent
 * history through KChartActivity first.
 */
package com.priretia.main.markets

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.priretia.main.activity.FuturesKChartActivity
import com.priretia.main.activity.KChartActivity
import com.priretia.main.activity.MainActivity
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.mvvmhabit.app.TestSupport.clickDescription
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.mvvmhabit.app.TestSupport.waitStarted
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.utils.getRecentTickers
import com.talvalor.evmevex.standin.StandInServer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch

/** The Compose search screen, opened from the Home header as HomeFragment opens it. */
@RunWith(RobolectricTestRunner::class)
class MarketSearchTest {

    /** Types [text] into the first Compose text field of [activity]. */
    private fun type(activity: Activity, text: String) {
        // Walks the view tree for Compose roots. Each root is measured and laid out before its
        // semantics are read, so the nodes reflect the latest composition.
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v.also { it.measureAndLayoutForTest() })
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Flattens a semantics subtree, with each parent before its children.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // Takes the first node in the unmerged tree that offers SetText; first throws if the
        // screen has no text field.
        val field = roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { SemanticsActions.SetText in it.config }
        // Invokes the field's own SetText action, so the screen's query state changes as it would
        // on typing.
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    /** A second query returns after one that matched nothing; on the "All" tab a spot row opens its K-line, a contract row the futures one. */
    @Test
    fun typedCoinIsListedAndOpensItsChart() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the Home header") { "BTC" in texts(main) }
        check(clickDescription(main, "search"))
        // waitStarted returns the intent that MainActivity started, and the search activity is
        // built from that intent, so it gets the same extras.
        val intent = waitStarted(MarketSearchActivity::class.java.name)
        val search = Robolectric.buildActivity(MarketSearchActivity::class.java, intent).setup().get()
        waitUntil("the hot coins") { texts(search).any { it.startsWith("BTC/") } }
        // "zzz" first empties the results, so the later "eth" must bring results back after the
        // empty state.
        type(search, "zzz")
        waitUntil("no match") { search.getString(com.priretia.main.R.string.no_data) in texts(search) }
        type(search, "eth")
        // Both the spot name "ETH/USDT" and the contract name "ETHUSDT" must appear, so both kinds
        // are listed on the "All" tab.
        waitUntil("ETH matches") { "ETH/USDT" in texts(search) && "ETHUSDT" in texts(search) }
        check(click(search, "ETH/USDT"))
        // Each tap is judged by the coinMarket extra of the started intent: the spot row sends the
        // slashed name, the contract row the bare one.
        check(waitStarted(KChartActivity::class.java.name).getStringExtra("coinMarket") == "ETH/USDT")
        check(click(search, "ETHUSDT"))
        check(waitStarted(FuturesKChartActivity::class.java.name).getStringExtra("coinMarket") == "ETHUSDT")
    }

    /** A text typed while the stand-in still holds the spot and contract lists finds their pairs once they arrive. */
    @Test
    fun textTypedBeforeTheListsArriveFindsThemWhenTheyDo() {
        // Reads the private web field of the app's server by reflection, to reach the
        // MockWebServer that answers the app's requests.
        val web = StandInServer::class.java.getDeclaredField("web").apply { isAccessible = true }.get(TestAppApplication.server) as MockWebServer
        val real = web.dispatcher
        val lists = CountDownLatch(1)
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only the two ticker list requests wait on the latch; every other request goes
                // straight to the dispatcher that was there before.
                if (request.path in listOf("/api/market/tickers", "/api/contract-market/tickers")) lists.await()
                return real.dispatch(request)
            }
        }
        try {
            val search = Robolectric.buildActivity(MarketSearchActivity::class.java).setup().get()
            type(search, "eth")
            // While the lists are held, "eth" must show the no_data text rather than results.
            waitUntil("no match while the lists are held") { search.getString(com.priretia.main.R.string.no_data) in texts(search) }
            lists.countDown()
            waitUntil("ETH matches once the lists arrive") { "ETH/USDT" in texts(search) && "ETHUSDT" in texts(search) }
        } finally {
            // Releasing again in finally frees any held request if a wait failed, and a second
            // countDown has no effect; the old dispatcher is put back for later tests.
            lists.countDown()
            web.dispatcher = real
        }
    }

    /** A spot pair the K-line screen put in the search history opens the spot chart again from its chip. */
    @Test
    fun historyChipOfASpotPairOpensTheSpotChart() {
        val app = RuntimeEnvironment.getApplication()
        // Opening KChartActivity for a spot pair is what puts it in the recent tickers that
        // getRecentTickers reads.
        Robolectric.buildActivity(KChartActivity::class.java, Intent(app, KChartActivity::class.java).putExtra("coinMarket", "ETH/USDT")).setup()
        waitUntil("ETH/USDT in the history") { getRecentTickers()?.any { it.coinMarket == "ETH/USDT" } == true }
        // The search screen is built with no intent, and its history must already show the pair as
        // a chip.
        val search = Robolectric.buildActivity(MarketSearchActivity::class.java).setup().get()
        waitUntil("the history chip") { "ETH/USDT" in texts(search) }
        check(click(search, "ETH/USDT"))
        check(waitStarted(KChartActivity::class.java.name).getStringExtra("coinMarket") == "ETH/USDT")
    }
}
