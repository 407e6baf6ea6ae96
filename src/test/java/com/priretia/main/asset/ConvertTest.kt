package com.priretia.main.asset

import com.priretia.mvvmhabit.app.TestSupport
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.priretia.main.asset.AssetTestSupport.SPOT
import com.priretia.main.asset.AssetTestSupport.balance
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.main.fragment.ConvertBottomSheetFragment
import com.priretia.mvvmhabit.entity.ConvertEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConvertTest {
    /**
     * J8: 50 USDT are converted into the first offered coin at the quoted rate. The sheet's only opener,
     * TradingRecordActivity, is not in the build yet (it needs MainActivity), so a plain activity hosts it.
     */
    @Test
    fun quickConvertPaysUsdtForACoin() {
        AssetTestSupport.signIn(usdt = "100")
        val pairs = TestSupport.call("/api/activity/quickExchange/list").getAsJsonObject("data").getAsJsonArray("records")
            .map { Gson().fromJson(it, ConvertEntity::class.java) }
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ConvertBottomSheetFragment.instance(pairs.first { it.bankerCoinId == 1 }).show(act.supportFragmentManager, "TradeRecord")
        waitUntil("convert sheet") { act.supportFragmentManager.findFragmentByTag("TradeRecord") != null }
        val sheet = act.supportFragmentManager.findFragmentByTag("TradeRecord") as ConvertBottomSheetFragment
        val coin = sheet.binding.coinTo.text.toString()
        sheet.binding.convertFrom.requestFocus()
        "50".forEach { sheet.binding.convertFrom.append(it.toString()) } // typed key by key
        val quoted = sheet.binding.convertTo.text.toString()
        assertTrue("quote $quoted", quoted.toBigDecimal().signum() > 0)
        waitUntil("confirm enabled") { sheet.binding.confirm.isEnabled }
        sheet.binding.confirm.performClick()
        waitUntil("converted") { balance(SPOT) == "50" }
        assertEquals(quoted.toBigDecimal().stripTrailingZeros().toPlainString(), balance(SPOT, coin))
        waitUntil("sheet closes") { act.supportFragmentManager.findFragmentByTag("TradeRecord") == null }
    }
}
