/*
 * Robolectric tests of the team-rate screens, run against the test application's server. Each test
 * first sets up accounts, funds and merchant status through direct server calls. It then drives
 * the activities and checks both what the screen shows and what the server now holds. In the two
 * rate tests, team() must run first, because downline() reads record 0 of the member's downline
 * list and needs the invited merchant to exist.
 */
package com.pp.otc

import android.content.Intent
import com.blankj.utilcode.util.EncryptUtils
import com.evmevex.user.profile.ProfileTestSupport
import com.priretia.mvvmhabit.app.TestSupport
import com.google.gson.Gson
import com.priretia.mvvmhabit.app.AppApplication
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.entity.MyTeamRateEntity
import com.priretia.mvvmhabit.game.GM
import com.pp.otc.activity.TpMyTeamActivity
import com.pp.otc.activity.TpRevenueRecordsActivity
import com.pp.otc.activity.TpUpdateRateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class OtcTeamTest {
    /**
     * MD5 hex of the shared fund password, the form that letgo-order takes as fundsPassword.
     */
    private val fund = EncryptUtils.encryptMD5ToString(OtcTestSupport.FUND_PASSWORD)

    /** A signed-in member (top of its team: the server's 1% rates) with one invited user who became a merchant. */
    private fun team() {
        TestSupport.signIn()
        val invite = ProfileTestSupport.info().get("inviteCode").asString
        // nanoTime gives each run a fresh address, so registration never meets an account left by
        // another test.
        val email = "team${System.nanoTime()}@test.example"
        TestSupport.call("/api/user/registered/send/verification-code", mapOf("email" to email), null)
        // The invite code places the new user under the signed-in member. The verification code is
        // read from the server's record of the last code sent to that address. The returned token
        // makes the next calls as the new user.
        val token = TestSupport.call("/api/user/registered", mapOf("email" to email, "verificationCode" to TestAppApplication.server.lastCode(email),
            "loginPassword" to "pw123456", "inviteCode" to invite), null).getAsJsonObject("data").get("token").asString
        TestAppApplication.server.deposit(email, "USDT", "1000")
        // Moves the deposited 1000 USDT from account type 1 to type 2 under the new user's token,
        // before it applies as a merchant.
        TestSupport.call("/api/account/transfer", mapOf("coinName" to "USDT", "accountType" to 1, "toAccountType" to 2, "amount" to "1000"), token)
        TestSupport.call("/api/user/apply/for/merchant", emptyMap(), token)
        TestAppApplication.server.approveMerchant(email)
    }

    /**
     * Called with TestSupport's current session, so it lists the member's downline. Index 0 is the
     * single invited merchant.
     */
    private fun downline() = TestSupport.call("/api/user/tp/get-down-user-rates", mapOf("pageNum" to 1, "pageSize" to 20))
        .getAsJsonObject("data").getAsJsonArray("records")[0].asJsonObject

    /** L13: my team shows the member's own rates and its merchant downline; its update button opens the rate editor, whose save the server keeps. */
    @Test
    fun teamUpdateDownlineRate() {
        team()
        val screen = Robolectric.buildActivity(TpMyTeamActivity::class.java).setup().get()
        // The rate text is only read once the list holds exactly the one downline row, so the
        // screen's data has arrived.
        TestSupport.waitUntil("downline") { screen.binding.myTeamRelative.adapter?.itemCount == 1 }
        assertEquals("1.00%", screen.binding.purchaseBackRate.text.toString())
        // Resets the tap throttles so the row's update button is not swallowed.
        OtcTestSupport.pause()
        OtcTestSupport.clickInRow(screen.binding.myTeamRelative, 0, R.id.update_rate)
        // The editor is built from the intent the update button fired, so it gets the same extras.
        val edit = Robolectric.buildActivity(TpUpdateRateActivity::class.java, OtcTestSupport.started(screen)).setup().get()
        edit.binding.payBackText.setText("0.5")
        OtcTestSupport.pause()
        edit.binding.rateSave.performClick()
        TestSupport.waitUntil("saved") { edit.isFinishing }
        // The 0.5 typed as a percent is kept by the server as the fraction 0.005 in
        // rates[0].buyRate.
        assertEquals(0.005, downline().getAsJsonArray("rates")[0].asJsonObject.get("buyRate").asDouble, 1e-9)
    }

    /** L13 rule: a downline's rate above the member's own (1%) is refused; the editor stays open and the server keeps the old rate. */
    @Test
    fun rateAboveOwnRefused() {
        team()
        // The entity is built from the server's own record instead of tapping the list. It is
        // passed under TEAM_ITEM, the key the team screen uses.
        val item = Gson().fromJson(downline(), MyTeamRateEntity::class.java)
        val edit = Robolectric.buildActivity(TpUpdateRateActivity::class.java,
            Intent(AppApplication.instance, TpUpdateRateActivity::class.java).putExtra(TpMyTeamActivity.TEAM_ITEM, item)).setup().get()
        edit.binding.salePayWeChatText.setText("2")
        OtcTestSupport.pause()
        edit.binding.rateSave.performClick()
        // A refusal leaves nothing on screen to poll for, so the test waits a fixed 1.5 s of
        // wall-clock time, then checks that the editor is still open.
        val t = System.currentTimeMillis()
        TestSupport.waitUntil("the server's answer") { System.currentTimeMillis() - t > 1500 }
        assertFalse(edit.isFinishing)
        // rates[2].sellRate still reads 0.0, the value before the edit.
        assertEquals(0.0, downline().getAsJsonArray("rates")[2].asJsonObject.get("sellRate").asDouble, 1e-9)
    }

    /** L13: a merchant's completed order earns it its rate: the revenue records list the order, and the rebate is in its OTC account. */
    @Test
    fun revenueRecordsListRebate() {
        val merchant = OtcTestSupport.trader(otcUsdt = "1000")
        TestSupport.call("/api/user/apply/for/merchant")
        TestAppApplication.server.approveMerchant(merchant)
        val ad = OtcTestSupport.postBuyAd()
        val token = GM.getToken()
        OtcTestSupport.trader(otcUsdt = "100")
        OtcTestSupport.bankCard()
        // The second user sells 50 into the merchant's buy ad, then releases the order with the
        // fund password.
        val order = TestSupport.call("/api/order/create-order", mapOf("advertId" to ad, "amount" to "50")).get("data").asString
        TestSupport.call("/api/order/letgo-order", mapOf("tradeId" to order, "fundsPassword" to fund))
        GM.login(token)
        val screen = Robolectric.buildActivity(TpRevenueRecordsActivity::class.java).setup().get()
        TestSupport.waitUntil("records") { screen.adapter.itemCount == 1 }
        val list = screen.binding.revenueRecordsRelative
        // Measuring and laying out the list by hand makes it create the view holder for row 0.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The rebate 0.5 is the merchant's 1% of the 50 traded.
        assert(row.hasText(order) && row.hasText("1.00%") && row.hasText("0.5")) { "row shows the order, rate and rebate" }
        // compareTo, not equals, so BigDecimal scale (50.5 against 50.50) cannot fail the check.
        assertEquals(0, TestAppApplication.server.balance(merchant, 2, "USDT").compareTo(BigDecimal("50.5")))
    }
}
