package com.talvalor.evmevex

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evmevex.user.UserTestSupport
import com.evmevex.user.activity.AppVerifyActivity
import com.evmevex.user.feature.login.LoginScreen
import com.pp.otc.OtcTestSupport
import com.priretia.main.activity.KChartActivity
import com.priretia.main.activity.MainActivity
import com.priretia.main.fragment.CoinCoinFragment
import com.priretia.main.fragment.KChartLineFragment
import com.priretia.main.fragment.ShareDialogFragment
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.app.TestSupport
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.data.cache.getCurrentTicker
import com.priretia.mvvmhabit.game.GM
import com.blankj.utilcode.util.EncryptUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** View-based screens laid out so that their controls show, with a word, and answer taps. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LayoutsTest {

    /** On a spot pair's K-line, a page tab switches the page and Buy opens the Trade tab on that pair. */
    @Test
    fun kLineTabsSwitchPagesAndBuyOpensTheTradeTabOnThePair() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // as the Markets list, search and Home open it
        val chart = Robolectric.buildActivity(KChartActivity::class.java, Intent(app, KChartActivity::class.java).putExtra("coinMarket", "ETH/USDT")).setup().get()
        assertEquals("Buy", chart.binding.buyBtn.text.toString())
        assertTrue(chart.binding.buyBtn.height > 0 && chart.binding.akcVp3.height > 0)
        chart.binding.akcVp3.performClick()
        waitUntil("the trades page") { chart.binding.viewpager.currentItem == 2 }
        chart.binding.buyBtn.performClick()
        val buy = shadowOf(chart).nextStartedActivity
        assertEquals(MainActivity::class.java.name, buy.component?.className)
        main.newIntent(buy)
        waitUntil("the Trade tab on ETH/USDT") {
            main.get().binding.tabs.selectedTabPosition == 2 && getCurrentTicker()?.coinMarket == "ETH/USDT" &&
                main.get().supportFragmentManager.fragments.any { it is CoinCoinFragment && it.isResumed }
        }
    }

    /** Once the window has focus, the K-line chart, its time axis with it, ends above Buy and Sell, which sit at the bottom. */
    @Test
    fun kLineChartFitsAboveBuyAndSell() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val chart = Robolectric.buildActivity(KChartActivity::class.java, Intent(app, KChartActivity::class.java).putExtra("coinMarket", "BTC/USDT")).setup().get()
        val line = chart.supportFragmentManager.findFragmentByTag("KChartLineFragment") as KChartLineFragment
        waitUntil("the chart laid out") { line.kChartBinding.kLineChartView.height > 0 }
        chart.onWindowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue(top(line.kChartBinding.kLineChartView) + line.kChartBinding.kLineChartView.height <= top(chart.binding.buyBtn))
    }

    /** The K-line's title-bar share icon makes the share picture, its QR footer drawn from main_include_header, and shows it in the share dialog. */
    @Test
    fun kLineShareIconShowsTheShareDialog() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val chart = Robolectric.buildActivity(KChartActivity::class.java, Intent(app, KChartActivity::class.java).putExtra("coinMarket", "ETH/USDT")).setup().get()
        assertTrue(chart.binding.navi.share.isShown)
        OtcTestSupport.pause() // the share tap's 2 s throttle is shared with other null-view taps
        chart.binding.navi.share.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val share = chart.supportFragmentManager.findFragmentByTag(ShareDialogFragment.TAG) as ShareDialogFragment
        assertTrue(share.dialog!!.isShowing)
        val window = share.dialog!!.window!!.decorView // the picture leaves room for the controls below it
        val shareIcon = share.requireView().findViewById<View>(com.priretia.main.R.id.iv_share)!!
        val at = IntArray(2).also { shareIcon.getLocationInWindow(it) }
        assertTrue("iv_share at ${at[1]} of ${window.height}", shareIcon.height > 0 && at[1] + shareIcon.height <= window.height)
    }

    /** The login screen opens in password mode with its switch labelled; a phone number and its password sign in. */
    @Test
    fun loginOpensInPasswordModeAndAPhoneSignsIn() {
        GM.logout()
        val phone = "55" + System.nanoTime() % 100000000
        UserTestSupport.call("/api/user/registered/send/verification-code", "phone" to phone, "phoneAreaCode" to "+86", "smsType" to 1)
        UserTestSupport.call("/api/user/registered", "phone" to phone, "phoneAreaCode" to "+86", "loginPassword" to EncryptUtils.encryptMD5ToString("abc12345"),
            "verificationCode" to TestAppApplication.server.lastCode(phone))
        val login = Robolectric.buildActivity(LoginScreen::class.java).setup().get()
        assertEquals(login.getString(com.evmevex.user.R.string.login_verification_code), login.binding.switchLogin.text.toString())
        assertTrue(login.binding.passwordInput.isShown && !login.binding.verifyCode.isShown)
        login.binding.accountInput.setText(phone)
        login.binding.passwordInput.setText("abc12345")
        UserTestSupport.pauseBeforeTap()
        login.binding.login.performClick()
        waitUntil("the code step") { shadowOf(login).peekNextStartedActivityForResult() != null }
        val verify = shadowOf(login).nextStartedActivityForResult
        assertEquals(AppVerifyActivity::class.java.name, verify.intent.component!!.className)
        val before = TestAppApplication.server.lastCode(phone)
        val step = Robolectric.buildActivity(AppVerifyActivity::class.java, verify.intent).setup().get()
        waitUntil("the code sent") { TestAppApplication.server.lastCode(phone) != before }
        step.binding.passEditText.setText(TestAppApplication.server.lastCode(phone))
        step.binding.confirmVerify.getButtonView()!!.performClick()
        shadowOf(login).receiveResult(verify.intent, shadowOf(step).resultCode, shadowOf(step).resultIntent)
        waitUntil("signed in") { login.isFinishing && GM.getUserInfo()?.phone == phone }
    }
}
