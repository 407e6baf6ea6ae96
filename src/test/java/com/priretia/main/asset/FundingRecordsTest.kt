/*
 * Checks the wallet history screen opened through the "/main/route_wallet_history" route: its
 * deposit/withdraw tab, its transfer tab, the filter sheet and the date buttons. Data is made
 * through API calls before the screen opens, rows are counted from the adapter, and row text is
 * read after a forced layout. The filter helper opens the sheet, lets a test pick a view or make
 * its own taps, confirms, and waits for the sheet to go. Filter and date choices stay in effect
 * across the run, so tests that change them set them back at the end.
 */
package com.priretia.main.asset

import com.priretia.mvvmhabit.app.TestSupport
import com.priretia.main.R
import com.priretia.main.activity.PackageHistoryRecordActivity
import com.priretia.main.activity.TradeRecordDetailActivity
import com.priretia.main.fragment.PackageRecordFilterBottomSheetFragment
import com.priretia.main.databinding.FragmentPackageRecordFilterBinding
import android.view.View
import com.priretia.mvvmhabit.app.TestAppApplication
import com.blankj.utilcode.util.EncryptUtils
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.app.AppApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.activity.MainActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.priretia.mvvmhabit.utils.getCoinTickers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FundingRecordsTest {
    /**
     * Gives 0 until an adapter is set, so it can be polled from waitUntil.
     */
    private fun rows(act: PackageHistoryRecordActivity) = act.binding.records.adapter?.itemCount ?: 0

    private fun rowText(act: PackageHistoryRecordActivity, id: Int, row: Int = 0): String {
        // The layout makes the rows exist as children; row picks which one, with 0 at the top.
        act.binding.records.measure(0, 0); act.binding.records.layout(0, 0, 1000, 2000)
        return act.binding.records.getChildAt(row).findViewById<TextView>(id)!!.text.toString()
    }

    /** J7: a chain deposit is listed on the deposit/withdraw tab and its detail shows amount and coin. */
    @Test
    fun depositIsListedAndItsDetailOpens() {
        AssetTestSupport.signIn(usdt = "100")
        val intent = AssetTestSupport.route("/main/route_wallet_history")
        val act = Robolectric.buildActivity(PackageHistoryRecordActivity::class.java, intent).setup().get()
        waitUntil("deposit listed") { rows(act) == 1 }
        // The list row shows "+ 100" with a space after the sign; the detail below shows "+100"
        // without one.
        assertEquals("+ 100", rowText(act, R.id.amount))
        act.binding.records.getChildAt(0).performClick()
        // The detail's intent is looked for on the application's shadow first and then on the
        // activity's own shadow.
        val detailIntent = shadowOf(AppApplication.instance).nextStartedActivity
            ?: shadowOf(act).nextStartedActivity
        val detail = Robolectric.buildActivity(TradeRecordDetailActivity::class.java, detailIntent).setup().get()
        assertEquals("+100", detail.binding.amountValue.text.toString())
        assertEquals("USDT", detail.binding.amountUnit.text.toString())
    }

    /** J7: the transfer tab lists each transfer as "from > to" with its amount, newest first; one into the earn account lands there. */
    @Test
    fun transferTabListsTransfers() {
        AssetTestSupport.signIn(usdt = "100")
        TestSupport.call("/api/account/transfer", mapOf("coinId" to 1, "amount" to "30", "accountType" to 1, "toAccountType" to 5))
        TestSupport.call("/api/account/transfer", mapOf("coinId" to 1, "amount" to "20", "accountType" to 1, "toAccountType" to 3))
        // Of the two transfers, the 20 is the one that reached EARN.
        assertEquals("20", AssetTestSupport.balance(AssetTestSupport.EARN))
        val intent = AssetTestSupport.route("/main/route_wallet_history")
        val act = Robolectric.buildActivity(PackageHistoryRecordActivity::class.java, intent).setup().get()
        // Waits for the first tab's deposit row before switching, so the transfer-tab wait starts
        // after that load.
        waitUntil("deposit listed") { rows(act) == 1 }
        act.binding.transfer.performClick()
        waitUntil("transfers listed") { act.tabIndex == 1 && rows(act) == 2 }
        val res = act.resources
        // Newest first: the 20, sent second, is row 0 and the 30 is row 1.
        assertEquals("${res.getString(R.string.coin_account)} > ${res.getString(R.string.financial_account)}", rowText(act, R.id.title))
        assertTrue(rowText(act, R.id.amount).startsWith("20"))
        assertEquals("${res.getString(R.string.coin_account)} > ${res.getString(R.string.contract_account)}", rowText(act, R.id.title, 1))
        assertTrue(rowText(act, R.id.amount, 1).startsWith("30"))
    }

    /** The filter's "withdrawals" (the app sends type 0) lists only the withdrawal. */
    @Test
    fun withdrawalFilterListsOnlyWithdrawals() {
        AssetTestSupport.signIn(usdt = "100")
        AssetTestSupport.secureAccount("fund1234")
        // The withdrawal is made straight through the API, with the fund password sent as its MD5
        // hex string and the Google code taken from the server for this email.
        TestSupport.call("/api/account/withdraw", mapOf("coinId" to 1, "amount" to "40", "chainName" to "TRC20", "toAddress" to "T" + "7".repeat(33),
            "fundsPassword" to EncryptUtils.encryptMD5ToString("fund1234"), "googleCode" to TestAppApplication.server.googleCode(AssetTestSupport.email)))
        val act = Robolectric.buildActivity(PackageHistoryRecordActivity::class.java, AssetTestSupport.route("/main/route_wallet_history")).setup().get()
        // The two rows are the sign-in deposit and the withdrawal.
        waitUntil("deposit and withdrawal listed") { rows(act) == 2 }
        filter(act) { it.output }
        waitUntil("withdrawal only") { rows(act) == 1 }
        // A "- " prefix marks the outgoing withdrawal row.
        assertTrue(rowText(act, R.id.amount).startsWith("- "))
        filter(act) { it.all } // the app keeps the filter while it runs: back to all for the next test
        waitUntil("both again") { rows(act) == 2 }
    }

    /** J7: on the transfer tab, a record type searched and picked in the filter's pop-up lists only that kind of transfer. */
    @Test
    fun recordTypeFilterListsOnlyThatTransfer() {
        AssetTestSupport.signIn(usdt = "100")
        TestSupport.call("/api/account/transfer", mapOf("coinId" to 1, "amount" to "30", "accountType" to 1, "toAccountType" to 5))
        TestSupport.call("/api/account/transfer", mapOf("coinId" to 1, "amount" to "20", "accountType" to 1, "toAccountType" to 3))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The records screen is opened only after getCoinTickers returns non-null, and
        // MainActivity's setup is left to bring that about.
        waitUntil("coin tickers kept") { getCoinTickers() != null }
        val act = Robolectric.buildActivity(PackageHistoryRecordActivity::class.java, AssetTestSupport.route("/main/route_wallet_history")).setup().get()
        act.binding.transfer.performClick()
        waitUntil("transfers listed") { act.tabIndex == 1 && rows(act) == 2 }
        val res = act.resources
        // The second pass picks all, which sets the filter back; only the first pass checks the
        // list.
        for (type in listOf(R.string.coin_to_fin, R.string.all)) { // back to all for the next test
            // This lambda makes its own taps and returns null, so filter taps nothing more before
            // confirm.
            filter(act) { sheet ->
                sheet.recordType.performClick()
                val popup = shadowOf(AppApplication.instance).latestPopupWindow.contentView
                // Typing the type's label narrows the pop-up list, and the row whose coin_pair
                // text matches is tapped.
                popup.findViewById<EditText>(R.id.search)!!.setText(res.getString(type)) // a search: the pick is the row shown
                val list = popup.findViewById<RecyclerView>(R.id.recyclerView)!!
                // The pop-up list must be laid out before its child rows can be searched.
                list.measure(0, 0); list.layout(0, 0, 1000, 2000)
                (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.coin_pair)!!.text == res.getString(type) }.performClick()
                assertEquals(res.getString(type), sheet.recordType.text.toString())
                null
            }
            if (type == R.string.coin_to_fin) {
                waitUntil("only the transfer to the earn account") { rows(act) == 1 }
                assertEquals("${res.getString(R.string.coin_account)} > ${res.getString(R.string.financial_account)}", rowText(act, R.id.title))
            }
        }
        waitUntil("both again") { rows(act) == 2 }
    }

    /** A new date range after a second page was loaded lists that range again from its first page. */
    @Test
    fun dateChangeAfterLoadMoreStartsAtTheFirstPage() {
        AssetTestSupport.signIn(usdt = "100")
        // 21 transfers of 1, one more than the 20 rows of a page, so load-more brings exactly one
        // row.
        repeat(21) { TestSupport.call("/api/account/transfer", mapOf("coinId" to 1, "amount" to "1", "accountType" to 1, "toAccountType" to 2)) }
        val act = Robolectric.buildActivity(PackageHistoryRecordActivity::class.java, AssetTestSupport.route("/main/route_wallet_history")).setup().get()
        act.binding.transfer.performClick()
        waitUntil("first page") { act.tabIndex == 1 && rows(act) == 20 }
        // A pull-up past the last row, as the refresh layout runs it (its drag needs a laid-out screen).
        SmartRefreshLayout::class.java.getDeclaredMethod("startLoadMore").apply { isAccessible = true }.invoke(act.binding.layoutSwipe)
        waitUntil("second page") { rows(act) == 21 }
        act.binding.lastWeek.performClick()
        // The week's range is asked for from its first page, so the count falls back to 20 rather
        // than staying at 21.
        waitUntil("first page again") { rows(act) == 20 }
        act.binding.last3Day.performClick() // the app keeps the range while it runs: back to 3 days for the next test
    }

    /**
     * pick gets the sheet's binding and returns a view to tap, or null after making its own taps.
     * The final wait for the tag to be gone keeps a later call from finding the old sheet.
     */
    private fun filter(act: PackageHistoryRecordActivity, pick: (FragmentPackageRecordFilterBinding) -> View?) {
        act.binding.filter.performClick()
        waitUntil("filter sheet") { act.supportFragmentManager.findFragmentByTag("package_filter")?.isResumed == true }
        val sheet = act.supportFragmentManager.findFragmentByTag("package_filter") as PackageRecordFilterBottomSheetFragment
        pick(sheet.binding)?.performClick()
        sheet.binding.confirm.performClick()
        waitUntil("filter sheet closes") { act.supportFragmentManager.findFragmentByTag("package_filter") == null }
    }
}
