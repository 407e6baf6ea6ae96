package com.priretia.main.markets

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.priretia.main.R
import com.priretia.main.activity.FuturesKChartActivity
import com.priretia.main.activity.KChartActivity
import com.priretia.main.activity.MainActivity
import com.priretia.main.activity.MainTab
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.mvvmhabit.app.TestSupport.clickDescription
import com.priretia.mvvmhabit.app.TestSupport.nodes
import com.priretia.mvvmhabit.app.TestSupport.signIn
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.mvvmhabit.app.TestSupport.waitStarted
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider

@RunWith(RobolectricTestRunner::class)
class MarketsTest {
    private fun started() = shadowOf(ApplicationProvider.getApplicationContext<Application>()).peekNextStartedActivity() != null
    private fun contractFavourites() =
        serverCall("/api/contract-market/get/optional").getAsJsonArray("data").map { it.asJsonObject["coinMarket"].asString }

    /** Issue 27: the Markets tab from the app's start: a contract favourite and its star, the overview's rank and plate, rows' K-lines, search. */
    @Test
    fun marketsTabOpensItsScreensAndDropsAFavourite() {
        signIn()
        serverCall("/api/contract-market/add/optional", "coinMarket" to "CONTRACT/ETHUSDT")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabs.getTabAt(MainTab.Market.tabIndex)!!.select()
        waitUntil("the favourites' contract sub-tab") { click(main, main.getString(R.string.contract)) }
        // The favourite row's star: the clickable picture beside the name (the empty page's recommended tiles have none).
        fun star() = nodes(main).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.ContentDescription) != null &&
            n.parent?.children?.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "ETHUSDT" } == true } == true }
        waitUntil("the contract favourite") { star() != null }
        star()!!.config[SemanticsActions.OnClick].action!!()
        val markets = main.supportFragmentManager.fragments.filterIsInstance<MultiMarketsFragment>().first()
        waitUntil("the favourite off the server and the list") {
            "ETHUSDT" !in contractFavourites() && markets.viewModel.contractSelfUI.list.none { it.coinMarket == "ETHUSDT" } }

        check(click(main, main.getString(R.string.market_chance)))
        waitUntil("the overview's top coins") { main.getString(R.string.change_distribution) in texts(main) &&
            markets.viewModel.topCoinMarketUI.list.size > 5 &&
            markets.viewModel.topCoinMarketUI.list.take(3).all { it.coinMarket!!.substringBefore("/") in texts(main) } }
        val overview = nodes(main).first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
        overview.config[SemanticsActions.ScrollToIndex].action!!(2)
        waitUntil("the rank and its five hot rows") { main.getString(R.string.rank) in texts(main) &&
            markets.viewModel.topCoinMarketUI.list[4].coinMarket!!.substringBefore("/") in texts(main) }
        // A rank row's price and change (its last two parts) stand side by side, not on each other.
        val rankRow = nodes(main).last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any {
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == markets.viewModel.topCoinMarketUI.list[4].coinMarket!!.substringBefore("/") } == true } }
        val (price, change) = rankRow.children.takeLast(2).map { it.boundsInRoot }
        check(price.right <= change.left) { "price $price, change $change" }
        // The rank's arrow: the one level with its title (the plate's may show below it on the phone-sized screen).
        val rankTitle = nodes(main).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == main.getString(R.string.rank) } == true }.boundsInRoot
        nodes(main).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("expend") &&
            it.boundsInRoot.center.y in rankTitle.top..rankTitle.bottom }.config[SemanticsActions.OnClick].action!!()
        waitStarted(RanksActivity::class.java.name)
        overview.config[SemanticsActions.ScrollToIndex].action!!(3)
        waitUntil("the plates") { markets.viewModel.plateDetailsUI.list.any { it.plateName in texts(main) } }
        val plate = markets.viewModel.plateDetailsUI.list.first { it.plateName in texts(main) }
        // Plate cards take one tap a second (app-wide), so tap until one opens.
        waitUntil("a plate opened") { click(main, plate.plateName!!) && started() }
        waitStarted(PlateTickersActivity::class.java.name)

        check(click(main, main.getString(R.string.market_quotations)))
        waitUntil("the spot rows") { "ETH" in texts(main) }
        check(click(main, "ETH"))
        check(waitStarted(KChartActivity::class.java.name).getStringExtra("coinMarket") == "ETH/USDT")
        check(click(main, main.getString(R.string.contract)))
        waitUntil("the contract rows") { "ETHUSDT" in texts(main) }
        check(click(main, "ETHUSDT"))
        check(waitStarted(FuturesKChartActivity::class.java.name).getStringExtra("coinMarket") == "ETHUSDT")

        check(clickDescription(main, "search"))
        waitStarted(MarketSearchActivity::class.java.name)
    }
}
