package com.priretia.main.markets

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.galvavex.common.ui.SortType
import com.priretia.main.R
import com.priretia.main.activity.KChartActivity
import com.priretia.main.util.MarketTabUtils
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.mvvmhabit.app.TestSupport.waitStarted
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

private fun started() = shadowOf(ApplicationProvider.getApplicationContext<Application>()).peekNextStartedActivity() != null

/** The rankings, the plates and a plate's tickers, each ending on a K-line. */
@RunWith(RobolectricTestRunner::class)
class RanksPlatesTest {

    /** Opened on the Gainers tab, the rank lists by change; Losers reverses it, the change sort orders it, a row opens its K-line. */
    @Test
    fun ranksSwitchTabsSortAndOpenTheChart() {
        // A market buy lifts ETH and a market sell drops TRX, so the lists have changes to order.
        val email = signInWithUsdt("1000")
        serverCall("/api/order/add/user-entrust", "coinMarket" to "ETH/USDT", "type" to 1, "orderType" to 2, "amount" to "100")
        TestAppApplication.server.deposit(email, "TRX", "1000")
        serverCall("/api/order/add/user-entrust", "coinMarket" to "TRX/USDT", "type" to 2, "orderType" to 2, "amount" to "1000")
        val up = MarketTabUtils.marketTabList.indexOf(RankTab.Up)
        val intent = Intent(ApplicationProvider.getApplicationContext(), RanksActivity::class.java).putExtra(RANK_TAB_INDEX, up)
        val ranks = Robolectric.buildActivity(RanksActivity::class.java, intent).setup().get()
        val vm = ranks.viewModel
        waitUntil("gainers listed") { vm.rankCoinsUI.list.size > 1 }
        val changes = { vm.rankCoinsUI.list.map { it.rangeAbility } }
        check(changes() == changes().sortedDescending()) { "gainers ${changes()}" }

        check(click(ranks, MarketTabUtils.marketTabListRes[MarketTabUtils.marketTabList.indexOf(RankTab.Down)]))
        waitUntil("losers listed") { changes().size > 1 && changes() == changes().sorted() && changes() != changes().sortedDescending() }

        // The change sort steps from none to rising, then falling.
        check(click(ranks, ranks.getString(R.string.rang_change)))
        waitUntil("sorted by change") { vm.curSortInfo.channel == SortChannel.Change24h }
        check(click(ranks, ranks.getString(R.string.rang_change)))
        waitUntil("falling") { vm.curSortInfo.sortType == SortType.Asc && changes() == changes().sortedDescending() }

        val first = vm.rankCoinsUI.list[0].coinMarket!!
        // Taps within a second of the last one (app-wide) are dropped, so tap until it opens.
        waitUntil("chart opened") { click(ranks, first.substringBefore('/')) && started() }
        check(waitStarted(KChartActivity::class.java.name).getStringExtra("coinMarket") == first)
    }

    /** The plates list the server's plates; one opens its tickers, and a ticker opens its K-line. */
    @Test
    fun plateOpensItsTickersAndATickerItsChart() {
        val plates = Robolectric.buildActivity(PlatesActivity::class.java).setup().get()
        val plate = plates.viewModel
        waitUntil("plates listed") { plate.plateDetailsUI.list.isNotEmpty() && plate.plateDetailsUI.list[0].plateName!! in texts(plates) }
        val name = plate.plateDetailsUI.list[0].plateName!!
        waitUntil("plate opened") { click(plates, name) && started() }
        val opened = waitStarted(PlateTickersActivity::class.java.name)
        val detail = opened.getParcelableExtra<PlateDetailInfo>(PLATE_DETAIL)!!
        check(detail.plateName == name)

        val tickers = Robolectric.buildActivity(PlateTickersActivity::class.java, opened).setup().get()
        val market = detail.tickerHttpStrVOList!!.last().coinMarket!!
        waitUntil("tickers listed") { name in texts(tickers) && market.substringBefore('/') in texts(tickers) }
        check(click(tickers, market.substringBefore('/')))
        check(waitStarted(KChartActivity::class.java.name).getStringExtra("coinMarket") == market)
    }
}
