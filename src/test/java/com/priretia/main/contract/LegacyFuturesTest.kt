/*
 * Robolectric tests drive the older futures screens (order entry, position list, take-profit
 * sheet, bills and bill detail, entrust list and history, funding rates, account-opening quiz) by
 * building each activity or hosting each fragment directly and using its view binding. Most tests
 * first call trader() for a signed-in user with a funded futures account, set up state on the
 * server through call or openLong, open the screen, and poll with waitUntil until the views show
 * what the server holds. Screens the app starts by itself are picked up through opened(), which
 * builds them from the intent waitStarted reports. Socket tests open the shared WsManagerHelper
 * connections and stop them at their end.
 */
package com.priretia.main.contract

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.priretia.main.R
import com.priretia.main.activity.ContractAssetRateActivity
import com.priretia.main.activity.ContractBillActivity
import com.priretia.main.activity.ContractRecordDetailActivity
import com.priretia.main.activity.ContractTradeDetailActivity
import com.priretia.main.activity.FuturesEntrustActivity
import com.priretia.main.activity.OpenPerpetualActivity
import com.priretia.main.fragment.CommonLocalDataBottomSheetFragment
import com.priretia.main.fragment.OpenTradFragment
import com.priretia.mvvmhabit.app.TestSupport.waitStarted
import org.junit.Assert.assertTrue
import java.math.BigDecimal
import java.util.Calendar
import com.priretia.main.fragment.FuturesContractFragment
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.utils.getContractTickers
import com.priretia.mvvmhabit.utils.getContractTickersQuest
import org.junit.Assert.assertEquals
import com.priretia.mvvmhabit.app.TestSupport.call
import com.priretia.main.contract.FuturesTestSupport.fundFutures
import com.priretia.main.contract.FuturesTestSupport.openLong
import com.priretia.main.contract.FuturesTestSupport.positions
import com.priretia.mvvmhabit.app.TestSupport.signIn
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.main.fragment.KeepPositionFragment
import com.priretia.main.fragment.ClosePositionOperatorBottomSheetFragment
import com.priretia.main.fragment.ProfitAndLossFragment
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** I9: the older futures screen's order entry, position list and bill, started directly: nothing in the app opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp") // the lists show whole, without scrolling
class LegacyFuturesTest {

    /**
     * Collects the text of every TextView under v, depth first in child order; other leaf views
     * add nothing, so a RecyclerView is read only through the row views it currently has attached.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A signed-in user with an open, funded futures account, known to the app. */
    private fun trader() = fundFutures(signIn())

    /**
     * Puts fragment into a bare FragmentActivity's content view; commitNow runs the add at once,
     * so the fragment's view and binding exist when this returns.
     */
    private fun host(fragment: Fragment): FragmentActivity {
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        act.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return act
    }

    /** The older futures screen (its order entry shown), for the signed-in user as the server now knows them. */
    private fun olderScreen(): FuturesContractFragment {
        // signIn saved the user before the futures account was opened: the entry would offer to open it.
        GM.saveUserInfo(Gson().fromJson(call("/api/user/info").getAsJsonObject("data"), UserInfoEntity::class.java))
        // Fills the contract ticker cache and waits until getContractTickers returns it, so the
        // screen is only built once tickers are present.
        getContractTickersQuest()
        waitUntil("contract tickers") { getContractTickers() != null }
        val screen = FuturesContractFragment()
        host(screen)
        // The order entry is a child fragment that the screen creates itself, and its view appears
        // later, so the screen is returned only once screen.fragment has a view.
        waitUntil("order entry") { screen.fragment?.view != null }
        return screen
    }

    /** Starts the activity the app has just asked for (by the intent it built). */
    private fun <T : Activity> opened(cls: Class<T>): T = Robolectric.buildActivity(cls, waitStarted(cls.name)).setup().get()

    /** The older screen's bill list, started directly. */
    private fun billScreen() = Robolectric.buildActivity(ContractBillActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), ContractBillActivity::class.java)).setup().get()

    /**
     * Date texts are checked with startsWith(year), so a time read with the wrong unit (a date in
     * 1970, say) fails the check.
     */
    private val year get() = Calendar.getInstance().get(Calendar.YEAR).toString()

    @Test
    fun ordersAMarketLongFromTheOrderEntry() {
        trader()
        val entry = olderScreen().fragment!!
        val form = entry.getBinding()
        // A nonzero digit in the usable-contracts text shows that the form has loaded the funded
        // balance before an amount is typed.
        waitUntil("contracts one can open") { form.usablePage.text.any { it in '1'..'9' } }
        form.etPage.setText("5")
        form.commit.performClick()
        // The confirmation is an AlertDialog built in onCreateDialog: the fragment itself has no view.
        val confirm = { (entry.childFragmentManager.findFragmentByTag("order_confirm") as? DialogFragment)?.dialog }
        // confirm is a lambda that looks the dialog up again on each poll, because the
        // DialogFragment is only added after the commit click has been handled.
        waitUntil("order confirmation") { confirm()?.isShowing == true }
        confirm()!!.findViewById<View>(R.id.confirm)!!.performClick()
        waitUntil("long on the server") { positions().size() == 1 }
        // The market order of 5 contracts must become a single position with an amount of exactly
        // "5".
        assertEquals("5", positions()[0].asJsonObject["positionAmount"].asString)
    }

    @Test
    fun orderEntryTakesAPositionPushedAfterItOpens() {
        trader()
        // The sockets, as WelcomeActivity opens them at a start signed in (new ones: an earlier test's carry its user).
        WsManagerHelper.keepWsAlive(ApplicationProvider.getApplicationContext(), true)
        // Waits for a live connection, so the position that openLong creates later can reach the
        // screen as a push.
        waitUntil("the socket") { WsManagerHelper.mWsManager?.isWsConnected() == true }
        val entry = olderScreen().fragment!!
        // "(0)" shows that the screen started without a position, so a later amount of 3 can only
        // have come from the push and not from the first load.
        waitUntil("no position") { entry.getBinding().keepPosition.text.endsWith("(0)") }
        // The long is opened on the server only after the screen is up, so the screen can learn of
        // it only through the socket.
        openLong("3")
        // The push's closable amount (set first in the screen's handler; the count after its margin sums, which
        // read caches an earlier test in this sandbox may have left).
        waitUntil("the pushed position") { entry.positionViewData.closePositionHigh == "3" }
        // Both managers are stopped so that their connections do not keep running after this test.
        WsManagerHelper.mWsManager?.stopConnect()
        WsManagerHelper.contractWsManager?.stopConnect()
    }

    @Test
    fun keepPositionListsTheOpenPosition() {
        trader()
        openLong("3")
        val rows = positionList().getBinding().rvPosition
        // positions() is queried inside the poll, so each check compares the row against the
        // server's current strongPrice for the position.
        waitUntil("position row") { texts(rows).any { it.contains(positions()[0].asJsonObject["strongPrice"].asString) } }
    }

    /** The position list of BTCUSDT, hosted alone. */
    private fun positionList(): KeepPositionFragment {
        // The list needs a coin id as well as the market name; it comes from the server's
        // contract-coinmarket lookup for BTCUSDT.
        val coinId = call("/api/market/get-contract-coinmarket", mapOf("originCoinMarket" to "BTCUSDT")).getAsJsonObject("data")["coinId"].asInt
        return KeepPositionFragment.instance("BTCUSDT", coinId).also { host(it) }
    }

    @Test
    fun aPartCloseLeavesTheRestOnThePositionRow() {
        trader()
        openLong("3")
        // The row's remaining amount after the close arrives through the socket, so the connection
        // is opened and awaited before the list is built.
        WsManagerHelper.keepWsAlive(ApplicationProvider.getApplicationContext(), true)
        waitUntil("the socket") { WsManagerHelper.mWsManager?.isWsConnected() == true }
        val list = positionList()
        // row is a lambda so that each poll reads the recycler's current first child instead of
        // keeping a view it may have replaced.
        val row = { list.getBinding().rvPosition.getChildAt(0) }
        waitUntil("the long of 3") { row()?.findViewById<TextView>(R.id.inventory_value)?.text == "3" }
        val sheet = { list.childFragmentManager.findFragmentByTag("close_position") as? ClosePositionOperatorBottomSheetFragment }
        // The row's buttons drop a tap within 2 s of the last one (clickItemDelay), the first counted from when its file loads.
        waitUntil("close sheet") { row()!!.findViewById<View>(R.id.close_position_quickly)!!.performClick(); sheet()?.dialog?.isShowing == true }
        // Closes 2 of the 3 contracts; the row should then be updated by a push to show the
        // remaining 1.
        sheet()!!.binding.count.setText("2")
        sheet()!!.binding.closePositionQuickly.performClick()
        waitUntil("the pushed rest") { row()?.findViewById<TextView>(R.id.inventory_value)?.text == "1" }
        WsManagerHelper.mWsManager?.stopConnect()
        WsManagerHelper.contractWsManager?.stopConnect()
        // No socket, as before: later screens' subscriptions would wake the stopped one and be replayed on the next test's new one.
        WsManagerHelper.mWsManager = null
        WsManagerHelper.contractWsManager = null
        // The topic maps are emptied along with the managers, so that no subscription is left to
        // be replayed.
        WsManagerHelper.otherSubscribeTopicMap.clear()
        WsManagerHelper.contractSubscribeTopicMap.clear()
    }

    @Test
    fun positionTakeProfitIsKeptOnTheServer() {
        trader()
        openLong("3")
        val list = positionList()
        val row = { list.getBinding().rvPosition.getChildAt(0) }
        waitUntil("the long") { row()?.findViewById<TextView>(R.id.inventory_value)?.text == "3" }
        // The row's stop_profit_loss control opens the TP/SL sheet, which is found through the
        // list's child fragment manager under ProfitAndLossFragment.TAG.
        row()!!.findViewById<View>(R.id.stop_profit_loss)!!.performClick()
        val sheet = { list.childFragmentManager.findFragmentByTag(ProfitAndLossFragment.TAG) as? ProfitAndLossFragment }
        waitUntil("TP/SL sheet") { sheet()?.dialog?.isShowing == true }
        sheet()!!.binding.profitPrice.setText("999999")
        sheet()!!.binding.profitLossConfirm.performClick()
        // The safe call allows for a position that has no profitTriggerPrice field until the
        // sheet's request has been handled.
        waitUntil("take profit on the position") { positions()[0].asJsonObject["profitTriggerPrice"]?.asString == "999999" }
    }

    @Test
    fun billShowsTheTradingFee() {
        trader()
        openLong("4")
        // Reads the amount of the first entry on page 1 (page size 15) of the bill, as the server
        // lists it after one market open.
        val fee = call("/api/contract-account/usdt/contract/user/contract/bill", mapOf("pageNum" to 1, "pageSize" to 15)).getAsJsonObject("data")
            .getAsJsonArray("list")[0].asJsonObject["amount"].asString
        val act = billScreen()
        // The bill screen must show that same amount text among its rows.
        waitUntil("bill row") { fee in texts(act.getBinding().rvBill) }
    }

    @Test
    fun otherBillListsOnlyTheTransferIn() {
        trader()
        openLong("4")
        val bill = billScreen()
        val rows = bill.getBinding().rvBill
        // A row starting with "-" is a debit (the fee); waiting for it means the switch later
        // replaces a list that had loaded.
        waitUntil("the fee row") { texts(rows).any { it.startsWith("-") } }
        bill.getBinding().positionBillC.performClick()
        val menu = { bill.supportFragmentManager.findFragmentByTag("local_menu") as? CommonLocalDataBottomSheetFragment }
        // The bill menu has exactly two entries, and index 1 is the other bill.
        waitUntil("bill menu") { (menu()?.binding?.rvLocal?.childCount ?: 0) == 2 }
        menu()!!.binding.rvLocal.getChildAt(1).performClick() // other bill
        // A single row holding the transfer string: the transfer into the futures account made by
        // fundFutures.
        waitUntil("the transfer alone") { rows.childCount == 1 && bill.getString(R.string.coin_transfer_contract) in texts(rows) }
    }

    /** A status picked among the position bills is not sent for the other bills: switching to them lists the transfer in. */
    @Test
    fun switchingToOtherBillsDropsThePositionStatus() {
        trader()
        openLong("4")
        val bill = billScreen()
        val rows = bill.getBinding().rvBill
        val menu = { bill.supportFragmentManager.findFragmentByTag("local_menu") as? CommonLocalDataBottomSheetFragment }
        waitUntil("the fee row") { texts(rows).any { it.startsWith("-") } }
        bill.getBinding().planEntrustC.performClick()
        waitUntil("status menu") { (menu()?.binding?.rvLocal?.childCount ?: 0) > 4 }
        menu()!!.binding.rvLocal.getChildAt(4).performClick() // sell high: no close yet, so only the empty row
        // Waits until the fee row has gone, so the status filter is known to be applied before
        // switching to the other bills.
        waitUntil("no position bill") { texts(rows).none { it.startsWith("-") } }
        bill.getBinding().positionBillC.performClick()
        waitUntil("bill menu") { (menu()?.binding?.rvLocal?.childCount ?: 0) == 2 }
        menu()!!.binding.rvLocal.getChildAt(1).performClick() // other bill
        // One row with the transfer shows that the position status was not sent with the
        // other-bill request.
        waitUntil("the transfer in") { rows.childCount == 1 && bill.getString(R.string.coin_transfer_contract) in texts(rows) }
    }

    @Test
    fun positionBillNamesTheCloseAndItsFeesAndFiltersByKind() {
        trader()
        openLong("4")
        call("/api/contract/add/order", mapOf("type" to 2, "orderType" to 4, "coinMarket" to "BTCUSDT", "amount" to "4")) // closes the long at the market
        val bill = billScreen()
        val rows = bill.getBinding().rvBill
        val words = listOf(R.string.sell_high, R.string.close_position_fee, R.string.buy_high_fee).map { bill.getString(it) } // the close's PnL, its fee, the opening fee
        // containsAll ignores row order; all three names only have to appear somewhere in the
        // list.
        waitUntil("the position bills, named") { texts(rows).containsAll(words) }
        bill.getBinding().planEntrustC.performClick()
        val menu = { bill.supportFragmentManager.findFragmentByTag("local_menu") as? CommonLocalDataBottomSheetFragment }
        // More than four entries are needed because index 4 is the one tapped next.
        waitUntil("status menu") { (menu()?.binding?.rvLocal?.childCount ?: 0) > 4 }
        menu()!!.binding.rvLocal.getChildAt(4).performClick() // sell high: a long's close
        // Exactly one row remains, and it carries the close's name.
        waitUntil("the close alone") { rows.childCount == 1 && words[0] in texts(rows) }
    }

    @Test
    fun entrustListShowsTheRestingLimitOrder() {
        trader()
        // A limit buy at price 1 is placed so that it stays open as an order.
        call("/api/contract/add/order", mapOf("type" to 1, "orderType" to 1, "coinMarket" to "BTCUSDT", "price" to "1", "amount" to "7"))
        // dlAllEntrust makes the app start FuturesEntrustActivity; opened builds it from that
        // intent, so its extras reach the list.
        olderScreen().fragment!!.getBinding().dlAllEntrust.performClick()
        val list = opened(FuturesEntrustActivity::class.java)
        // The row of the limit buy: its amount, and its time in this year (the server's seconds read as seconds).
        waitUntil("entrust row") { texts(list.getBinding().rvAllEntrust).let { "7" in it && it.any { t -> t.startsWith(year) } } }
    }

    @Test
    fun cancellingFromTheEntrustListRevokesTheOrder() {
        trader()
        call("/api/contract/add/order", mapOf("type" to 1, "orderType" to 1, "coinMarket" to "BTCUSDT", "price" to "1", "amount" to "7"))
        // Started directly with the market_coin extra, which limits the list to BTCUSDT.
        val list = Robolectric.buildActivity(FuturesEntrustActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), FuturesEntrustActivity::class.java).putExtra("market_coin", "BTCUSDT")).setup().get()
        val rows = list.getBinding().rvAllEntrust
        waitUntil("entrust row") { rows.childCount == 1 }
        // Tapping the row's entrust_status view cancels the order.
        rows.getChildAt(0).findViewById<View>(R.id.entrust_status)!!.performClick()
        waitUntil("row removed") { list.getBinding().rvAllEntrust.adapter!!.itemCount == 0 }
        // The order must also be gone on the server, not only from the adapter.
        assertEquals(0, call("/api/contract/user-entrust-list", mapOf("coinMarket" to "BTCUSDT")).getAsJsonArray("data").size())
    }

    @Test
    fun historyOrderDetailShowsItsFill() {
        trader()
        openLong("4")
        // The first fill record's dealPrice, read before any screen opens, so the detail can be
        // compared with it.
        val fill = call("/api/contract/entrust-detail-record-page").getAsJsonObject("data").getAsJsonArray("records")[0].asJsonObject["dealPrice"].asString
        val list = Robolectric.buildActivity(FuturesEntrustActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), FuturesEntrustActivity::class.java).putExtra("market_coin", "BTCUSDT")).setup().get()
        // aeHistory switches the screen to its history list.
        list.getBinding().aeHistory.performClick()
        val rows = list.getBinding().rvHistoryRecord
        waitUntil("history row") { rows.childCount > 0 }
        // Tapping the first history row makes the app start ContractTradeDetailActivity, which
        // opened then builds.
        rows.getChildAt(0).performClick()
        val detail = opened(ContractTradeDetailActivity::class.java)
        waitUntil("fill row") { texts(detail.getBinding().rvRecord).any { it.contains(fill) } }
        assertTrue(detail.getBinding().timeValue.text.startsWith(year))
    }

    @Test
    fun historyFilteredByRevokedShowsOnlyTheCancelledOrder() {
        trader()
        openLong("4")
        // add/order returns the new entrust number in data; cancelling it at once leaves one
        // filled market order and one revoked limit order.
        val no = call("/api/contract/add/order", mapOf("type" to 1, "orderType" to 1, "coinMarket" to "BTCUSDT", "price" to "1", "amount" to "7"))["data"].asString
        call("/api/contract/cancel/trust-single", mapOf("entrustNo" to no))
        val list = Robolectric.buildActivity(FuturesEntrustActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), FuturesEntrustActivity::class.java).putExtra("market_coin", "BTCUSDT")).setup().get()
        val rows = list.getBinding().rvHistoryRecord
        list.getBinding().aeHistory.performClick()
        // Both orders, the filled one and the revoked one, must be listed before the filter is
        // applied.
        waitUntil("both orders") { rows.childCount == 2 }
        list.getBinding().allStatusC.performClick()
        val menu = { list.supportFragmentManager.findFragmentByTag("local_menu") as? CommonLocalDataBottomSheetFragment }
        // The status menu has four entries, and index 3 is revoked.
        waitUntil("status menu") { (menu()?.binding?.rvLocal?.childCount ?: 0) == 4 }
        menu()!!.binding.rvLocal.getChildAt(3).performClick() // revoked
        // The one remaining row must carry the revoked order's amount of 7.
        waitUntil("revoked only") { rows.childCount == 1 && "7" in texts(rows) }
    }

    @Test
    fun billRowOpensItsDetail() {
        trader()
        openLong("4")
        val bill = billScreen()
        val rows = bill.getBinding().rvBill
        waitUntil("bill row") { rows.childCount > 0 }
        rows.getChildAt(0).performClick()
        // The first bill amount is fetched the same way as in billShowsTheTradingFee and compared
        // with the detail that was opened from the first row.
        val fee = call("/api/contract-account/usdt/contract/user/contract/bill", mapOf("pageNum" to 1, "pageSize" to 15)).getAsJsonObject("data")
            .getAsJsonArray("list")[0].asJsonObject["amount"].asString
        val detail = opened(ContractRecordDetailActivity::class.java).getBinding()
        // The detail shows the amount without trailing zeros: a server amount of "-0.5000" is
        // expected as "-0.5".
        assertEquals(BigDecimal(fee).stripTrailingZeros().toPlainString(), detail.amountTv.text.toString())
        assertTrue(detail.timeValue.text.startsWith(year))
    }

    @Test
    fun menuOpensTheFundingRates() {
        // Signs in only, without opening a futures account, since the funding rates do not depend
        // on it.
        signIn()
        val screen = olderScreen()
        screen.getBinding().menuIv.performClick()
        // The menu is a PopupWindow: its view is the newest window root.
        @Suppress("UNCHECKED_CAST")
        val roots = Class.forName("android.view.WindowManagerGlobal").let { g -> g.getDeclaredField("mViews").apply { isAccessible = true }.get(g.getMethod("getInstance").invoke(null)) as List<View> }
        roots.last().findViewById<View>(R.id.asset_rate)!!.performClick()
        val rates = opened(ContractAssetRateActivity::class.java)
        // The first record's estimatedCapitalRate for BTCUSDT must show up among the rate rows.
        val rate = call("/api/contract-account/contract-fund-rate-set-record-list-detail", mapOf("coinMarket" to "BTCUSDT")).getAsJsonObject("data")
            .getAsJsonArray("records")[0].asJsonObject["estimatedCapitalRate"].asString
        waitUntil("rate rows") { rate in texts(rates.getBinding().rvRate) }
    }

    /** A market switched to with no funding period yet empties the list: the last market's rows do not stay. */
    @Test
    fun fundingRatesOfAMarketWithoutPeriodsReplaceTheLastMarketsRows() {
        // No user is signed in here; only the ticker cache is filled before the rates screen
        // starts.
        getContractTickersQuest()
        waitUntil("contract tickers") { getContractTickers() != null }
        val rates = Robolectric.buildActivity(ContractAssetRateActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ContractAssetRateActivity::class.java).putExtra("market_coin", "BTCUSDT")).setup().get()
        val rows = rates.getBinding().rvRate
        waitUntil("BTCUSDT's rates") { rows.childCount > 0 }
        rates.onSwitchCoinMarketClick() // what the switch-market row runs
        val menu = { rates.supportFragmentManager.findFragmentByTag("local_menu") as? CommonLocalDataBottomSheetFragment }
        // Finds the menu row whose texts include TRXUSDT; the lambda reads the rows again on each
        // call, as they fill in later.
        val trx = { menu()?.binding?.rvLocal?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { "TRXUSDT" in texts(it) } } }
        waitUntil("market menu") { trx() != null }
        trx()!!.performClick()
        // Both the header showing TRXUSDT and an empty adapter are required, so the old rows
        // cannot pass while the switch is still pending.
        waitUntil("no rows left") { rates.getBinding().coinMarket.text == "TRXUSDT" && rows.adapter!!.itemCount == 0 }
    }

    @Test
    fun orderEntryOpensTheFuturesAccountAfterTheQuiz() {
        signIn()
        val screen = olderScreen()
        val form = screen.fragment!!.getBinding()
        // Without fundFutures the saved user has no futures account, so the commit button's tip
        // offers to open one.
        waitUntil("offer to open") { form.commitMainTips.text == screen.getString(R.string.open_contract_trad) }
        form.commit.performClick()
        // The offer is looked up among the hosting activity's fragments, not the screen's child
        // fragments.
        val offer = { screen.requireActivity().supportFragmentManager.fragments.filterIsInstance<OpenTradFragment>().firstOrNull() }
        waitUntil("open offer") { offer()?.dialog?.isShowing == true }
        (offer()!!.binding.root as ViewGroup).getChildAt(1).performClick() // the go-open button
        val quiz = opened(OpenPerpetualActivity::class.java)
        // Clicks one answer for each of the six questions, then the agreement, then the open
        // button, in that order.
        quiz.getBinding().run { listOf(answerOpt1, answerOpt1Two, answerOpt2Three, answerOpt1Four, answerOpt1Five, answerOpt1Six, iAgreeText, openContract) }.forEach { it.performClick() }
        // The quiz activity finishes once the account has been opened.
        waitUntil("account opened") { quiz.isFinishing }
        assertEquals(1, call("/api/user/get/open/usdt-contract-status").getAsJsonObject("data")["usdtTradeStatus"].asInt)
        // Besides the server's status, the user kept in GM must show the opened account too.
        assertEquals(1, GM.getUserInfo()?.usdtTradeStatus)
    }

    @Test
    fun aWrongAnswerKeepsTheAccountClosed() {
        signIn()
        val quiz = Robolectric.buildActivity(OpenPerpetualActivity::class.java).setup().get()
        // These are the same clicks as in the passing quiz, except that the third question gets
        // answerOpt1Three.
        quiz.getBinding().run { listOf(answerOpt1, answerOpt1Two, answerOpt1Three, answerOpt1Four, answerOpt1Five, answerOpt1Six, iAgreeText, openContract) }.forEach { it.performClick() }
        assertEquals(View.GONE, quiz.getBinding().openContract.visibility) // the retry button stands in its place
        // The server must still report the futures account as not opened.
        assertEquals(0, call("/api/user/get/open/usdt-contract-status").getAsJsonObject("data")["usdtTradeStatus"].asInt)
    }
}
