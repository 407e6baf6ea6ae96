/*
 * Opens trading sheets, popups and compose pages directly on bare host activities, then checks
 * that each reports what was tapped. Depending on the screen, the report comes back through a
 * listener, a callback, an EventBus post or a change stored on the server. `host` gives a started
 * `FragmentActivity` to show dialogs on, and `data` loads server lists as typed objects to feed or
 * check the screens. Rows are found and tapped by their visible text or content description, and
 * `waitUntil` polls until the screen or the server catches up. A test that signs in relies on the
 * logout in `signOut`.
 */
package com.priretia.main.contract

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.asImageBitmap
import androidx.fragment.app.FragmentActivity
import com.galvavex.common.ui.GlobalTheme
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priretia.main.R
import com.priretia.main.active.ShareKChart
import com.priretia.main.compose.SelfMarketPageCompose
import com.priretia.main.contract.setting.PreferenceSettingsActivity
import com.priretia.main.contract.setting.SettingsSheetHost
import com.priretia.main.data.entity.ContractClickEvent
import com.priretia.main.dialog.ContractCoinListSheetDialogFragment
import com.priretia.main.fragment.DialogTradingPairFragment
import com.priretia.main.fragment.OnTradingPairListener
import com.priretia.main.fragment.SlideMarketsFragment
import com.priretia.main.fragment.SpotCoinSelectBottomSheetDialog
import com.priretia.main.markets.MarketContractsViewModel
import com.priretia.main.markets.serverCall
import com.priretia.main.markets.initSpotMarket
import com.priretia.main.markets.setPartitions
import com.priretia.main.view.BookingTypePopupWindow
import com.priretia.main.view.CoinPriceTypePopupWindow
import com.priretia.main.view.SelectBookingTypeListener
import com.priretia.mvvmhabit.app.AppApplication
import com.priretia.mvvmhabit.app.TestSupport.call
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.mvvmhabit.app.TestSupport.clickDescription
import com.priretia.mvvmhabit.app.TestSupport.signIn
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.mvvmhabit.app.TestSupport.viewShowing
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.entity.ContractCoinMarketEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.utils.setSerializableObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Trading sheets and popups that nothing in the app opens: each started directly. */
@RunWith(RobolectricTestRunner::class)
class TradeSheetsTest {
    /**
     * Logs out after each test so that a user signed in by one test does not carry into the next.
     */
    @After
    fun signOut() = GM.logout()

    /**
     * Builds a bare `FragmentActivity` through `setup()`, so it is created, started and resumed
     * and can host dialogs and popups.
     */
    private fun host() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * `reified T` lets the `TypeToken` keep the full generic type, so
     * `ArrayList<ContractCoinMarketEntity>` is parsed into entities rather than into untyped maps.
     * Only the "data" member of the server's answer is parsed.
     */
    private inline fun <reified T> data(path: String): T =
        Gson().fromJson(serverCall(path).get("data"), object : TypeToken<T>() {}.type)

    /** Catches the pair a contract list posts. */
    class Picked {
        // Holds only the latest event received; it stays null if nothing is posted while
        // registered.
        var event: ContractClickEvent? = null
        // EventBus calls this for each `ContractClickEvent` posted while the object is registered.
        @Subscribe
        fun on(e: ContractClickEvent) { event = e }
    }

    /** The pair list passes the pair tapped to its listener and closes. */
    @Test
    fun tradingPairDialogPassesThePickedPair() {
        val pairs = data<ArrayList<ContractCoinMarketEntity>>("/api/market/get-all-contract-coinmarket")
        var picked: ContractCoinMarketEntity? = null
        // The dialog gets the whole pair list and the first pair's id.
        val dialog = DialogTradingPairFragment.instance(pairs, pairs[0].id)
        dialog.listener = object : OnTradingPairListener {
            override fun onTradingPairClick(item: ContractCoinMarketEntity) { picked = item }
        }
        dialog.show(host().supportFragmentManager, "pair")
        var row: View? = null
        // Waits until the dialog shows and a view with the last pair's text exists. `also` keeps
        // that view in `row` so it can be tapped; the click goes to its parent, the row itself.
        waitUntil("pair rows") { dialog.isShowing() && viewShowing(dialog.rootView, pairs.last().coinMarket!!).also { row = it } != null }
        (row!!.parent as View).performClick()
        // The dialog closes itself after the pick, so the test waits for it to leave the fragment
        // manager.
        waitUntil("sheet closed") { !dialog.isAdded }
        // Pairs are compared by id, so the check holds even if the listener receives another
        // instance of the same pair.
        assertEquals(pairs.last().id, picked?.id)
    }

    /** The price-type popup reports the type tapped (2, market) with its label, and closes. */
    @Test
    fun priceTypePopupReportsTheTypePicked() {
        val activity = host()
        var got: Pair<Int, String>? = null
        // The popup is anchored on the activity's decor view and given the limit-order label as
        // its starting text.
        val popup = CoinPriceTypePopupWindow(activity, activity.window.decorView as android.view.ViewGroup, activity.getString(R.string.limit_price_order),
            object : CoinPriceTypePopupWindow.CoinPriceTypeCallback {
                override fun onPriceTypeCallback(type: Int, typeStr: String) { got = type to typeStr }
            })
        // `builder()` prepares the popup before it is shown under the decor view.
        popup.builder().showAsDropDown(activity.window.decorView)
        // `viewShowing` returns the view with that text, or null; the `!!` fails the test at once
        // if the market entry is missing.
        viewShowing(popup.contentView, "Market price order")!!.performClick()
        // Tapping "Market price order" must report type 2 together with that same label.
        assertEquals(2 to "Market price order", got)
        // The popup closes itself on a pick.
        assertFalse(popup.isShowing)
    }

    /** The booking-type popup reports amount as 1. */
    @Test
    fun bookingTypePopupReportsTheTypePicked() {
        val activity = host()
        var got = -1
        // The popup starts with selection 0.
        val popup = BookingTypePopupWindow(activity, activity.window.decorView as android.view.ViewGroup, 0, object : SelectBookingTypeListener {
            override fun onSelect(type: Int) { got = type }
        })
        popup.builder().showAsDropDown(activity.window.decorView)
        viewShowing(popup.contentView, "Amount")!!.performClick()
        // Tapping "Amount" must report type 1.
        assertEquals(1, got)
        assertFalse(popup.isShowing)
    }

    /** The spot pair sheet has a page per partition; its search box filters the pages' markets. */
    @Test
    fun spotPairSheetSearchFiltersItsPages() {
        // Partitions and spot tickers are put into the shared market data first, because the sheet
        // builds its tabs and pages from that data when shown.
        setPartitions(data<List<String>>("/api/market/partition"))
        initSpotMarket(data<List<TickersEntity>>("/api/market/tickers"))
        val activity = host()
        val sheet = SpotCoinSelectBottomSheetDialog(activity)
        sheet.show()
        val root = sheet.window!!.decorView
        var tab: View? = null
        // Waits for the USDT partition tab and keeps its text view; the click below goes to its
        // parent.
        waitUntil("partition tab") { viewShowing(root, "USDT").also { tab = it } != null }
        (tab!!.parent as View).performClick()
        // Looks the page up again on each call, because the page fragment is created only after
        // the tab is picked.
        fun page() = activity.supportFragmentManager.fragments.filterIsInstance<SlideMarketsFragment>().firstOrNull()
        waitUntil("USDT markets") { page()?.dataList?.any { it.coinMarket == "BTC/USDT" } == true }
        root.findViewById<EditText>(R.id.search)!!.setText("ETH")
        // The `isNotEmpty` check matters: `all` is true on an empty list, so without it a search
        // that emptied the page would pass.
        waitUntil("filtered") { page()!!.dataList.let { l -> l.isNotEmpty() && l.all { "ETH" in it.coinMarket!! } } }
    }

    /** The contract list sheet loads the contracts of its tab and posts the one tapped as the pair to switch to. */
    @Test
    fun contractListSheetPostsThePickedContract() {
        // The last contract in the tickers is the row tapped later.
        val contract = data<List<TickersEntity>>("/api/contract-market/tickers").last().coinMarket!!
        val activity = host()
        val sheet = ContractCoinListSheetDialogFragment()
        sheet.show(activity.supportFragmentManager, "contracts")
        // The sheet's tabs load asynchronously, so the test waits for the "USDT-M" tab before
        // tapping it.
        waitUntil("tabs") { "USDT-M" in texts(activity) }
        assertTrue(click(activity, "USDT-M"))
        waitUntil("contract row") { contract in texts(activity) }
        // The subscriber is registered only just before the tap, so earlier posts do not count.
        val picked = Picked().also { EventBus.getDefault().register(it) }
        try {
            assertTrue(click(activity, contract))
            waitUntil("sheet closed") { !sheet.isAdded }
            assertEquals(contract, picked.event?.entity?.coinMarket)
        } finally {
            EventBus.getDefault().unregister(picked)
        }
    }

    /** The other contract sheet gives the row tapped to its listener. */
    @Test
    fun contractMarketSheetGivesThePickedContract() {
        val contract = data<List<TickersEntity>>("/api/contract-market/tickers").last().coinMarket!!
        val activity = host()
        var picked: TickersEntity? = null
        val sheet = ContractCoinMarketDialogFragment()
        // Unlike the contract list sheet, this sheet reports the pick through `itemClick` rather
        // than the EventBus.
        sheet.itemClick = object : ContractCoinMarketDialogFragment.OnItemClickListener {
            override fun onItemClick(itemData: TickersEntity) { picked = itemData }
        }
        sheet.show(activity.supportFragmentManager, "contracts")
        waitUntil("tabs") { "USDT-M" in texts(activity) }
        assertTrue(click(activity, "USDT-M"))
        waitUntil("contract row") { contract in texts(activity) }
        assertTrue(click(activity, contract))
        waitUntil("sheet closed") { !sheet.isAdded }
        assertEquals(contract, picked?.coinMarket)
    }

    /** The K-chart share dialog's save, share and cancel each run their action. */
    @Test
    fun kChartShareButtonsRunTheirActions() {
        // A `ComponentActivity` host is enough here, since the dialog is compose content set
        // below.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val done = mutableListOf<String>()
        // A blank 40×40 bitmap stands as the chart. The lambdas go in the order cancel, save,
        // share, and each records its name in `done`.
        activity.setContent { ShareKChart(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).asImageBitmap(), { done += "cancel" }, { done += "save" }, { done += "share" }) }
        waitUntil("share dialog") { "Share" in texts(activity) }
        // Save and Share are icons found by content description; Cancel is found by its text.
        assertTrue(clickDescription(activity, "Save"))
        assertTrue(clickDescription(activity, "Share"))
        assertTrue(click(activity, "Cancel"))
        // Each action must run once and in the tap order, with no action set off by another
        // button.
        assertEquals(listOf("save", "share", "cancel"), done)
    }

    /** The settings sheet host opens the sheet a row asks for; the position mode picked there reaches the server. */
    @Test
    fun settingsSheetHostSavesThePositionModePicked() {
        // Signing in is needed because the chosen mode is stored on the server for the signed-in
        // user.
        signIn()
        val activity = Robolectric.buildActivity(PreferenceSettingsActivity::class.java,
            Intent(AppApplication.instance, PreferenceSettingsActivity::class.java)).setup().get()
        // `setContent` replaces the activity's own screen with the sheet host, wrapped in the app
        // theme.
        activity.setContent { GlobalTheme { SettingsSheetHost(activity) } }
        waitUntil("settings list") { "Position mode" in texts(activity) }
        assertTrue(click(activity, "Position mode"))
        waitUntil("position mode sheet") { "Merged positions" in texts(activity) }
        // `last = true` taps the option inside the sheet rather than any earlier text equal to it.
        assertTrue(click(activity, "Merged positions", last = true))
        assertTrue(click(activity, "Confirm"))
        waitUntil("mode stored") {
            // Picking "Merged positions" must store the `PositionMode.ClosePosition` type in the
            // user's contract settings as `directionType`.
            call("/api/contract-account/user/contract/get-set").getAsJsonObject("data").get("directionType").asInt == PositionMode.ClosePosition.type
        }
    }

    /** With no favourites the self-market page offers hot coins; those left ticked are added on the server and then listed. */
    @Test
    fun selfMarketPageAddsTheTickedHotCoins() {
        signIn()
        val tickers = data<ArrayList<TickersEntity>>("/api/market/tickers")
        // The tickers are stored under "coin_tickers" before the view model is built, so the
        // hot-coin load has ticker data to draw from.
        setSerializableObject("coin_tickers", tickers)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val vm = MarketContractsViewModel().apply { getHotCoins_2() }
        activity.setContent { GlobalTheme { SelfMarketPageCompose(vm, activity) } }
        // `hotCoins` is read right after `getHotCoins_2`, so the test counts on it being filled by
        // then; an empty list would make `last()` throw.
        val hot = vm.hotCoins.map { it.coinMarket!! }
        waitUntil("hot coins") { "Add to favorites" in texts(activity) && hot.last().substringBefore("/") in texts(activity) }
        // Hot coins start ticked, so tapping the last one unticks it.
        assertTrue(click(activity, hot.last().substringBefore("/")))
        assertTrue(click(activity, "Add to favorites"))
        waitUntil("favourites stored") {
            // The server's favourites must equal the hot coins without the last one, in the same
            // order.
            call("/api/market/get/optional").getAsJsonArray("data").map { it.asJsonObject.get("coinMarket").asString } == hot.dropLast(1)
        }
        // Once favourites exist, the page swaps the add prompt for the list, so "Add to favorites"
        // disappears and the first coin shows.
        waitUntil("favourites listed") { texts(activity).let { "Add to favorites" !in it && hot.first().substringBefore("/") in it } }
    }
}
