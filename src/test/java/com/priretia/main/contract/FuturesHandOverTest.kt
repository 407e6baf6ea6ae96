package com.priretia.main.contract

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.priretia.main.R
import com.priretia.main.activity.FuturesKChartActivity
import com.priretia.main.activity.MainActivity
import com.priretia.mvvmhabit.app.TestSupport.waitStarted
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.utils.getContractTickers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Hand-overs to the Futures tab (MainActivity's page "3"); a class of its own, as the tab's contract outlives a test in its JVM. */
@RunWith(RobolectricTestRunner::class)
class FuturesHandOverTest {

    /** Buy on a contract's K-line lands on the Futures tab showing that contract, the first time. */
    @Test
    fun buyOnTheKLineOpensTheTabOnItsContract() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil("contracts loaded") { getContractTickers()?.any { it.coinMarket == "ETHUSDT" } == true }
        val intent = Intent(ApplicationProvider.getApplicationContext(), FuturesKChartActivity::class.java).putExtra("coinMarket", "ETHUSDT")
        val chart = Robolectric.buildActivity(FuturesKChartActivity::class.java, intent).setup().get()
        chart.findViewById<View>(R.id.buy_btn)!!.performClick()
        main.newIntent(waitStarted(MainActivity::class.java.name))
        waitUntil("the Futures tab shown on ETHUSDT") {
            main.get().supportFragmentManager.fragments.any { it is ContractFragment && it.isVisible && it.viewModel.coinMarketState.value == "ETHUSDT" }
        }
    }
}
