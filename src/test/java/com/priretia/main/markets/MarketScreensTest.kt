/*
 * Robolectric tests of the market screens: the search activity, the futures and spot K-line
 * activities with their chart, depth and trades fragments, the plate tabs of SlideMarketsFragment,
 * and the coin sheet that switches the traded pair. Each test builds an activity, finds the child
 * fragment by tag or by type, and polls with waitUntil until the server-backed data has been
 * drawn. Expected values come from the server through TestSupport.call or serverCall, so the
 * screen is compared with whatever the server holds rather than with fixed numbers. RecyclerViews
 * are measured and laid out by hand before their rows are read, so that the rows exist as child
 * views.
 */
package com.priretia.main.markets

import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.jalvitra.klinechart.KLineChartAdapter
import com.priretia.main.R
import com.priretia.main.common.CommonSymbolHelp
import com.priretia.main.activity.FuturesKChartActivity
import com.priretia.main.activity.MainActivity
import com.priretia.main.fragment.AppointPlateFragment
import com.priretia.main.fragment.CoinCoinFragment
import com.priretia.main.fragment.MakeDealFragment
import com.priretia.main.activity.KChartActivity
import com.priretia.mvvmhabit.app.TestSupport
import java.math.BigDecimal
import java.math.RoundingMode
import com.priretia.main.fragment.KChartLineFragment
import com.priretia.main.fragment.SlideMarketsFragment
import com.priretia.main.fragment.SpotCoinSelectSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Search, the futures K-line and switching the trading pair from the coin sheet. */
@RunWith(RobolectricTestRunner::class)
class MarketScreensTest {

    /** Typing a coin's name in the search screen lists just that coin's pairs. */
    @Test
    fun searchListsTheMatchingPairs() {
        // Search is opened only after the app-wide coin tickers are non-empty, which the test
        // brings about by starting MainActivity and waiting.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("tickers loaded") { com.priretia.mvvmhabit.utils.getCoinTickers()?.isNotEmpty() == true }
        val search = Robolectric.buildActivity(com.priretia.main.activity.MarketSearchActivity::class.java).setup().get()
        search.binding.etSearch.setText("eth")
        val list = search.binding.rvSearch
        waitUntil("results listed") { (list.adapter?.itemCount ?: 0) > 0 }
        // "eth" is typed in lower case, yet every pair in the view model's result list must begin
        // with upper-case "ETH".
        assertTrue("only ETH pairs", search.viewModel.searchCoinPairList.all { it.coinMarket!!.startsWith("ETH") })
        // MainActivity is finished only when the assert has passed; a failing assert leaves it as
        // it is.
        main.finish()
    }

    /** The futures chart of a contract draws the server's candles of that contract. */
    @Test
    fun futuresChartDrawsTheContractsCandles() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FuturesKChartActivity::class.java).putExtra("coinMarket", "ETHUSDT")
        val chart = Robolectric.buildActivity(FuturesKChartActivity::class.java, intent).setup().get()
        // The chart fragment is found by its tag string; the unsafe cast fails the test at once if
        // no fragment has that tag.
        val line = chart.supportFragmentManager.findFragmentByTag("KChartLineFragment") as KChartLineFragment
        // The candle count comes from the chart view's adapter; the safe cast and the fallback to
        // 0 keep the poll going while no KLineChartAdapter is attached.
        waitUntil("candles drawn") { ((line.kChartBinding.kLineChartView.adapter as? KLineChartAdapter)?.count ?: 0) > 0 }
        // The last candle's coinMarket may carry a "CONTRACT/" prefix, which is stripped before
        // comparing with the contract that was asked for.
        assertEquals("ETHUSDT", line.datas.last().coinMarket?.removePrefix("CONTRACT/"))
    }

    /** A period picked from the K-line's "more" list redraws the candles at that period and names it on the tab. */
    @Test
    fun morePeriodsListRedrawsTheCandles() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FuturesKChartActivity::class.java).putExtra("coinMarket", "ETHUSDT")
        val chart = Robolectric.buildActivity(FuturesKChartActivity::class.java, intent).setup().get()
        val line = chart.supportFragmentManager.findFragmentByTag("KChartLineFragment") as KChartLineFragment
        // The period is the time gap between the first two candles. abs makes it independent of
        // whether candles run newest first, and it is 0 while fewer than two candles exist.
        val step = { if (line.datas.size > 1) kotlin.math.abs(line.datas[1].time - line.datas[0].time) else 0L }
        waitUntil("candles drawn") { step() > 0 }
        // Tapping the "more" tab shows a PopupWindow, which the application shadow keeps as the
        // latest popup.
        line.kChartBinding.akcKc5Txt.performClick()
        // The fifteen-minute item is looked up inside that popup's content and tapped; !! fails
        // the test if the popup has no such item.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.fif_minute_tv)!!.performClick()
        // Candle times are in seconds here, so a 15-minute period gives a gap of 900.
        waitUntil("15-minute candles") { step() == 900L }
        // The "more" tab itself must now carry the label of the picked period.
        assertEquals(chart.getString(R.string.fifteen_minute), line.kChartBinding.akcKc5Txt.text.toString())
    }

    /** After the depth chart, the 5-minute tab draws 5-minute candles again. */
    @Test
    fun fiveMinuteTabAfterDepthChartRedrawsTheCandles() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FuturesKChartActivity::class.java).putExtra("coinMarket", "ETHUSDT")
        val chart = Robolectric.buildActivity(FuturesKChartActivity::class.java, intent).setup().get()
        val line = chart.supportFragmentManager.findFragmentByTag("KChartLineFragment") as KChartLineFragment
        val step = { if (line.datas.size > 1) kotlin.math.abs(line.datas[1].time - line.datas[0].time) else 0L }
        waitUntil("candles drawn") { step() > 0 }
        line.kChartBinding.akcKc2Txt.performClick()
        // 3600 is one hour in seconds; this confirms the hour tab took effect before the depth
        // chart is opened.
        waitUntil("hour candles") { step() == 3600L }
        line.kChartBinding.deepDrawing.performClick()
        // After the depth chart, the 5-minute tab must bring the candles back and reload them at a
        // gap of 300 seconds.
        line.kChartBinding.akcKc1Txt.performClick()
        waitUntil("5-minute candles") { step() == 300L }
    }

    /** A contract's K-line shows the server's depth book under the contract it asked for. */
    @Test
    fun futuresChartShowsTheContractsDepth() {
        // Uses the first contract the server lists, so the test does not rest on one contract
        // name.
        val market = TestSupport.call("/api/contract-market/tickers").getAsJsonArray("data")[0].asJsonObject["coinMarket"].asString
        val intent = Intent(ApplicationProvider.getApplicationContext(), FuturesKChartActivity::class.java).putExtra("coinMarket", market)
        val chart = Robolectric.buildActivity(FuturesKChartActivity::class.java, intent).setup().get()
        // The server's depth is asked for under "CONTRACT/" plus the name, while the screen is
        // opened with the bare name; the expected top bid is the first entry of bids.
        val bid = TestSupport.call("/api/contract-market/deeps", mapOf("coinMarket" to "CONTRACT/$market")).getAsJsonObject("data").getAsJsonArray("bids")[0].asJsonObject["trustPrice"].asString
        val plate = chart.supportFragmentManager.fragments.first { it is AppointPlateFragment } as AppointPlateFragment
        val rows = plate.binding.recyclerView
        waitUntil("depth rows") { (rows.adapter?.itemCount ?: 0) > 0 }
        // A height spec of 0 is UNSPECIFIED, so the list measures to its content, and layout then
        // places the rows in a 1080x2000 box.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); rows.layout(0, 0, 1080, 2000)
        // Commas are dropped and compareTo ignores scale, so "3,200.00" on screen equals a server
        // value of "3200".
        assertEquals(0, BigDecimal(rows.getChildAt(0).findViewById<TextView>(R.id.iapl_value3)!!.text.toString().replace(",", "")).compareTo(BigDecimal(bid)))
    }

    /** A market list made for no partition shows the plate tabs; a plate picked there lists that plate's pairs. */
    @Test
    fun plateTabListsThePlatesPairs() {
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Both the spot pairs and more than one plate must be loaded before the market list is
        // built.
        waitUntil("pairs and plates loaded") { getSpotMarkets().isNotEmpty() && CommonSymbolHelp.getInstance().getPlateInfoList().size > 1 }
        // An empty partition is what, per this test, makes the fragment show plate tabs.
        val markets = SlideMarketsFragment.instance("")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, markets).commitNow()
        // The plate tab appears only once the plate names are drawn; click returns whether a
        // matching node was tapped.
        waitUntil("plate tabs") { "Payments" in TestSupport.texts(host) }
        assertTrue(TestSupport.click(host, "Payments"))
        // The whole list must be exactly TRX/USDT, so any other pair left from the unfiltered list
        // keeps the wait going.
        waitUntil("the plate's pair") { markets.dataList.map { it.coinMarket } == listOf("TRX/USDT") }
    }

    /** Picking another pair in the Trade tab's coin sheet switches the tab to that pair. */
    @Test
    fun coinSheetSwitchesTheTradingPair() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selects the tab at index 2 and then waits for CoinCoinFragment to be resumed; the wait
        // confirms that this index is the Trade tab.
        main.binding.tabs.getTabAt(2)!!.select()
        waitUntil("Trade tab shown") { main.supportFragmentManager.fragments.any { it is CoinCoinFragment && it.isResumed } }
        val trade = main.supportFragmentManager.fragments.first { it is CoinCoinFragment } as CoinCoinFragment
        // BTC/USDT is the pair the Trade tab shows first here; the switch is checked against it.
        waitUntil("pair shown") { trade.binding.fdName.text == "BTC/USDT" }

        trade.binding.coinNameLayout.performClick()
        // The sheet is a dialog fragment in the trade fragment's child manager, under the tag
        // "coinSelectDialog"; being resumed means it is shown.
        waitUntil("coin sheet shown") { trade.childFragmentManager.findFragmentByTag("coinSelectDialog")?.isResumed == true }
        val sheet = trade.childFragmentManager.findFragmentByTag("coinSelectDialog") as SpotCoinSelectSheetDialog
        // The sheet's "All" page is tagged with the localized "all" string, so the tag is looked
        // up through getString.
        val all = sheet.childFragmentManager.findFragmentByTag(main.getString(R.string.all)) as SlideMarketsFragment
        val list: RecyclerView = all.binding!!.rvMarket
        waitUntil("pairs listed") { (list.adapter?.itemCount ?: 0) > 1 }
        // The list is laid out 4000 px tall so that enough rows exist as children to include an
        // ETH row; first throws if none of them starts with "ETH".
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.idml_name)?.text?.startsWith("ETH") == true }
        row.performClick()
        waitUntil("pair switched") { trade.binding.fdName.text == "ETH/USDT" }
        // isResumed != true also holds once the sheet has been removed and the lookup returns
        // null.
        waitUntil("sheet closed") { trade.childFragmentManager.findFragmentByTag("coinSelectDialog")?.isResumed != true }
    }

    /** The spot K-line's high and low show the server's prices cut to two places, zeros kept: a whole 3200 reads "3,200.00". */
    @Test
    fun klineHighAndLowShowTwoPlaces() {
        // Expected high and low come from the server's ETH/USDT ticker.
        val eth = serverCall("/api/market/ticker", "coinMarket" to "ETH/USDT").getAsJsonObject("data")
        // Truncates to two places and keeps zeros: "3200" becomes "3200.00", and "3200.129"
        // becomes "3200.12".
        val atTwo = { price: String -> BigDecimal(price).setScale(2, RoundingMode.DOWN).toPlainString() }
        val intent = Intent(ApplicationProvider.getApplicationContext(), KChartActivity::class.java).putExtra("coinMarket", "ETH/USDT")
        val chart = Robolectric.buildActivity(KChartActivity::class.java, intent).setup().get()
        waitUntil("high and low at two places") {
            // Commas are stripped from the shown text, so a grouped "3,200.00" compares equal to
            // "3200.00".
            chart.binding.high.text.toString().replace(",", "") == atTwo(eth["highest"].asString) &&
                chart.binding.low.text.toString().replace(",", "") == atTwo(eth["lowest"].asString)
        }
    }

    /** A pair picked on the spot K-line's coin sheet lists its trades at its own amount precision (BTC's 6, after TRX's 2). */
    @Test
    fun klineCoinSheetListsTheNewPairsTradeAmounts() {
        signInWithUsdt("1000")
        // An order is placed on each pair through the server before the screens open.
        serverCall("/api/order/add/user-entrust", "coinMarket" to "TRX/USDT", "type" to 1, "orderType" to 2, "amount" to "100")
        serverCall("/api/order/add/user-entrust", "coinMarket" to "BTC/USDT", "type" to 1, "orderType" to 2, "amount" to "100")
        // The expected BTC amount is the first trade the server returns for BTC/USDT with size 20.
        val btcAmount = BigDecimal(serverCall("/api/market/trade", "coinMarket" to "BTC/USDT", "size" to "20").getAsJsonArray("data")[0].asJsonObject["amount"].asString)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("tickers loaded") { com.priretia.mvvmhabit.utils.getCoinTickers()?.isNotEmpty() == true }
        val intent = Intent(ApplicationProvider.getApplicationContext(), KChartActivity::class.java).putExtra("coinMarket", "TRX/USDT")
        val chart = Robolectric.buildActivity(KChartActivity::class.java, intent).setup().get()
        // Tapping akc_vp3 brings up the trades page, a MakeDealFragment that is then found by
        // type.
        chart.findViewById<View>(R.id.akc_vp3)!!.performClick()
        val deals = chart.supportFragmentManager.fragments.first { it is MakeDealFragment } as MakeDealFragment
        val rows = deals.binding.recyclerView
        // Measures and lays out the list on each call, so rows reflect the latest data. It returns
        // the first row's amount without commas, or null while no row exists.
        val firstAmount = {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); rows.layout(0, 0, 1080, 2000)
            rows.getChildAt(0)?.findViewById<TextView>(R.id.imdl_num)?.text?.toString()?.replace(",", "")
        }
        // The TRX rows must be shown before the pair switch, so that the later check sees a real
        // change of pair.
        waitUntil("TRX trades") { (rows.adapter?.itemCount ?: 0) > 0 && firstAmount() != null }

        // The title in the chart's navigation bar opens the same coin sheet, this time in the
        // activity's own fragment manager.
        chart.binding.navi.navi2Title.performClick()
        waitUntil("coin sheet shown") { chart.supportFragmentManager.findFragmentByTag("coinSelectDialog")?.isResumed == true }
        val sheet = chart.supportFragmentManager.findFragmentByTag("coinSelectDialog") as SpotCoinSelectSheetDialog
        val all = sheet.childFragmentManager.findFragmentByTag(main.getString(R.string.all)) as SlideMarketsFragment
        val list: RecyclerView = all.binding!!.rvMarket
        waitUntil("pairs listed") { (list.adapter?.itemCount ?: 0) > 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.idml_name)?.text?.startsWith("BTC") == true }.performClick()
        // Exactly one row is required, so leftover TRX rows keep the wait going until the list
        // holds only the new pair's trade.
        waitUntil("BTC trades") { chart.coinMarket == "BTC/USDT" && (rows.adapter?.itemCount ?: 0) == 1 }
        // compareTo ignores trailing zeros, so BTC's amount shown at six places equals the server
        // value; cut to TRX's two places, it would differ whenever the amount has more decimals.
        assertEquals(0, BigDecimal(firstAmount()).compareTo(btcAmount))
    }
}
