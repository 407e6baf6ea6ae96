package com.priretia.main.markets

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.priretia.main.fragment.HomeOneFragment
import com.priretia.main.fragment.MarketQuotationsFragment
import com.priretia.mvvmhabit.app.TestSupport
import com.priretia.mvvmhabit.app.TestSupport.viewShowing
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.game.GM
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeOneFragmentTest {
    /** Hosts the older home screen (nothing in the app opens it) in a plain activity. */
    private fun host(): Pair<FragmentActivity, HomeOneFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = HomeOneFragment.instance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        return activity to home
    }

    /** The older home shows the server's top market and its market list; the Deposit tile opens the deposit screen. */
    @Test
    fun showsServerMarketsAndDepositTileOpensDeposit() {
        TestSupport.signIn()
        val top = serverCall("/api/market/tickersOnTop").getAsJsonArray("data")[0].asJsonObject.get("coinMarket").asString
        val (_, home) = host()
        waitUntil("top market $top shown") { viewShowing(home.binding.coinViewPager, top.substringBefore("/")) != null }
        waitUntil("market list loaded") {
            home.childFragmentManager.fragments.filterIsInstance<MarketQuotationsFragment>().firstOrNull()
                ?.let { p -> runCatching { p.adapter.dataList.any { it.coinMarket == "BTC/USDT" } }.getOrDefault(false) } == true
        }
        var tile: View? = null
        waitUntil("Deposit tile") { tile = viewShowing(home.binding.adRv, "Deposit"); tile != null }
        (tile!!.parent as View).performClick()
        TestSupport.waitStarted("com.priretia.main.activity.DepositSelectActivity")
    }

    /** A tile the server marks as needing a login opens the sign-in screen instead when nobody is signed in. */
    @Test
    fun signedOutDepositTileOpensSignIn() {
        GM.logout()
        val (_, home) = host()
        var tile: View? = null
        waitUntil("Deposit tile") { tile = viewShowing(home.binding.adRv, "Deposit"); tile != null }
        (tile!!.parent as View).performClick()
        TestSupport.waitStarted("com.evmevex.user.feature.login.LoginScreen")
    }
}
