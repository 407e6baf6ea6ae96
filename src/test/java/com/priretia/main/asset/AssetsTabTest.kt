package com.priretia.main.asset

import com.priretia.mvvmhabit.app.TestSupport
import com.priretia.main.R
import com.priretia.main.asset.AssetTestSupport.CONTRACT
import com.priretia.main.asset.AssetTestSupport.SPOT
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.app.TestSupport.click
import com.priretia.mvvmhabit.app.TestSupport.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1: the Assets tab of MainActivity shows the server's balances. */
@RunWith(RobolectricTestRunner::class)
class AssetsTabTest {
    /** 100 USDT deposited, 30 moved to futures: the account rows show 70 and 30 USDT, the spot tab lists USDT 70. */
    @Test
    fun assetsTabShowsTheServersBalances() {
        AssetTestSupport.signIn(usdt = "100")
        TestSupport.call("/api/account/transfer", mapOf("coinId" to 1, "amount" to "30", "accountType" to SPOT, "toAccountType" to CONTRACT))
        val main = AssetTestSupport.assetsTab()
        waitUntil("account totals") { texts(main).containsAll(listOf("≈ 70 USDT", "≈ 30 USDT")) }
        check(click(main, main.getString(R.string.coin_account), last = true))
        waitUntil("spot coin rows") { texts(main).containsAll(listOf("USDT", "70", "BTC")) }
    }
}
