package com.pp.otc

import com.priretia.mvvmhabit.app.TestSupport
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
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
    /** L7: the buyer opens the payment page of an unpaid order, presses "I have paid"; the merchant releases and the coin lands in the OTC account. */
    @Test
    fun payingAnOrderMovesTheCoinToTheBuyer() {
        val email = TestSupport.signIn()
        val recordId = OtcTestSupport.buyOrder()
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderPaymentInfoActivity::class.java)
            .putExtra("record_id", recordId).putExtra("pay_type", 1)
        val activity = Robolectric.buildActivity(OrderPaymentInfoActivity::class.java, intent).setup().get()
        val binding = activity.binding as ActivityOrderPaymentInfoBinding
        TestSupport.waitUntil("payment details") { binding.paymentValue.text.startsWith("20") }
        binding.executePendingBindings()
        binding.confirm.performClick()
        TestSupport.waitUntil("paid and closed") { activity.isFinishing }
        assertEquals(0, TestAppApplication.server.balance(email, 2, "USDT").compareTo(BigDecimal("20")))
        assertEquals(2002, org.robolectric.Shadows.shadowOf(activity).resultCode)
    }

    /** L7: the detail screen shows an order opened on its route's extra. */
    @Test
    fun orderDetailShowsTheOrder() {
        TestSupport.signIn()
        val recordId = OtcTestSupport.buyOrder()
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderRecordDetailActivity::class.java).putExtra("record_id", recordId)
        val activity = Robolectric.buildActivity(OrderRecordDetailActivity::class.java, intent).setup().get()
        TestSupport.waitUntil("order shown") { activity.binding!!.root.hasText(recordId) }
    }
}
