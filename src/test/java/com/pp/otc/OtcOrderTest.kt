package com.pp.otc

import com.priretia.mvvmhabit.app.TestSupport
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.priretia.mvvmhabit.app.TestAppApplication
import com.pp.otc.activity.OrderPaymentInfoActivity
import com.pp.otc.activity.OrderRecordDetailActivity
import com.pp.otc.databinding.ActivityOrderPaymentInfoBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.os.Looper
import android.view.View
import com.pp.otc.activity.ApplyActivity
import com.pp.otc.fragment.ACommonDialogFragment
import com.pp.otc.fragment.ReleaseCoinBottomSheetFragment
import org.robolectric.Shadows.shadowOf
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

    /** L7: the buyer's detail of an unpaid order offers "Cancel order" and "To pay"; a confirmed cancel cancels it on the server. */
    @Test
    fun buyerCancelsFromTheDetail() {
        TestSupport.signIn()
        val recordId = OtcTestSupport.buyOrder()
        val activity = detail(recordId)
        val b = activity.binding!!
        TestSupport.waitUntil("buyer's buttons") { b.groupTwo.visibility == View.VISIBLE && b.confirmLeft.text == "Cancel order" && b.confirmRight.text == "To pay" }
        b.confirmLeft.performClick()
        confirm(activity, "release_tips")
        TestSupport.waitUntil("cancelled on the server") { order(recordId)["tradeStatus"].asInt == 4 }
        assertFalse(activity.isFinishing)
    }

    /** L7: the seller of a paid order sees "Appeal" and "Confirm receive": an appeal carries its reason to the server, a release with the fund password completes the order. */
    @Test
    fun sellerAppealsAndReleasesFromTheDetail() {
        OtcTestSupport.trader(otcUsdt = "100")
        val sell = { TestSupport.call("/api/order/create-order", mapOf("advertId" to OtcTestSupport.merchantAd(2), "amount" to "20")).get("data").asString }
        val appealed = sell()
        val activity = detail(appealed)
        val b = activity.binding!!
        TestSupport.waitUntil("seller's buttons") { b.groupTwo.visibility == View.VISIBLE && b.confirmLeft.text == "Appeal" && b.confirmRight.text == "Confirm receive" }
        b.confirmLeft.performClick()
        confirm(activity, "appeal")
        val apply = Robolectric.buildActivity(ApplyActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        apply.binding.etReason.setText("No money arrived")
        apply.binding.confirm.performClick()
        TestSupport.waitUntil("appeal on the server") { order(appealed).let { it["tradeStatus"].asInt == 5 && it["proofTxt"].asString == "No money arrived" } }

        val released = sell()
        val second = detail(released)
        TestSupport.waitUntil("release button") { second.binding!!.confirmRight.text == "Confirm receive" }
        OtcTestSupport.pause()
        second.binding!!.confirmRight.performClick()
        confirm(second, "release_tips")
        val sheet = second.supportFragmentManager.findFragmentByTag("release") as ReleaseCoinBottomSheetFragment
        sheet.binding.pwdValue.setText(OtcTestSupport.FUND_PASSWORD)
        sheet.binding.confirm.performClick()
        TestSupport.waitUntil("released on the server") { order(released)["tradeStatus"].asInt == 3 }
    }

    private fun detail(recordId: String): OrderRecordDetailActivity = Robolectric.buildActivity(OrderRecordDetailActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), OrderRecordDetailActivity::class.java).putExtra("record_id", recordId)).setup().get()

    private fun order(recordId: String) = TestSupport.call("/api/order/current/trade/detail", mapOf("recordId" to recordId)).getAsJsonObject("data")

    /** Presses Confirm on the confirmation dialog the screen shows under [tag] (its box ticked, if it has one). */
    private fun confirm(activity: OrderRecordDetailActivity, tag: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as ACommonDialogFragment
        if (dialog.binding.dataModel?.isShowConfigView == true) dialog.binding.check.performClick() // the rules box, ticked
        dialog.binding.confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
