/*
 * Checks the coin account detail screen, TradingRecordActivity, and the record detail it opens,
 * against balances and records the test server builds from real API calls. The first test reaches
 * it through the Assets tab after moving 40 of 100 USDT out of spot, so the screen must show 60
 * and two signed records. The second makes an internal UID withdrawal between two accounts and
 * opens the newest record as each side. Each record detail is built from the Intent its row click
 * started.
 */
package com.priretia.main.asset

import com.priretia.mvvmhabit.app.TestSupport
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.R
import com.priretia.main.activity.TradingRecordActivity
import com.priretia.main.activity.TradeRecordDetailActivity
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.mvvmhabit.app.TestSupport.texts
import com.priretia.mvvmhabit.app.AppApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.priretia.mvvmhabit.app.TestSupport.call
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J2: a coin's account detail (route /main/asset_detail), opened from the Assets tab. */
@RunWith(RobolectricTestRunner::class)
class AssetDetailTest {
    /** A tap on the spot USDT row opens its detail: total, available, and its records, each signed as it moved the account and dated this year. */
    @Test
    fun coinRowOpensItsAccountDetail() {
        AssetTestSupport.signIn(usdt = "100")
        // AssetTestSupport has accountType 1 as SPOT and 5 as CONTRACT, so 40 leaves spot: 100 -
        // 40 = 60, the figure the rows must then show.
        call("/api/account/transfer", mapOf("coinName" to "USDT", "accountType" to 1, "toAccountType" to 5, "amount" to "40"))
        val main = AssetTestSupport.assetsTab()
        waitUntil("account rows") { main.getString(R.string.coin_account) in texts(main) }
        // Clicks the last view that carries the coin_account label.
        check(click(main, main.getString(R.string.coin_account), last = true))
        waitUntil("spot coin rows") { texts(main).containsAll(listOf("USDT", "60")) }
        // Tapping the 60 in the USDT row opens the coin's detail; the started Intent is taken from
        // the application's shadow.
        check(click(main, "60", last = true))
        val intent = shadowOf(AppApplication.instance).nextStartedActivity
        assertEquals(TradingRecordActivity::class.java.name, intent.component?.className)
        val detail = Robolectric.buildActivity(TradingRecordActivity::class.java, intent).setup().get()
        // Balance and list load separately, so both are awaited together: a total of 60, and two
        // rows for the deposit and the transfer.
        waitUntil("balance and records") {
            detail.findViewById<TextView>(R.id.sum_value)!!.text.toString() == "60" &&
                (detail.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter?.itemCount ?: 0) == 2
        }
        assertEquals("60", detail.findViewById<TextView>(R.id.usable_value)!!.text.toString())
        val rows = detail.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Rows exist as children only after measure and layout.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        // Newest first: the transfer out as -40, then the deposit as +100.
        assertEquals(listOf("-40", "+100"), (0..1).map { rows.getChildAt(it).findViewById<TextView>(R.id.itrl_num)!!.text.toString() })
        assertTrue(rows.getChildAt(0).findViewById<TextView>(R.id.itrl_time)!!.text.startsWith(java.time.Year.now().toString()))
        // The transfer's detail names its kind.
        com.pp.otc.OtcTestSupport.pause()
        rows.getChildAt(0).performClick()
        // The row click starts TradeRecordDetailActivity from the detail activity, so the Intent
        // is taken from that activity's shadow.
        val record = Robolectric.buildActivity(TradeRecordDetailActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The transfer's detail must show the wallet_to_contract label once it has loaded.
        waitUntil("trade type") { TestSupport.viewShowing(record.window.decorView, main.getString(R.string.wallet_to_contract)) != null }
        // The deposit's detail shows its address and txid, as the funding records have them.
        val deposit = call("/api/account/query/queryDepositAndWithdrawList").getAsJsonObject("data").getAsJsonArray("records")[0].asJsonObject
        com.pp.otc.OtcTestSupport.pause()
        rows.getChildAt(1).performClick()
        val depositRecord = Robolectric.buildActivity(TradeRecordDetailActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // Each field name doubles as the assertion message.
        for (f in listOf("address", "hash")) assertTrue(f, TestSupport.viewShowing(depositRecord.window.decorView, deposit.get(f).asString) != null)
    }

    /** An internal (UID) transfer's detail, on both sides, gives it as internal with the receiver's UID. */
    @Test
    fun uidTransferDetailIsInternalOnBothSides() {
        AssetTestSupport.signIn()
        // Keeps the first account's token, because signing in again below replaces the session
        // with a funded sender.
        val receiver = com.priretia.mvvmhabit.game.GM.getToken()
        // The receiver's UID, taken while its session is active; it is the target of the
        // withdrawal and must appear on both details.
        val uid = call("/api/user/info").getAsJsonObject("data").get("uid").asString
        AssetTestSupport.signIn(usdt = "100")
        // The UID withdrawal needs the fund password, sent as its MD5, and a current Google code,
        // so the sender is secured first.
        AssetTestSupport.secureAccount("fund1234")
        call("/api/account/withdraw/withdrawByUid", mapOf("coinId" to 1, "amount" to "30", "uid" to uid, "fundsPassword" to com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString("fund1234"),
            "googleCode" to com.priretia.mvvmhabit.app.TestAppApplication.server.googleCode(AssetTestSupport.email)))
        // Pairs each side's token with the label its record must show: the sender's current token
        // with inner_withdraw, the receiver's with inner_deposit.
        for ((token, source) in listOf(com.priretia.mvvmhabit.game.GM.getToken() to R.string.inner_withdraw, receiver to R.string.inner_deposit)) {
            // Switches the app session to that side's account before the screen is built.
            com.priretia.mvvmhabit.game.GM.login(token)
            // Opened directly for coin 1, USDT, rather than through the tab.
            val detail = Robolectric.buildActivity(TradingRecordActivity::class.java, android.content.Intent(AppApplication.instance, TradingRecordActivity::class.java)
                .putExtra("coin_id", 1).putExtra("coin_name", "USDT")).setup().get()
            val rows = detail.findViewById<RecyclerView>(R.id.recyclerView)!!
            waitUntil("records") { (rows.adapter?.itemCount ?: 0) > 0 }
            rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
            com.pp.otc.OtcTestSupport.pause()
            rows.getChildAt(0).performClick() // the newest: the transfer
            val record = Robolectric.buildActivity(TradeRecordDetailActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
            // Both sides must show their source label, to_id and the receiver's UID.
            for (t in listOf(detail.getString(source), detail.getString(R.string.to_id), uid)) assertTrue(t, TestSupport.viewShowing(record.window.decorView, t) != null)
        }
    }
}
