package com.pp.otc

import com.priretia.mvvmhabit.app.TestSupport
import com.pp.otc.activity.OrderRecordDetailActivity
import com.pp.otc.activity.OtcMainActivity
import com.pp.otc.fragment.ExpressAreaFragment
import com.pp.otc.fragment.FastPayFragment
import com.pp.otc.fragment.OTC365Fragment
import com.pp.otc.viewmodel.AdType
import com.pp.otc.activity.OrderRecords365Activity
import com.pp.otc.fragment.JumpToTradeDialogFragment
import com.pp.otc.fragment.ExpressOperatorFragment
import com.pp.otc.fragment.PaymentBottomSheetFragment
import com.pp.otc.viewmodel.OperatorType
import android.content.Intent
import android.os.Looper
import com.pp.otc.activity.AdsRefresh
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.entity.AdvertItemEntity
import com.talvalor.evmevex.standin.StandInServer
import me.goldze.mvvmhabit.bus.RxBus
import android.view.View
import com.priretia.mvvmhabit.app.AppApplication
import com.pp.otc.R
import com.pp.otc.activity.AdvertiserShopActivity
import com.pp.otc.activity.SelfChooseOrderConfirmActivity
import com.pp.otc.fragment.OtcFragment
import com.pp.otc.fragment.SelfChooseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OtcTradeTest {
    /** The express area's USDT Buy page, after the user picks USD in the currency switch (a first visit has none yet). */
    private fun buyPage(home: OtcMainActivity): ExpressOperatorFragment {
        var area: ExpressAreaFragment? = null
        TestSupport.waitUntil("express area") { area = OtcTestSupport.fragments(home).filterIsInstance<ExpressAreaFragment>().firstOrNull(); area?.isResumed == true }
        OtcTestSupport.pick(area!!.binding.currencySwitch, 0)
        var page: ExpressOperatorFragment? = null
        TestSupport.waitUntil("USDT buy page") {
            page = OtcTestSupport.fragments(home).filterIsInstance<ExpressOperatorFragment>()
                .firstOrNull { it.operatorType == OperatorType.Buy.ordinal && it.arguments?.getString("coin_name") == "USDT" && it.isResumed }
            page?.binding?.confirm?.text?.isNotEmpty() == true
        }
        return page!!
    }

    /** The ad market (P2P area) of USDT, switched to from the C2C tab, once it lists ads. */
    private fun adMarket(home: OtcMainActivity): SelfChooseFragment {
        var otc: OtcFragment? = null
        TestSupport.waitUntil("C2C tab") { otc = OtcTestSupport.fragments(home).filterIsInstance<OtcFragment>().firstOrNull(); otc?.isResumed == true }
        otc!!.binding.switchType.performClick()
        shadowOf(AppApplication.instance).latestPopupWindow!!.contentView.findViewById<View>(R.id.self)!!.performClick()
        var market: SelfChooseFragment? = null
        TestSupport.waitUntil("ad market") {
            market = OtcTestSupport.fragments(home).filterIsInstance<SelfChooseFragment>().firstOrNull { it.arguments?.getString("coin_name") == "USDT" && it.isResumed }
            (market?.binding?.rvAd?.adapter?.itemCount ?: 0) > 0
        }
        return market!!
    }

    /** L2 rule: an amount below every ad's limit finds no ad: the page says the server's reason, no payment sheet opens and no order is made. */
    @Test
    fun oneClickBuyBelowTheLimitsIsRefused() {
        OtcTestSupport.trader()
        OtcTestSupport.startMain()
        val home = OtcTestSupport.open("/otc/OtcHome", OtcMainActivity::class.java)
        val page = buyPage(home)
        page.binding.input.setText("5")
        page.binding.confirm.performClick()
        val refused = { ShadowToast.getTextOfLatestToast() == "No ad takes this amount" }
        OtcTestSupport.acceptT1({ OtcTestSupport.fragments(home) }, refused)
        TestSupport.waitUntil("the reason shown", refused)
        assertTrue(OtcTestSupport.fragments(home).none { it is PaymentBottomSheetFragment })
        assertEquals(0, TestSupport.call("/api/order/current/trade/count").get("data").asInt)
    }

    /** L2: one-click buy — 20 USD on the express Buy page, the T+1 notice accepted, the payment sheet confirmed: the order is placed and its detail opens. */
    @Test
    fun oneClickBuyPlacesAnOrder() {
        OtcTestSupport.trader()
        OtcTestSupport.startMain()
        val home = OtcTestSupport.open("/otc/OtcHome", OtcMainActivity::class.java)
        val page = buyPage(home)
        page.binding.input.setText("20")
        page.binding.confirm.performClick()
        OtcTestSupport.acceptT1({ OtcTestSupport.fragments(home) }) { OtcTestSupport.fragments(home).any { it is PaymentBottomSheetFragment } }
        var sheet: PaymentBottomSheetFragment? = null
        TestSupport.waitUntil("payment sheet") { sheet = OtcTestSupport.fragments(home).filterIsInstance<PaymentBottomSheetFragment>().firstOrNull(); sheet?.optimalData != null }
        sheet!!.binding.booking.performClick()
        var next: android.content.Intent? = null
        TestSupport.waitUntil("order detail opened") { next = OtcTestSupport.started(home); next != null }
        assertEquals(OrderRecordDetailActivity::class.java.name, next!!.component!!.className)
        val order = TestSupport.call("/api/order/current/trade/detail", mapOf("recordId" to next!!.getStringExtra("record_id"))).getAsJsonObject("data")
        assertEquals("20", order.get("amount").asString)
        assertEquals(1, order.get("tradeStatus").asInt)
    }

    /** L4: in the ad market (P2P area) the user opens the merchant's shop, buys from its ad and confirms 30 USD: the order is placed and its detail opens. */
    @Test
    fun adMarketShopAndOrderConfirmation() {
        OtcTestSupport.trader()
        OtcTestSupport.startMain()
        val home = OtcTestSupport.open("/otc/OtcHome", OtcMainActivity::class.java)
        val market = adMarket(home)
        OtcTestSupport.clickInRow(market.binding.rvAd, 0, R.id.nick_name)
        val shop = Robolectric.buildActivity(AdvertiserShopActivity::class.java, OtcTestSupport.started(home)).setup().get()
        TestSupport.waitUntil("shop ads") { (shop.binding.shopRelative.adapter?.itemCount ?: 0) > 0 }
        OtcTestSupport.pause()
        OtcTestSupport.clickInRow(shop.binding.shopRelative, 0, R.id.operator)
        var next: Intent? = null
        OtcTestSupport.acceptT1({ shop.supportFragmentManager.fragments }) { next = OtcTestSupport.started(shop); next != null }
        TestSupport.waitUntil("order confirmation") { next != null || OtcTestSupport.started(shop).also { next = it } != null }
        val confirm = Robolectric.buildActivity(SelfChooseOrderConfirmActivity::class.java, next).setup().get()
        assertEquals("Purchase USDT", confirm.binding.title.text.toString())
        confirm.binding.input.setText("30")
        TestSupport.waitUntil("confirm enabled") { confirm.binding.confirm.isEnabled }
        confirm.binding.confirm.performClick()
        TestSupport.waitUntil("order placed") { confirm.isFinishing }
        val detail = OtcTestSupport.started(confirm)!!
        assertEquals(OrderRecordDetailActivity::class.java.name, detail.component!!.className)
        val order = TestSupport.call("/api/order/current/trade/detail", mapOf("recordId" to detail.getStringExtra("record_id"))).getAsJsonObject("data")
        assertEquals("30", order.get("amount").asString)
    }

    /** L4: the user comes back to the ad market (its list reloads), the merchant has meanwhile taken the ad down, and the user taps buy on it before the list shows that: the confirm screen gets that ad. */
    @Test
    fun adMarketBuyAnsweredAfterAListRefreshKeepsTheClickedAd() {
        OtcTestSupport.trader()
        OtcTestSupport.startMain()
        val home = OtcTestSupport.open("/otc/OtcHome", OtcMainActivity::class.java)
        val market = adMarket(home)
        // A first buy gets the T+1 notice out of the way and names the ad.
        OtcTestSupport.pause()
        OtcTestSupport.clickInRow(market.binding.rvAd, 0, R.id.operator)
        var next: Intent? = null
        OtcTestSupport.acceptT1({ OtcTestSupport.fragments(home) }) { next = OtcTestSupport.started(home); next != null }
        TestSupport.waitUntil("order confirmation") { next != null || OtcTestSupport.started(home).also { next = it } != null }
        val ad = next!!.getParcelableExtra<AdvertItemEntity>("booking_order")!!.advertId
        TestSupport.call("/api/order/upOrDown-advert", mapOf("recordId" to ad, "isOnshelf" to 0)) // the merchant takes it down
        // Back on the home the list reloads; while the stand-in's state is held the reload stays in flight.
        val standIn = StandInServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(TestAppApplication.server)
        synchronized(standIn) { RxBus.getDefault().post(AdsRefresh(true)); shadowOf(Looper.getMainLooper()).idle() }
        Thread.sleep(300) // the reload is answered; the answer waits on the main looper, ahead of the booking check's
        OtcTestSupport.pause()
        market.binding.rvAd.run { measure(0, 0); layout(0, 0, 1080, 1920); findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.operator)!!.performClick() } // no idle: the reload lands after
        next = null
        TestSupport.waitUntil("order confirmation") { OtcTestSupport.started(home).also { next = it } != null }
        TestSupport.waitUntil("list reloaded") { market.binding.rvAd.adapter!!.itemCount == 0 }
        assertEquals(ad, next!!.getParcelableExtra<AdvertItemEntity>("booking_order")!!.advertId)
    }

    /** L5: third-party fast pay (its area is not offered by the OTC home's switch, so the page is put on the home here): 100 USD of USDT, the notice ticked, "go to pay": the order is kept and the payment page opens. */
    @Test
    fun fastPayOpensThePaymentPage() {
        OtcTestSupport.trader()
        val home = OtcTestSupport.open("/otc/OtcHome", OtcMainActivity::class.java)
        TestSupport.waitUntil("currency known") { com.priretia.mvvmhabit.utils.getString("current_fiat") != null }
        val pay = FastPayFragment.instance(OperatorType.Buy.ordinal)
        home.supportFragmentManager.beginTransaction().replace(R.id.frame, pay).commitNow()
        TestSupport.waitUntil("coins") { pay.binding?.coinUnit?.text?.toString() == "USDT" }
        pay.binding!!.count.setText("100")
        pay.binding!!.confirm.performClick()
        var notice: JumpToTradeDialogFragment? = null
        TestSupport.waitUntil("pay notice") { notice = pay.childFragmentManager.fragments.filterIsInstance<JumpToTradeDialogFragment>().firstOrNull(); notice?.isResumed == true }
        notice!!.binding.checked.performClick()
        notice!!.binding.jump.performClick()
        var page: Intent? = null
        TestSupport.waitUntil("payment page") { page = OtcTestSupport.started(home); page != null }
        assertEquals(com.priretia.main.activity.BrowserActivity::class.java.name, page!!.component!!.className)
        val orders = TestSupport.call("/api/thirdOtc/order/list", mapOf("pageNum" to 1, "pageSize" to 10)).getAsJsonObject("data").getAsJsonArray("records")
        assertEquals(page!!.getStringExtra("url"), "http://${com.priretia.mvvmhabit.app.TestAppApplication.server.address()}/h5/fastpay/" + orders[0].asJsonObject.get("id").asString)
        assertEquals("100", orders[0].asJsonObject.get("amount").asString)
    }

    /** L3: OTC365 quick buy (its page is not offered by the OTC home's switch, so it is put on the home here): 100 USDT, confirm: the payment page opens and the 365 order list shows the order. */
    @Test
    fun otc365QuickBuyOpensThePaymentPage() {
        OtcTestSupport.trader()
        val home = OtcTestSupport.open("/otc/OtcHome", OtcMainActivity::class.java)
        val quick = OTC365Fragment.instance(AdType.CanBuy.type, "USDT", 1)
        home.supportFragmentManager.beginTransaction().replace(R.id.frame, quick).commitNow()
        TestSupport.waitUntil("fee shown") { quick.binding?.feeTips?.text?.isNotEmpty() == true }
        quick.binding!!.count.setText("100")
        quick.binding!!.confirm.performClick()
        var page: Intent? = null
        TestSupport.waitUntil("payment page") { page = OtcTestSupport.started(home); page != null }
        assertEquals(com.priretia.main.activity.BrowserActivity::class.java.name, page!!.component!!.className)
        val records = Robolectric.buildActivity(OrderRecords365Activity::class.java).setup().get()
        TestSupport.waitUntil("365 order listed") { (records.binding.rvAd.adapter?.itemCount ?: 0) == 1 }
    }

    /** L3: the OTC365 unit switch names the other unit: "Buy with count" while an amount is typed, "Buy with amount" after one tap. */
    @Test
    fun otc365UnitSwitchNamesTheOtherUnit() {
        OtcTestSupport.trader()
        val home = OtcTestSupport.open("/otc/OtcHome", OtcMainActivity::class.java)
        val quick = OTC365Fragment.instance(AdType.CanBuy.type, "USDT", 1)
        home.supportFragmentManager.beginTransaction().replace(R.id.frame, quick).commitNow()
        TestSupport.waitUntil("fee shown") { quick.binding?.feeTips?.text?.isNotEmpty() == true }
        assertEquals(home.getString(R.string.buy_with_count), quick.binding!!.change.text.toString())
        quick.binding!!.change.performClick()
        assertEquals(home.getString(R.string.buy_with_amount), quick.binding!!.change.text.toString())
    }
}
