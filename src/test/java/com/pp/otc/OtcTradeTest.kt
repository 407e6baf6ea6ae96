package com.pp.otc

import com.evmevex.user.profile.ProfileTestSupport
import com.pp.otc.activity.OrderRecordDetailActivity
import com.pp.otc.activity.OtcMainActivity
import com.pp.otc.fragment.ConfirmSeriouslyFragment
import com.pp.otc.fragment.ExpressAreaFragment
import com.pp.otc.fragment.ExpressOperatorFragment
import com.pp.otc.fragment.PaymentBottomSheetFragment
import com.pp.otc.viewmodel.OperatorType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OtcTradeTest {
    /** L2: one-click buy — 20 USD on the express Buy page, the T+1 notice accepted, the payment sheet confirmed: the order is placed and its detail opens. */
    @Test
    fun oneClickBuyPlacesAnOrder() {
        OtcTestSupport.trader()
        OtcTestSupport.startMain()
        val home = OtcTestSupport.open("/otc/OtcHome", OtcMainActivity::class.java)
        var page: ExpressOperatorFragment? = null
        // A first visit has no currency yet: the user picks USD in the express area's currency switch.
        var area: ExpressAreaFragment? = null
        ProfileTestSupport.waitUntil("express area") { area = OtcTestSupport.fragments(home).filterIsInstance<ExpressAreaFragment>().firstOrNull(); area?.isResumed == true }
        OtcTestSupport.pick(area!!.binding.currencySwitch, 0)
        ProfileTestSupport.waitUntil("USDT buy page") {
            page = OtcTestSupport.fragments(home).filterIsInstance<ExpressOperatorFragment>()
                .firstOrNull { it.operatorType == OperatorType.Buy.ordinal && it.arguments?.getString("coin_name") == "USDT" && it.isResumed }
            page?.binding?.confirm?.text?.isNotEmpty() == true
        }
        page!!.binding.input.setText("20")
        page!!.binding.confirm.performClick()
        var notice: ConfirmSeriouslyFragment? = null
        ProfileTestSupport.waitUntil("T+1 notice") { notice = OtcTestSupport.fragments(home).filterIsInstance<ConfirmSeriouslyFragment>().firstOrNull(); notice != null }
        notice!!.binding.checked.performClick()
        notice!!.binding.single.performClick()
        var sheet: PaymentBottomSheetFragment? = null
        ProfileTestSupport.waitUntil("payment sheet") { sheet = OtcTestSupport.fragments(home).filterIsInstance<PaymentBottomSheetFragment>().firstOrNull(); sheet?.optimalData != null }
        sheet!!.binding.booking.performClick()
        var next: android.content.Intent? = null
        ProfileTestSupport.waitUntil("order detail opened") { next = OtcTestSupport.started(home); next != null }
        assertEquals(OrderRecordDetailActivity::class.java.name, next!!.component!!.className)
        val order = ProfileTestSupport.call("/api/order/current/trade/detail", mapOf("recordId" to next!!.getStringExtra("record_id"))).getAsJsonObject("data")
        assertEquals("20", order.get("amount").asString)
        assertEquals(1, order.get("tradeStatus").asInt)
    }
}
