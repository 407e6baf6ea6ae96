package com.priretia.main.contract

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
import com.priretia.main.activity.ContractBillActivity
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** I9: the older futures screen's order entry, position list and bill, started directly: nothing in the app opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp") // the lists show whole, without scrolling
class LegacyFuturesTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A signed-in user with an open, funded futures account, known to the app. */
    private fun trader() = fundFutures(signIn())

    private fun host(fragment: Fragment): FragmentActivity {
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        act.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return act
    }

    @Test
    fun ordersAMarketLongFromTheOrderEntry() {
        trader()
        // signIn saved the user before the futures account was opened: the entry would offer to open it.
        GM.saveUserInfo(Gson().fromJson(call("/api/user/info").getAsJsonObject("data"), UserInfoEntity::class.java))
        getContractTickersQuest()
        waitUntil("contract tickers") { getContractTickers() != null }
        val screen = FuturesContractFragment()
        host(screen)
        waitUntil("order entry") { screen.fragment?.view != null }
        val entry = screen.fragment!!
        val form = entry.getBinding()
        waitUntil("contracts one can open") { form.usablePage.text.any { it in '1'..'9' } }
        form.etPage.setText("5")
        form.commit.performClick()
        // The confirmation is an AlertDialog built in onCreateDialog: the fragment itself has no view.
        val confirm = { (entry.childFragmentManager.findFragmentByTag("order_confirm") as? DialogFragment)?.dialog }
        waitUntil("order confirmation") { confirm()?.isShowing == true }
        confirm()!!.findViewById<View>(R.id.confirm)!!.performClick()
        waitUntil("long on the server") { positions().size() == 1 }
        assertEquals("5", positions()[0].asJsonObject["positionAmount"].asString)
    }

    @Test
    fun keepPositionListsTheOpenPosition() {
        trader()
        openLong("3")
        val coinId = call("/api/market/get-contract-coinmarket", mapOf("originCoinMarket" to "BTC/USDT")).getAsJsonObject("data")["coinId"].asInt
        val list = KeepPositionFragment.instance("BTC/USDT", coinId)
        host(list)
        val rows = list.getBinding().rvPosition
        waitUntil("position row") { texts(rows).any { it.contains(positions()[0].asJsonObject["strongPrice"].asString) } }
    }

    @Test
    fun billShowsTheTradingFee() {
        trader()
        openLong("4")
        val fee = call("/api/contract-account/usdt/contract/user/contract/bill", mapOf("pageNum" to 1, "pageSize" to 15)).getAsJsonObject("data")
            .getAsJsonArray("list")[0].asJsonObject["amount"].asString
        val act = Robolectric.buildActivity(ContractBillActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), ContractBillActivity::class.java)).setup().get()
        waitUntil("bill row") { fee in texts(act.getBinding().rvBill) }
    }
}
