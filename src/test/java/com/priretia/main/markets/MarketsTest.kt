/*
 * Robolectric tests of the Compose Markets tab in MainActivity, hosted by MultiMarketsFragment,
 * and of MarketContractsViewModel on its own. They cover favourites, the overview's rank, plates
 * and change distribution, the spot and contract rows with their K-lines, suggested coins on empty
 * favourites, ticks through RxBus, and contract search. Expected values are read from the server
 * with serverCall and compared with the semantics tree or with the view model's lists. started
 * peeks at pending activity starts, contractFavourites reads the server's contract favourites,
 * cards groups texts by their clickable node, and views flattens the View tree to reach the
 * MPAndroidChart charts.
 */
package com.priretia.main.markets

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.galvavex.common.core.ViewState
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.priretia.main.R
import com.priretia.main.activity.FuturesKChartActivity
import com.priretia.main.activity.KChartActivity
import com.priretia.main.activity.MainActivity
import com.priretia.main.activity.MainTab
import com.priretia.main.contract.MarketListType
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.mvvmhabit.app.TestSupport.clickDescription
import com.priretia.mvvmhabit.app.TestSupport.nodes
import com.priretia.mvvmhabit.app.TestSupport.signIn
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.mvvmhabit.app.TestSupport.waitStarted
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.utils.getCoinTickers
import me.goldze.mvvmhabit.bus.RxBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import java.math.BigDecimal
import java.math.RoundingMode

@RunWith(RobolectricTestRunner::class)
class MarketsTest {
    /**
     * peekNextStartedActivity does not take the intent off the queue, so a later waitStarted still
     * finds it.
     */
    private fun started() = shadowOf(ApplicationProvider.getApplicationContext<Application>()).peekNextStartedActivity() != null
    private fun contractFavourites() =
        serverCall("/api/contract-market/get/optional").getAsJsonArray("data").map { it.asJsonObject["coinMarket"].asString }
    /** The texts of each tappable card or row that shows [text] (its nearest clickable node). */
    private fun cards(activity: Activity, text: String): List<List<String>> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // For each node whose Text has an exact match, climbs the parents to the nearest node with
        // OnClick, and matches without such a parent drop out. Each card becomes all the texts in
        // its subtree, so a row holding "BTC", "$ 3200.00" and "+1.50%" gives that list of three.
        return nodes(activity).filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }.mapNotNull { n ->
            generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }.map { card -> all(card).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() } }
    }
    /**
     * Lists a view and all its descendants, parents first; it is used to find the chart views
     * under the decor view.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The Markets tab from the app's start: a contract favourite and its star, the overview's rank and plate, rows' K-lines, search. */
    @Test
    fun marketsTabOpensItsScreensAndDropsAFavourite() {
        signIn()
        // The contract favourite is added on the server before the app starts, so the favourites'
        // contract sub-tab lists ETHUSDT on its first load. It is added as "CONTRACT/ETHUSDT", but
        // the rows show "ETHUSDT".
        serverCall("/api/contract-market/add/optional", "coinMarket" to "CONTRACT/ETHUSDT")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabs.getTabAt(MainTab.Market.tabIndex)!!.select()
        // click returns false until the sub-tab is in the tree, so it is retried inside waitUntil.
        waitUntil("the favourites' contract sub-tab") { click(main, main.getString(R.string.contract)) }
        // The favourite row's star: the clickable picture beside the name (the empty page's recommended tiles have none).
        fun star() = nodes(main).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.ContentDescription) != null &&
            n.parent?.children?.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "ETHUSDT" } == true } == true }
        waitUntil("the contract favourite") { star() != null }
        // The star is tapped by invoking its OnClick semantics action directly.
        star()!!.config[SemanticsActions.OnClick].action!!()
        val markets = main.supportFragmentManager.fragments.filterIsInstance<MultiMarketsFragment>().first()
        // The removal is checked both on the server and in the view model's contractSelfUI list.
        waitUntil("the favourite off the server and the list") {
            "ETHUSDT" !in contractFavourites() && markets.viewModel.contractSelfUI.list.none { it.coinMarket == "ETHUSDT" } }

        check(click(main, main.getString(R.string.market_chance)))
        // The wait needs the distribution title, more than five top coins, and the base coins of
        // the first three shown on screen.
        waitUntil("the overview's top coins") { main.getString(R.string.change_distribution) in texts(main) &&
            markets.viewModel.topCoinMarketUI.list.size > 5 &&
            markets.viewModel.topCoinMarketUI.list.take(3).all { it.coinMarket!!.substringBefore("/") in texts(main) } }
        // The overview is the first node with a vertical scroll range; ScrollToIndex brings later
        // items into composition so their texts enter the tree.
        val overview = nodes(main).first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
        overview.config[SemanticsActions.ScrollToIndex].action!!(2)
        // Index 4 is the fifth top coin, so its base coin being shown means all five hot rows are
        // drawn.
        waitUntil("the rank and its five hot rows") { main.getString(R.string.rank) in texts(main) &&
            markets.viewModel.topCoinMarketUI.list[4].coinMarket!!.substringBefore("/") in texts(main) }
        // A rank row's price and change (its last two parts) stand side by side, not on each other.
        val rankRow = nodes(main).last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any {
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == markets.viewModel.topCoinMarketUI.list[4].coinMarket!!.substringBefore("/") } == true } }
        // The rank row's last two children are taken as price and change, and their bounds are
        // compared: the price's right edge must not pass the change's left edge.
        val (price, change) = rankRow.children.takeLast(2).map { it.boundsInRoot }
        check(price.right <= change.left) { "price $price, change $change" }
        // The rank's arrow: the one level with its title (the plate's may show below it on the phone-sized screen).
        val rankTitle = nodes(main).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == main.getString(R.string.rank) } == true }.boundsInRoot
        // "expend" is the arrow's content description as given. The arrow picked is the one whose
        // centre y lies within the rank title's vertical span.
        nodes(main).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("expend") &&
            it.boundsInRoot.center.y in rankTitle.top..rankTitle.bottom }.config[SemanticsActions.OnClick].action!!()
        // The rank arrow must start RanksActivity.
        waitStarted(RanksActivity::class.java.name)
        // Index 3 scrolls the plates into composition.
        overview.config[SemanticsActions.ScrollToIndex].action!!(3)
        waitUntil("the plates") { markets.viewModel.plateDetailsUI.list.any { it.plateName in texts(main) } }
        // Uses the first plate whose name is on screen, with its symbol, for the checks below.
        val plate = markets.viewModel.plateDetailsUI.list.first { it.plateName in texts(main) }
        // The card names the plate's leading pair by its coin ("BTC/USDT" reads "BTC").
        check(cards(main, plate.plateName!!).any { plate.symbol!!.substringBefore("/") in it }) { "plate ${plate.symbol}: ${cards(main, plate.plateName!!)}" }
        // Plate cards take one tap a second (app-wide), so tap until one opens.
        waitUntil("a plate opened") { click(main, plate.plateName!!) && started() }
        // started only peeks, so the PlateTickersActivity start is still there for waitStarted.
        waitStarted(PlateTickersActivity::class.java.name)

        check(click(main, main.getString(R.string.market_quotations)))
        waitUntil("the spot rows") { "ETH" in texts(main) }
        // Spot rows show the base coin "ETH", and a tap opens the K-line with the full pair
        // "ETH/USDT".
        check(click(main, "ETH"))
        check(waitStarted(KChartActivity::class.java.name).getStringExtra("coinMarket") == "ETH/USDT")
        check(click(main, main.getString(R.string.contract)))
        waitUntil("the contract rows") { "ETHUSDT" in texts(main) }
        check(click(main, "ETHUSDT"))
        // Contract rows show and send the bare name "ETHUSDT".
        check(waitStarted(FuturesKChartActivity::class.java.name).getStringExtra("coinMarket") == "ETHUSDT")

        // The search button is found by its content description "search".
        check(clickDescription(main, "search"))
        waitStarted(MarketSearchActivity::class.java.name)
    }

    /** BTC's change reads the same on a Home card, the Markets row and its K-line; its USD price is its price. */
    @Test
    fun btcChangeReadsTheSameOnHomeMarketsAndItsChart() {
        signInWithUsdt("1000")
        serverCall("/api/order/add/user-entrust", "coinMarket" to "BTC/USDT", "type" to 1, "orderType" to 2, "amount" to "100")
        val btc = serverCall("/api/market/ticker", "coinMarket" to "BTC/USDT").getAsJsonObject("data")
        // The change is rangeAbility as a fraction times 100, signed, with two places: 0.0153
        // gives "+1.53%", and -0.002 gives "-0.20%".
        val change = String.format("%+.2f%%", btc["rangeAbility"].asDouble * 100)
        val last = btc["lastPrice"].asString
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A new user has no favourites, so Home offers the hot coins as cards; they are read when the Spot sub-tab is chosen.
        waitUntil("the tickers") { getCoinTickers()?.isNotEmpty() == true && main.getString(R.string.contract) in texts(main) }
        check(click(main, main.getString(R.string.contract)))
        // The Spot tap is retried inside the wait until some BTC/USDT card holds both the last
        // price and the change.
        waitUntil("the BTC card") { click(main, "Spot", last = true) && cards(main, "BTC/USDT").any { it.containsAll(listOf(last, change)) } }

        main.binding.tabs.getTabAt(MainTab.Market.tabIndex)!!.select()
        waitUntil("the spot rows") { click(main, main.getString(R.string.market_quotations)) && "BTC" in texts(main) }
        // The expected USD text is "$ " plus the last price cut to two places: "64000.5" gives "$
        // 64000.50".
        val usd = "$ " + BigDecimal(last).setScale(2, RoundingMode.DOWN).toPlainString()
        waitUntil("BTC's row") { cards(main, "BTC").any { it.containsAll(listOf(usd, change)) } }
        check(click(main, "BTC"))
        // The K-line is built from the intent the row started, so it opens on the row's
        // coinMarket.
        val chart = Robolectric.buildActivity(KChartActivity::class.java, waitStarted(KChartActivity::class.java.name)).setup().get()
        // The K-line's range text must equal the change string exactly.
        waitUntil("the K-line header") { chart.binding.range.text.toString() == change }
    }

    /** The overview's bars stand under the labels of the changes they count; each top-coin tile draws its hour candles. */
    @Test
    fun overviewCountsChangesUnderTheirLabelsAndTilesDrawCandles() {
        signInWithUsdt("1000")
        serverCall("/api/order/add/user-entrust", "coinMarket" to "ETH/USDT", "type" to 1, "orderType" to 2, "amount" to "100")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabs.getTabAt(MainTab.Market.tabIndex)!!.select()
        waitUntil("the overview") { click(main, main.getString(R.string.market_chance)) }
        val markets = main.supportFragmentManager.fragments.filterIsInstance<MultiMarketsFragment>().first()
        // The wait needs the distribution title, a bar chart with entries and a line chart with
        // entries.
        waitUntil("the bars and the tiles' lines") { main.getString(R.string.change_distribution) in texts(main) && views(main.window.decorView).filterIsInstance<BarChart>().any { (it.data?.entryCount ?: 0) > 0 } &&
            views(main.window.decorView).filterIsInstance<LineChart>().any { (it.data?.entryCount ?: 0) > 0 } }
        // A change of 0 < p <= 2 % stands under "2%", 8 < p <= 10 % under "10%", no change under "0%", above 10 % under ">10%".
        val expected = serverCall("/api/market/tickers").getAsJsonArray("data").map { val p = it.asJsonObject["rangeAbility"].asDouble * 100
            // The bucket is the sign times ceil(|p| / 2) times 2: p = 1.3 gives ceil(0.65) = 1, so
            // "2%"; p = -9 gives ceil(4.5) = 5, so "-10%"; p = 0 has sign 0, so "0%"; p = 10.5
            // gives ">10%". Then the count per label is taken.
            if (p > 10) ">10%" else if (p < -10) "<-10%" else "${(Math.signum(p) * Math.ceil(Math.abs(p) / 2)).toInt() * 2}%" }.groupingBy { it }.eachCount()
        val bars = views(main.window.decorView).filterIsInstance<BarChart>().first()
        val set = bars.data.getDataSetByIndex(0)
        // Only bars above zero are kept, keyed by their x-axis label, so empty buckets drop out of
        // the comparison.
        val shown = (0 until set.entryCount).map { set.getEntryForIndex(it) }.filter { it.y > 0 }
            .associate { bars.xAxis.valueFormatter.getFormattedValue(it.x) to it.y.toInt() }
        // 13 bars: -10 to 10 in steps of 2 gives 11 labels, plus "<-10%" and ">10%".
        assertEquals(13, set.entryCount)
        assertEquals(expected, shown)

        val lines = views(main.window.decorView).filterIsInstance<LineChart>()
        // Every tile's line must hold 24 points.
        check(lines.isNotEmpty() && lines.all { it.data.entryCount == 24 }) { "tile lines ${lines.map { it.data?.entryCount }}" }
        val candles = markets.viewModel.topCoinMarketUI.list[0].kLineVOSList!!
        // a.time - b.time == 3600 for each neighbour pair means the candles run newest first, one
        // hour apart.
        check(candles.zipWithNext { a, b -> a.time - b.time }.all { it == 3_600L }) { "one_hour candles ${candles.map { it.time }}" }
    }

    /** On the empty favourites, a suggested coin tapped off is left out when the others are added. */
    @Test
    fun suggestedCoinTappedOffIsNotAdded() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabs.getTabAt(MainTab.Market.tabIndex)!!.select()
        // Returns an empty list until the fragment and its suggested coins exist.
        val hot = { main.supportFragmentManager.fragments.filterIsInstance<MultiMarketsFragment>().firstOrNull()?.viewModel?.hotCoins.orEmpty() }
        waitUntil("the suggested coins") { hot().size > 1 && hot().all { it.coinMarket in texts(main) } }
        // The first suggested coin is tapped off, and the second is expected to be added.
        val (off, on) = hot().take(2).map { it.coinMarket!! }
        check(click(main, off, last = true))
        check(click(main, main.getString(R.string.add_to_self), last = true))
        // Reads the spot favourites from the server.
        val favourites = { serverCall("/api/market/get/optional").getAsJsonArray("data").map { it.asJsonObject["coinMarket"].asString } }
        waitUntil("the others added") { on in favourites() }
        // Checked only after the other coin appears, so the add has already finished when the
        // absence is judged.
        check(off !in favourites()) { "favourites ${favourites()}" }
    }

    /** A closed search screen's list takes no more ticks, while an open one's does. */
    @Test
    fun closedScreenTakesNoMoreTicks() {
        val open = Robolectric.buildActivity(MarketSearchActivity::class.java).setup().get().viewModel
        // The controller is kept so the second screen's lifecycle can be driven below.
        val closing = Robolectric.buildActivity(MarketSearchActivity::class.java).setup()
        val closed = closing.get().viewModel
        fun btc(vm: MarketContractsViewModel) = vm.coinMarketUI.list.firstOrNull { it.coinMarket == "BTC/USDT" }
        waitUntil("the spot lists") { btc(open) != null && btc(closed) != null }
        val price = btc(closed)!!.lastPrice
        // Takes the second screen through pause, stop and destroy before the tick is posted.
        closing.pause().stop().destroy()
        // Posts a copy of the open screen's BTC ticker with only lastPrice changed.
        RxBus.getDefault().post(btc(open)!!.copy(lastPrice = "12345.67"))
        waitUntil("the open screen's tick") { btc(open)!!.lastPrice == "12345.67" }
        // Runs after the open screen has taken the tick, so the post has been delivered; the
        // closed screen must still hold its old price.
        assertEquals(price, btc(closed)!!.lastPrice)
    }

    /** After a refresh whose favourites list comes in last, a contract search still covers all contracts. */
    @Test
    fun contractSearchAfterTheFavouritesLoadCoversAllContracts() {
        signIn()
        serverCall("/api/contract-market/add/optional", "coinMarket" to "CONTRACT/ETHUSDT")
        // The view model is used with no screen. The contracts load first and the favourites
        // second, so the favourites list comes in last, the case this test covers.
        val vm = MarketContractsViewModel()
        vm.getContracts()
        waitUntil("the contracts") { vm.contractsLoadState == ViewState.Success }
        vm.getSelfMarkets(MarketListType.SelfContractMarket)
        waitUntil("the favourites") { vm.contractsSelfLoadState == ViewState.Success }
        // The result is checked right after search returns, with no wait.
        vm.search("BTC")
        // Only ETHUSDT is a favourite, so finding BTCUSDT shows the search covers all contracts,
        // not just the favourites.
        check(vm.searchContracts.any { it.coinMarket == "BTCUSDT" }) { "found ${vm.searchContracts.map { it.coinMarket }}" }
    }
}
