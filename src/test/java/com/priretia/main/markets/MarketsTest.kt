package com.priretia.main.markets

import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketsTest {
    /** G1: the Market tab loads the spot coins and the plates from the server. */
    @Test
    fun marketTabListsCoinsAndPlatesFromTheServer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MultiMarketsFragment.instance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val vm = fragment.viewModel
        waitUntil("coins shown") { vm.coinMarketUI.list.any { it.coinMarket?.contains("/") == true } }
        waitUntil("plates shown") { vm.plateUI.list.isNotEmpty() }
    }
}
