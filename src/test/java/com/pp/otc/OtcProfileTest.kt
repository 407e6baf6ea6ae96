/*
 * Robolectric tests of the OTC profile flows: adding a payment method, listing fee rates and
 * applying to become a merchant. The private next helper links the screens. After a click it waits
 * until OtcTestSupport.started reports an intent from the current activity, checks that the intent
 * targets the expected class, and builds that activity from the same intent, so each step starts
 * from what the app really launched. Each test then checks the server through TestSupport.call or
 * TestAppApplication.server.
 */
package com.pp.otc

import com.priretia.mvvmhabit.app.TestSupport
import android.app.Activity
import android.content.Intent
import com.evmevex.user.profile.ProfileTestSupport
import com.priretia.mvvmhabit.utils.getString
import com.pp.otc.activity.AddPaymentActivity
import com.pp.otc.activity.AdvertisersApplyActivity
import com.pp.otc.activity.AdvertisersStateActivity
import com.pp.otc.activity.ApplyAdvertisersFormActivity
import com.priretia.mvvmhabit.app.TestAppApplication
import com.pp.otc.fragment.GoogleVerityBsFragment
import com.pp.otc.activity.ChoosePaymentsActivity
import com.pp.otc.activity.OtcMainActivity
import com.pp.otc.activity.OtcTradeRateActivity
import com.pp.otc.activity.PaymentsActivity
import com.pp.otc.databinding.ActivityOtcMainBinding
import com.pp.otc.fragment.OtcUserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OtcProfileTest {
    /**
     * Builds the activity that from has just started, failing the test if the started intent names
     * another class.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        // The intent is captured inside the lambda, so the wait ends on the first non-null result.
        TestSupport.waitUntil("${type.simpleName} opened") { intent = OtcTestSupport.started(from); intent != null }
        assertEquals(type.name, intent!!.component!!.className)
        // Building from the captured intent carries its extras into the new activity.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** L11: My tab → payment methods → add → the bank card channel → name, account and fund password: the method is saved. */
    @Test
    fun addAPaymentMethodFromTheProfile() {
        OtcTestSupport.trader()
        val home = OtcTestSupport.open("/otc/OtcHome", OtcMainActivity::class.java)
        // The My tab is opened only after the stored "current_fiat" value exists.
        TestSupport.waitUntil("currency known") { getString("current_fiat") != null }
        (home.binding as ActivityOtcMainBinding).tabs.getTabAt(3)!!.select()
        var me: OtcUserFragment? = null
        // Waits until the fragment is resumed, so its binding can be clicked.
        TestSupport.waitUntil("My tab") { me = OtcTestSupport.fragments(home).filterIsInstance<OtcUserFragment>().firstOrNull(); me?.isResumed == true }
        me!!.binding.payChannel.performClick()
        val payments = next(home, PaymentsActivity::class.java)
        payments.binding!!.addPayChannel.performClick()
        val choose = next(payments, ChoosePaymentsActivity::class.java)
        TestSupport.waitUntil("channels") { (choose.binding.rvPayChannel.adapter?.itemCount ?: 0) > 0 }
        OtcTestSupport.pause()
        // Taps row 0, the first channel listed.
        ProfileTestSupport.clickRow(choose.binding.rvPayChannel, 0)
        val add = next(choose, AddPaymentActivity::class.java)
        add.binding.nameInput.setText("Ann Lee")
        add.binding.accountInput.setText("6222000011112222")
        add.binding.bankNameInput.setText("Stand-in Bank")
        add.binding.payPassword.setText(OtcTestSupport.FUND_PASSWORD)
        // Saving is attempted only once the confirm button is enabled, after all four fields are
        // filled.
        TestSupport.waitUntil("save enabled") { add.binding.confirm.isEnabled }
        add.binding.confirm.performClick()
        TestSupport.waitUntil("saved") { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        val saved = TestSupport.call("/api/user/otc/bind/list").getAsJsonArray("data")
        // Entry 0 of the server's bound list must carry the account number typed above.
        assertEquals("6222000011112222", saved[0].asJsonObject.get("num").asString)
    }

    /** L12: the fee-rate screen (nothing in the app opens it) lists each OTC coin with its fee rate from the server. */
    @Test
    fun feeRatesListTheCoins() {
        TestSupport.signIn()
        // The screen is built directly instead of reached by clicks.
        val rates = Robolectric.buildActivity(OtcTradeRateActivity::class.java).setup().get()
        val list = rates.binding.rvFee
        TestSupport.waitUntil("fee rates") { (list.adapter?.itemCount ?: 0) > 0 }
        // The list is measured and laid out at a fixed size so it creates view holders, which
        // findViewHolderForAdapterPosition needs.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.hasText("USDT") && row.hasText("0.001"))
    }

    /** L10: My tab → become a merchant → the form (name, agreement, Google code): the application is in review and the deposit is frozen. */
    @Test
    fun applyToBecomeAMerchant() {
        // The trader gets Google verification and 1500 OTC USDT, since the form asks for a Google
        // code.
        val email = OtcTestSupport.trader(google = true, otcUsdt = "1500")
        val home = OtcTestSupport.open("/otc/OtcHome", OtcMainActivity::class.java)
        // The My tab is opened only after the stored "advertiser_appeal_info" value exists.
        TestSupport.waitUntil("application state known") { getString("advertiser_appeal_info") != null }
        (home.binding as ActivityOtcMainBinding).tabs.getTabAt(3)!!.select()
        var me: OtcUserFragment? = null
        TestSupport.waitUntil("My tab") { me = OtcTestSupport.fragments(home).filterIsInstance<OtcUserFragment>().firstOrNull(); me?.isResumed == true }
        me!!.binding.advertisers.performClick()
        val intro = next(home, AdvertisersApplyActivity::class.java)
        OtcTestSupport.pause()
        intro.binding.btnApplyNow.performClick()
        val form = next(intro, ApplyAdvertisersFormActivity::class.java)
        form.binding.advertisersName.setText("Ann's desk")
        form.binding.agree.performClick()
        TestSupport.waitUntil("apply enabled") { form.binding.confirm.isEnabled }
        form.binding.confirm.performClick()
        var google: GoogleVerityBsFragment? = null
        TestSupport.waitUntil("Google code sheet") { google = form.supportFragmentManager.fragments.filterIsInstance<GoogleVerityBsFragment>().firstOrNull(); google?.isResumed == true }
        // The code comes from the test server for this trader's email.
        google!!.binding.googleVerity.setText(TestAppApplication.server.googleCode(email))
        google!!.binding.confirm.performClick()
        val state = next(form, AdvertisersStateActivity::class.java)
        // A time starting with 1970 would be a zero epoch timestamp, not a real application time.
        assertFalse(state.binding.auditTime.text.startsWith("1970"))
        assertEquals(state.getString(R.string.reviewing_and_waiting), state.binding.stateTxt.text.toString())
        assertEquals(listOf("Application time", "Merchant deposit"), listOf(state.binding.auditTimeTip.text.toString(), state.binding.depositTip.text.toString()))
        assertEquals(2, TestSupport.call("/api/user/merchant/apply/detail").getAsJsonObject("data").get("pageMark").asInt)
        // 1500 funded with 500 left means 1000 left the account when the application was made.
        assertEquals(0, TestAppApplication.server.balance(email, 2, "USDT").compareTo(java.math.BigDecimal("500")))
    }
}
