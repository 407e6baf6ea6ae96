/*
 * Tests the quick-convert bottom sheet, hosted in a bare FragmentActivity and given the first
 * exchange pair whose bankerCoinId is 1. In the first test, 50 USDT are typed in and the quote is
 * read before confirming. The server must then hold 50 USDT and the quoted amount of the target
 * coin, and the USDT records and the convert record's detail are checked. The second test taps
 * confirm again only if it is still enabled, and expects USDT to drop by 50 just once.
 */
package com.priretia.main.asset

import com.priretia.mvvmhabit.app.TestSupport
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.R
import com.priretia.main.activity.TradingRecordActivity
import com.priretia.main.activity.TradeRecordDetailActivity
import com.google.gson.Gson
import com.priretia.main.asset.AssetTestSupport.SPOT
import com.priretia.main.asset.AssetTestSupport.balance
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.main.fragment.ConvertBottomSheetFragment
import com.priretia.mvvmhabit.entity.ConvertEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConvertTest {
    /**
     * J8: 50 USDT are converted into the first offered coin at the quoted rate. The sheet's only opener,
     * TradingRecordActivity, is not in the build yet (it needs MainActivity), so a plain activity hosts it.
     */
    @Test
    fun quickConvertPaysUsdtForACoin() {
        AssetTestSupport.signIn(usdt = "100")
        // The sheet takes a ConvertEntity, so each record of the server's list is parsed into one
        // with Gson.
        val pairs = TestSupport.call("/api/activity/quickExchange/list").getAsJsonObject("data").getAsJsonArray("records")
            .map { Gson().fromJson(it, ConvertEntity::class.java) }
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Coin id 1 goes with USDT throughout these tests, so the pair picked is one that pays in
        // the deposited coin.
        ConvertBottomSheetFragment.instance(pairs.first { it.bankerCoinId == 1 }).show(act.supportFragmentManager, "TradeRecord")
        waitUntil("convert sheet") { act.supportFragmentManager.findFragmentByTag("TradeRecord") != null }
        val sheet = act.supportFragmentManager.findFragmentByTag("TradeRecord") as ConvertBottomSheetFragment
        // The target coin's name is read from the sheet and later keys the balance check.
        val coin = sheet.binding.coinTo.text.toString()
        sheet.binding.convertFrom.requestFocus()
        "50".forEach { sheet.binding.convertFrom.append(it.toString()) } // typed key by key
        // The quote is read right after typing and before confirm; it is the amount later expected
        // in the target coin's balance.
        val quoted = sheet.binding.convertTo.text.toString()
        assertTrue("quote $quoted", quoted.toBigDecimal().signum() > 0)
        waitUntil("confirm enabled") { sheet.binding.confirm.isEnabled }
        sheet.binding.confirm.performClick()
        // 100 - 50 leaves 50 USDT in spot once the server has done the conversion.
        waitUntil("converted") { balance(SPOT) == "50" }
        // Both sides are normalised, so for example 0.0100 and 0.01 compare as equal.
        assertEquals(quoted.toBigDecimal().stripTrailingZeros().toPlainString(), balance(SPOT, coin))
        waitUntil("sheet closes") { act.supportFragmentManager.findFragmentByTag("TradeRecord") == null }
        // The USDT account's records list the 50 paid beside the deposit.
        val usdt = Robolectric.buildActivity(TradingRecordActivity::class.java,
            Intent(act, TradingRecordActivity::class.java).putExtra("coin_id", 1).putExtra("coin_name", "USDT")).setup().get()
        val rows = usdt.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Two records are expected: the 100 deposit and the 50 paid.
        waitUntil("records") { (rows.adapter?.itemCount ?: 0) == 2 }
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        // Compared as a set, so the order of the two rows is not asserted.
        assertEquals(setOf("-50", "+100"), (0..1).map { rows.getChildAt(it).findViewById<TextView>(R.id.itrl_num)!!.text.toString() }.toSet())
        // The convert's row and detail name it, and the detail gives its order id.
        val row = (0..1).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.itrl_num)!!.text.toString() == "-50" }
        // The convert row's type must read as the convert label.
        assertEquals(act.getString(R.string.convert), row.findViewById<TextView>(R.id.itrl_type)!!.text.toString())
        com.pp.otc.OtcTestSupport.pause()
        row.performClick()
        val record = Robolectric.buildActivity(TradeRecordDetailActivity::class.java, shadowOf(usdt).nextStartedActivity).setup().get()
        waitUntil("trade type") { TestSupport.viewShowing(record.window.decorView, act.getString(R.string.convert)) != null }
        // No field of the detail may fall back to "--"; that covers the order id.
        assertNull(TestSupport.viewShowing(record.window.decorView, "--"))
    }

    /** A second tap on confirm while the first conversion is on its way converts nothing more: 50 of 100 USDT go once. */
    @Test
    fun secondTapOnConfirmConvertsOnce() {
        AssetTestSupport.signIn(usdt = "100")
        val pairs = TestSupport.call("/api/activity/quickExchange/list").getAsJsonObject("data").getAsJsonArray("records")
            .map { Gson().fromJson(it, ConvertEntity::class.java) }
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Same pair choice and host activity as the first test.
        ConvertBottomSheetFragment.instance(pairs.first { it.bankerCoinId == 1 }).show(act.supportFragmentManager, "TradeRecord")
        waitUntil("convert sheet") { act.supportFragmentManager.findFragmentByTag("TradeRecord") != null }
        val sheet = act.supportFragmentManager.findFragmentByTag("TradeRecord") as ConvertBottomSheetFragment
        sheet.binding.convertFrom.requestFocus()
        "50".forEach { sheet.binding.convertFrom.append(it.toString()) }
        waitUntil("confirm enabled") { sheet.binding.confirm.isEnabled }
        sheet.binding.confirm.performClick()
        // If the first tap has already disabled confirm, the second tap is skipped; either way,
        // the balance check below must see only one conversion.
        if (sheet.binding.confirm.isEnabled) sheet.binding.confirm.performClick() // a tap reaches the button only while it is enabled
        waitUntil("sheet closes") { act.supportFragmentManager.findFragmentByTag("TradeRecord") == null }
        // 100 - 50 = 50: one conversion, not two.
        assertEquals("50", balance(SPOT))
    }
}
