/*
 * Robolectric test of the member centre's grade deposit. A trader is funded with 1500 OTC USDT,
 * and TpMemberCenterActivity is built directly. The test waits for three grades, opens
 * DialogVipDepositFragment, and submits 1000 with the fund password. It then checks the server's
 * grade, the account balance left after the deposit, and the grade the screen shows.
 */
package com.pp.otc

import com.priretia.mvvmhabit.app.TestSupport
import com.priretia.mvvmhabit.app.TestAppApplication
import com.pp.otc.activity.TpMemberCenterActivity
import com.pp.otc.fragment.DialogVipDepositFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class OtcMemberTest {
    /** L13: the member centre (nothing in the app opens it) shows the grades; a 1000 USDT deposit with the fund password raises the credit limit to grade 2. */
    @Test
    fun memberDepositRaisesTheGrade() {
        val email = OtcTestSupport.trader(otcUsdt = "1500")
        val centre = Robolectric.buildActivity(TpMemberCenterActivity::class.java).setup().get()
        TestSupport.waitUntil("grades") { (centre.binding.myTeamRelative.adapter?.itemCount ?: 0) == 3 }
        OtcTestSupport.pause()
        centre.binding.vipUpgradeable.performClick()
        var dialog: DialogVipDepositFragment? = null
        // The dialog is looked up again on each check until it exists and is resumed, so its
        // binding can be used below.
        TestSupport.waitUntil("deposit dialog") { dialog = centre.supportFragmentManager.fragments.filterIsInstance<DialogVipDepositFragment>().firstOrNull(); dialog?.isResumed == true }
        dialog!!.binding.vipNumText.setText("1000")
        dialog!!.binding.fundPasswordText.setText(OtcTestSupport.FUND_PASSWORD)
        OtcTestSupport.pause()
        dialog!!.binding.frozenDepositSubmit.performClick()
        // The field name "gradeg" is read exactly as the server returns it.
        TestSupport.waitUntil("grade 2") { TestSupport.call("/api/account/member/info").getAsJsonObject("data").get("gradeg").asString == "2" }
        // 1500 funded minus the 1000 deposited leaves 500; compareTo is used because
        // BigDecimal.equals also compares scale.
        assertEquals(0, TestAppApplication.server.balance(email, 2, "USDT").compareTo(BigDecimal("500")))
        TestSupport.waitUntil("shown") { centre.binding.grade.text.toString() == "2" }
    }
}
