/*
 * Two Robolectric tests of asset screens on a freshly funded account. The first deposits USDT and
 * BTC, funds futures and opens a BTC long with raw API calls. It then walks the Assets tab of
 * MainActivity, switching sub-tabs by their label text and waiting for the total, today's P&L and
 * the position, and finally Transfer must start its screen. The second places two orders on
 * different pairs and checks that the coin-pair popup of AllEntrustActivity filters the list down
 * to one pair.
 */
package com.priretia.main.asset

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.app.TestSupport
import com.priretia.main.R
import com.priretia.main.activity.AllEntrustActivity
import com.priretia.main.activity.MainActivity
import com.priretia.main.contract.FuturesTestSupport
import com.priretia.main.markets.serverCall
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.mvvmhabit.utils.getCoinTickers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J1: the Assets tab of MainActivity, composed of its pieces; the coin-pair filter of the order lists. */
@RunWith(RobolectricTestRunner::class)
class AssetsTabTest {
    /** USDT and BTC deposited, an open BTC long: the tab shows the total, the actions, today's P&L and the position; Transfer opens its screen. */
    @Test
    fun assetsTabShowsTotalsActionsAndPosition() {
        val email = AssetTestSupport.signIn(usdt = "1000")
        TestAppApplication.server.deposit(email, "BTC", "0.5")
        FuturesTestSupport.fundFutures(email, "500")
        // Takes the first contract market whose name starts with BTC instead of a fixed name.
        val btc = TestSupport.call("/api/contract-market/get-all-contract-coinmarket").getAsJsonArray("data")
            .map { it.asJsonObject.get("coinMarket").asString }.first { it.startsWith("BTC") }
        // The position is opened through the API, so the tab only has to display it.
        TestSupport.call("/api/contract/add/order", mapOf("type" to 1, "orderType" to 2, "coinMarket" to btc, "amount" to "10"))
        val main = AssetTestSupport.assetsTab()
        val actions = listOf(R.string.property_tips, R.string.recharge, R.string.output_coin, R.string.transfer_coin).map { main.getString(it) }
        // The total is recognised by its ≈ sign, and the actions by their labels.
        waitUntil("total and actions") { texts(main).containsAll(actions) && texts(main).any { it.contains("≈") } }
        // Sub-tabs are chosen by clicking their label text; check fails the test when no view
        // carries it.
        check(click(main, main.getString(R.string.current_coin)))
        waitUntil("today's P&L") { main.getString(R.string.day_profit) in texts(main) }
        check(click(main, main.getString(R.string.contract)))
        // The market name comes from the server's own positions, so the wait matches whatever the
        // position is called.
        val position = FuturesTestSupport.positions()[0].asJsonObject.get("coinMarket").asString
        waitUntil("position under the futures account") { texts(main).any { it.contains(position) } }
        TestSupport.kickFrames()
        check(click(main, main.getString(R.string.transfer_coin)))
        TestSupport.waitStarted("com.priretia.main.activity.TransferActivity")
    }

    /** The coin-pair filter of the order list builds a row a pair (item_coin_pair); a pick lists only that pair's orders. */
    @Test
    fun coinPairFilterPicksOnePair() {
        AssetTestSupport.signIn(usdt = "1000")
        for (pair in listOf("BTC/USDT", "ETH/USDT"))
            // Two orders on different pairs give the filter something to narrow.
            serverCall("/api/order/add/user-entrust", "coinMarket" to pair, "type" to 1, "orderType" to 1, "price" to "1", "amount" to "1")
        // MainActivity is set up here only so that coin tickers get loaded; the wait below holds
        // until they are kept, before the order screen opens.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil("coin tickers kept") { getCoinTickers() != null }
        val screen = Robolectric.buildActivity(AllEntrustActivity::class.java).setup().get()
        // Switches the screen to the entrust_all list, found by its text.
        TestSupport.viewShowing(screen.binding.root, screen.getString(R.string.entrust_all))!!.performClick()
        val list = screen.binding.recyclerView
        waitUntil("both orders listed") { list.adapter?.itemCount == 2 }
        screen.binding.coinPair.performClick()
        // The pair list is shown in a PopupWindow, reached through the application shadow's latest
        // popup.
        val rows = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Exact 1080 by 4000 specs give the popup's list room to create one child per pair before
        // the rows are searched.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        val btc = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.coin_pair)!!.text == "BTC/USDT" }
        btc.performClick()
        // Picking BTC/USDT narrows the list from two orders to one.
        waitUntil("only BTC/USDT listed") { list.adapter?.itemCount == 1 }
    }
}
