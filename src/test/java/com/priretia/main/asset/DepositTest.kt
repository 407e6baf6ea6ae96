/*
 * Opens the deposit screen, whose network picker sheet carries the tag "deposit", and reads the
 * signed-in user's TRC20 address straight from the deposit-address API. It feeds that chain to the
 * sheet's listener as the pick and checks that the screen then shows the same address. The
 * expected value comes from the server rather than from a literal, so the check holds for whatever
 * address this user was given.
 */
package com.priretia.main.asset

import com.priretia.mvvmhabit.app.TestSupport
import com.priretia.main.activity.DepositActivity
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.main.fragment.BlockNetChooseBottomSheetFragment
import com.priretia.mvvmhabit.entity.DepositChainInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DepositTest {
    /** J3: USDT's networks are offered; after TRC20 is picked the screen shows the user's TRC20 address. */
    @Test
    fun depositShowsTheAddressOfThePickedNetwork() {
        AssetTestSupport.signIn()
        val act = Robolectric.buildActivity(DepositActivity::class.java, DepositActivity.newInstance(com.priretia.mvvmhabit.app.AppApplication.instance, null, 1)).setup().get()
        waitUntil("network picker") { act.supportFragmentManager.findFragmentByTag("deposit") != null }
        val sheet = act.supportFragmentManager.findFragmentByTag("deposit") as BlockNetChooseBottomSheetFragment
        // The 1 here matches the last argument given to newInstance above. The list's TRC20 entry
        // supplies both the address fed in and the one expected.
        val chains = TestSupport.call("/api/account/query/deposit-address", mapOf("coinId" to 1))
            .getAsJsonObject("data").getAsJsonArray("list")
        val trc20 = chains.map { it.asJsonObject }.first { it.get("chainName").asString == "TRC20" }
        sheet.listener!!.onChooseChain(DepositChainInfo(trc20.get("address").asString, "TRC20", "TRC20"), null)
        waitUntil("address shown") { act.binding.address.text.isNotEmpty() }
        assertEquals(trc20.get("address").asString, act.binding.address.text.toString())
    }
}
