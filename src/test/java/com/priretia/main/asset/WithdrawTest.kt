package com.priretia.main.asset

import com.priretia.mvvmhabit.app.TestSupport
import com.priretia.main.R
import com.priretia.main.activity.WithdrawActivity
import com.priretia.main.activity.WithdrawConfirmActivity
import com.priretia.main.activity.WithdrawReviewActivity
import com.priretia.main.activity.WithdrawSelectActivity
import com.priretia.main.fragment.WithdrawTypeSelectBottomSheetFragment
import com.priretia.main.asset.AssetTestSupport.SPOT
import com.priretia.main.asset.AssetTestSupport.balance
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.main.fragment.BlockNetChooseBottomSheetFragment
import com.priretia.mvvmhabit.app.TestAppApplication
import android.content.Intent
import com.priretia.mvvmhabit.app.AppApplication
import com.priretia.mvvmhabit.entity.DepositWithdrawItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    /** Fills the on-chain withdrawal (TRC20) and opens the security check it leads to. */
    private fun confirmScreen(amount: String): WithdrawConfirmActivity {
        val coin = AssetTestSupport.withdrawCoin()
        // As the Assets tab's Withdraw opens it: the coin picker, its coin with a balance, then on-chain.
        val select = Robolectric.buildActivity(WithdrawSelectActivity::class.java).setup().get()
        waitUntil("coins with a balance") { select.binding.rvWithdrawCoins.childCount == 1 }
        com.pp.otc.OtcTestSupport.pause() // item taps within 1 s of the last tap are dropped
        select.binding.rvWithdrawCoins.getChildAt(0).performClick()
        waitUntil("withdraw type sheet") { select.supportFragmentManager.findFragmentByTag("withdraw")?.isResumed == true }
        (select.supportFragmentManager.findFragmentByTag("withdraw") as WithdrawTypeSelectBottomSheetFragment).binding.outNet.performClick()
        val act = Robolectric.buildActivity(WithdrawActivity::class.java, shadowOf(select).nextStartedActivityForResult.intent).setup().get()
        // As a user would, fill the form once the balance and the daily limit show (the balance's
        // answer redraws the network choice, and the typed amount is checked against both).
        waitUntil("balance and daily limit") { !act.binding.balanceValue.text.startsWith("0") && act.binding.withdrawAmount.text.contains("/") }
        act.binding.clNet.performClick()
        waitUntil("network picker") { act.supportFragmentManager.findFragmentByTag("withdraw") != null }
        (act.supportFragmentManager.findFragmentByTag("withdraw") as BlockNetChooseBottomSheetFragment)
            .listener!!.onChooseChain(null, coin.chainNamelist!!.first { it.chainName == "TRC20" })
        act.binding.address.setText("T" + "7".repeat(33))
        act.binding.outputAmount.setText(amount)
        waitUntil("confirm enabled") { act.binding.confirm.isEnabled }
        act.binding.confirm.performClick()
        waitUntil("security check opens") { shadowOf(act).peekNextStartedActivityForResult() != null }
        val confirm = Robolectric.buildActivity(WithdrawConfirmActivity::class.java, shadowOf(act).nextStartedActivityForResult.intent).setup().get()
        val before = TestAppApplication.server.lastCode(AssetTestSupport.email)
        confirm.binding.getVerity.performClick()
        waitUntil("code sent") { TestAppApplication.server.lastCode(AssetTestSupport.email) != before }
        return confirm
    }

    /** The withdraw form for [coin] as the coin picker opens it (type 0 to a UID, 1 on-chain), once its balance and daily limit show. */
    private fun form(coin: DepositWithdrawItem, type: Int): WithdrawActivity {
        val act = Robolectric.buildActivity(WithdrawActivity::class.java, Intent(AppApplication.instance, WithdrawActivity::class.java)
            .putExtra(WithdrawActivity.WITHDRAW_TYPE, type).putExtra(WithdrawActivity.WITHDRAW_DATA, coin).putExtra("coin_id", coin.coinId)).setup().get()
        waitUntil("balance and daily limit") { !act.binding.balanceValue.text.startsWith("0") && act.binding.withdrawAmount.text.contains("/") }
        return act
    }

    /** J4: 40 USDT leave on TRC20 after the e-mail code, Google code and fund password; the review screen follows. */
    @Test
    fun withdrawOnChainBehindTheSecurityChecks() {
        AssetTestSupport.signIn(usdt = "100")
        AssetTestSupport.secureAccount("fund1234")
        val confirm = confirmScreen("40")
        confirm.binding.verityCode.setText(TestAppApplication.server.lastCode(AssetTestSupport.email))
        confirm.binding.googleVerity.setText(TestAppApplication.server.googleCode(AssetTestSupport.email))
        confirm.binding.password.setText("fund1234")
        waitUntil("confirm enabled") { confirm.binding.confirm.isEnabled }
        confirm.binding.confirm.performClick()
        waitUntil("funds left") { balance(SPOT) == "60" }
        waitUntil("review screen") { shadowOf(confirm).peekNextStartedActivityForResult()?.intent?.component?.className == WithdrawReviewActivity::class.java.name }
        // The review closes itself after its 3 s countdown.
        val review = Robolectric.buildActivity(WithdrawReviewActivity::class.java, shadowOf(confirm).nextStartedActivityForResult.intent).setup().get()
        assertTrue(review.binding.confirm.text.toString() in listOf(" (3S)", " (2S)").map { review.getString(R.string.back_to_asset) + it })
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3100))
        assertTrue(review.isFinishing)
    }

    /** Rule: a wrong fund password is refused with the server's message and nothing leaves. */
    @Test
    fun wrongFundPasswordIsRefused() {
        AssetTestSupport.signIn(usdt = "100")
        AssetTestSupport.secureAccount("fund1234")
        val confirm = confirmScreen("40")
        confirm.binding.verityCode.setText(TestAppApplication.server.lastCode(AssetTestSupport.email))
        confirm.binding.googleVerity.setText(TestAppApplication.server.googleCode(AssetTestSupport.email))
        confirm.binding.password.setText("wrong999")
        waitUntil("confirm enabled") { confirm.binding.confirm.isEnabled }
        confirm.binding.confirm.performClick()
        waitUntil("refusal shown") { ShadowToast.showedToast("Wrong fund password") } // a later "Verification code sent" toast may be the latest
        assertEquals("100", balance(SPOT))
    }

    /** The amount's hint names the smallest chain minimum, also where the minimums differ in digit count (9 is below 10). */
    @Test
    fun hintNamesTheSmallestChainMinimum() {
        AssetTestSupport.signIn(usdt = "100")
        val coin = AssetTestSupport.withdrawCoin()
        coin.chainNamelist!!.forEach { it.tranOutSingleMinAmount = if (it.chainName == "TRC20") "10" else "9" }
        val act = form(coin, 1)
        assertEquals(act.getString(R.string.min) + "9", act.binding.outputAmount.hint.toString())
    }

    /** Rule: shortening a looked-up UID clears the receiver's name and turns confirm off, so nothing leaves for a UID other than the one named. */
    @Test
    fun shortenedUidClearsTheReceiver() {
        AssetTestSupport.signIn()
        val uid = TestSupport.call("/api/user/info").getAsJsonObject("data").get("uid").asString
        AssetTestSupport.signIn(usdt = "100")
        val act = form(AssetTestSupport.withdrawCoin(), 0)
        act.binding.userId.setText(uid)
        act.binding.outputAmount.setText("10")
        waitUntil("receiver named, confirm enabled") { act.binding.name.text.isNotEmpty() && act.binding.confirm.isEnabled }
        act.binding.userId.setText(uid.dropLast(2))
        waitUntil("confirm off") { !act.binding.confirm.isEnabled }
        assertEquals("", act.binding.name.text.toString())
    }
}
