/*
 * Robolectric tests for the older market list fragments: the partition pages hosted by
 * MultipleMarketQuotationsFragment, their last-price and market sort headers, and the Contract tab
 * of the favourites page. Each test builds a bare FragmentActivity and commits the fragment with
 * commitNow, so the fragment's views exist at once. It then polls with waitUntil until the adapter
 * data or the server's favourites reach the expected state, since both load asynchronously.
 * favourites reads the server side of a star tap, and starOf finds the tappable star in the
 * laid-out list.
 */
package com.priretia.main.markets

import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.priretia.main.R
import com.priretia.main.fragment.MarketQuotationsFragment
import com.priretia.main.fragment.MultipleMarketQuotationsFragment
import com.priretia.main.fragment.SelfChooseMarketFragment
import com.priretia.main.activity.FuturesKChartActivity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketListsTest {
    /**
     * Reads the spot favourites straight from the server, so a star tap is judged by its effect on
     * the server rather than on the row; returns the coinMarket strings in server order.
     */
    private fun favourites() = serverCall("/api/market/get/optional").getAsJsonArray("data").map { it.asJsonObject.get("coinMarket").asString }

    /** The star of the row showing [market] in [page]'s list, laid out as on a 480x800 screen, or null. */
    private fun starOf(page: MarketQuotationsFragment, market: String): View? {
        val list = page.binding.rvMarket
        // The index in the adapter's data is used as the adapter position, so the market is found
        // even before its row is bound to a view.
        val at = page.adapter.dataList.indexOfFirst { it.coinMarket == market }
        if (at < 0) return null
        // The RecyclerView has no child rows until it is measured and laid out; the fixed 480x800
        // box only creates holders for rows that fit, so a market far down the list still gives
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        // findViewHolderForAdapterPosition gives null for a row outside the laid-out area, and the
        // safe calls turn that into a null result instead of a throw.
        return list.findViewHolderForAdapterPosition(at)?.itemView?.findViewById(R.id.collect)
    }

    /** The older partition lists show the server's tickers; a row's star adds a favourite, a second tap removes it. */
    @Test
    fun partitionListShowsTickersAndTogglesAFavourite() {
        signInWithUsdt("0")
        // Partitions are loaded and awaited before the host fragment is added, because the host
        // creates its MarketQuotationsFragment pages from them.
        MarketInfoManager.getMarketPartition()
        waitUntil("partitions") { getPartitions()?.isNotEmpty() == true }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MultipleMarketQuotationsFragment.instance()).commitNow()
        var page: MarketQuotationsFragment? = null
        // The page fragment appears only after the host has been committed, so it is polled for
        // rather than read once.
        waitUntil("a partition page") {
            page = activity.supportFragmentManager.fragments.filterIsInstance<MarketQuotationsFragment>().firstOrNull(); page != null }
        // runCatching covers the window in which the page's binding or adapter is not yet
        // initialised and starOf throws.
        waitUntil("BTC/USDT listed") { runCatching { starOf(page!!, "BTC/USDT") != null }.getOrDefault(false) }

        starOf(page!!, "BTC/USDT")!!.performClick()
        // Time of the first tap, used below to wait out the star's repeat-tap guard.
        val tapped = System.currentTimeMillis()
        waitUntil("BTC/USDT is a favourite") { "BTC/USDT" in favourites() }

        // The add reloads the list; the reloaded row is starred and takes taps again.
        val row = { page!!.adapter.dataList.first { it.coinMarket == "BTC/USDT" } }
        // Both flags are awaited: the reloaded row must be starred and clickable again, or the
        // second tap would be dropped.
        waitUntil("BTC/USDT starred") { row().collect == 1 && row().isClickEnable == true }
        // Sleeps only what is left of 1100 ms since the first tap, and maxOf clamps to 0 if the
        // waits took longer; for example, at 400 ms after the tap it sleeps 700 ms.
        Thread.sleep(maxOf(0, tapped + 1100 - System.currentTimeMillis())) // the star ignores a repeat tap within 1 s
        starOf(page!!, "BTC/USDT")!!.performClick()
        waitUntil("BTC/USDT no longer a favourite") { "BTC/USDT" !in favourites() }
    }

    /** The last-price header sorts the partition's tickers by price, ascending, then descending. */
    @Test
    fun lastPriceHeaderSortsUpThenDown() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The page is built directly for the USDT partition rather than through the multi-page
        // host.
        val page = MarketQuotationsFragment.instance("USDT", 10)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Prices become BigDecimal so the ordering is numeric: as text, "9" would sort after "10".
        val prices = { page.adapter.dataList.map { java.math.BigDecimal(it.lastPrice) } }
        // At least three rows are needed, so that ascending and descending orders can differ from
        // the load order and from each other.
        waitUntil("tickers loaded") { runCatching { prices().size >= 3 }.getOrDefault(false) }
        page.binding.newestPriceTv.performClick()
        // The assert follows the tap with no waiting, so the sort must happen synchronously inside
        // the click.
        assertEquals(prices().sorted(), prices())
        page.binding.newestPriceTv.performClick()
        assertEquals(prices().sortedDescending(), prices())
    }

    /** A header tapped again after another header's sort sorts ascending again, as its icon shows. */
    @Test
    fun lastPriceHeaderTappedAgainAfterTheMarketHeaderSortsUp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = MarketQuotationsFragment.instance("USDT", 10)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val prices = { page.adapter.dataList.map { java.math.BigDecimal(it.lastPrice) } }
        waitUntil("tickers loaded") { runCatching { prices().size >= 3 }.getOrDefault(false) }
        // Ascending first, then the market header takes over the sort; the third tap must start
        // again from ascending rather than going on to descending.
        page.binding.newestPriceTv.performClick()
        page.binding.marketTv.performClick()
        page.binding.newestPriceTv.performClick()
        assertEquals(prices().sorted(), prices())
    }

    /** A contract starred on its K-line is listed on the favourites' Contract tab. */
    @Test
    fun starredContractIsListedOnTheFavouritesContractTab() {
        signInWithUsdt("0")
        // Opens the futures K-line for ETHUSDT and taps its star. The result is checked on the
        // server's contract favourites, an endpoint separate from the spot one.
        val intent = Intent(ApplicationProvider.getApplicationContext(), FuturesKChartActivity::class.java).putExtra("coinMarket", "ETHUSDT")
        Robolectric.buildActivity(FuturesKChartActivity::class.java, intent).setup().get().binding.navi.collect.performClick()
        waitUntil("ETHUSDT is a favourite") { serverCall("/api/contract-market/get/optional").getAsJsonArray("data").any { it.asJsonObject["coinMarket"].asString == "ETHUSDT" } }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val favourites = SelfChooseMarketFragment.instance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, favourites).commitNow()
        // Reading contractAdapter throws until the adapter is initialised, so isSuccess of that
        // read is the readiness signal.
        waitUntil("the tabs") { runCatching { favourites.contractAdapter }.isSuccess }
        favourites.binding.contractTab.performClick()
        // Both must hold: the tab switch shows the contract list, and that list holds the new
        // favourite.
        waitUntil("ETHUSDT on the Contract tab") { favourites.binding.rvContract.visibility == View.VISIBLE &&
            favourites.contractAdapter.dataList.any { it.coinMarket == "ETHUSDT" } }
    }
}
