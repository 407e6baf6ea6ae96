package com.pp.otc

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evmevex.user.profile.ProfileTestSupport
import com.priretia.mvvmhabit.app.TestAppApplication
import com.pp.otc.activity.OrderPaymentInfoActivity
import com.pp.otc.activity.OrderRecordDetailActivity
import com.pp.otc.databinding.ActivityOrderPaymentInfoBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class OtcOrderTest {
    /** Buys 20 USDT from the merchant's sell ad (set-up through the server) and returns the order id. */
    private fun buyOrder(): String {
        val ads = ProfileTestSupport.call("/api/order/otc/advert/list", mapOf("advertType" to 2, "coinName" to "USDT"))
        val list = ads.get("data").let { if (it.isJsonArray) it.asJsonArray else it.asJsonObject.getAsJsonArray("records") }
        val adId = list[0].asJsonObject.get("advertId").asString
        return ProfileTestSupport.call("/api/order/create-order", mapOf("advertId" to adId, "amount" to "20")).get("data").asString
    }

    /** L7: the buyer opens the payment page of an unpaid order, presses "I have paid"; the merchant releases and the coin lands in the OTC account. */
    @Test
    fun payingAnOrderMovesTheCoinToTheBuyer() {
        val email = ProfileTestSupport.signIn()
        val recordId = buyOrder()
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderPaymentInfoActivity::class.java)
            .putExtra("record_id", recordId).putExtra("pay_type", 1)
        val activity = Robolectric.buildActivity(OrderPaymentInfoActivity::class.java, intent).setup().get()
        val binding = activity.binding as ActivityOrderPaymentInfoBinding
        ProfileTestSupport.waitUntil("payment details") { binding.paymentValue.text.startsWith("20") }
        binding.executePendingBindings()
        binding.confirm.performClick()
        ProfileTestSupport.waitUntil("paid and closed") { activity.isFinishing }
        assertEquals(0, TestAppApplication.server.balance(email, 2, "USDT").compareTo(BigDecimal("20")))
        assertEquals(2002, org.robolectric.Shadows.shadowOf(activity).resultCode)
    }

    /** L7: the detail screen shows an order opened on its route's extra. */
    @Test
    fun orderDetailShowsTheOrder() {
        ProfileTestSupport.signIn()
        val recordId = buyOrder()
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderRecordDetailActivity::class.java).putExtra("record_id", recordId)
        val activity = Robolectric.buildActivity(OrderRecordDetailActivity::class.java, intent).setup().get()
        ProfileTestSupport.waitUntil("order shown") { activity.binding!!.root.hasText(recordId) }
    }
}

private fun android.view.View.hasText(text: String): Boolean {
    if (this is TextView && this.text.contains(text)) return true
    if (this is android.view.ViewGroup) for (i in 0 until childCount) if (getChildAt(i).hasText(text)) return true
    return false
}
