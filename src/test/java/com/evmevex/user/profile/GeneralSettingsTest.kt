/*
 * Exercises the general settings screens against the test server: signing out, the five-tap way
 * into the diagnostics page, and picking the debug server in the URL dialog. On the diagnostics
 * page the test checks the server addresses, the test-data switch and the URL jump. Started
 * activities are read from the shadow application's queue, which the started helper drains in
 * order, so each test sees the intents its own actions queued. The URL choice is kept in SPUtils,
 * which outlives the test's Application, so the last test puts it back.
 */
package com.evmevex.user.profile

import com.priretia.mvvmhabit.app.TestSupport
import com.blankj.utilcode.util.AppUtils
import com.evmevex.user.UserTestSupport
import com.evmevex.user.feature.login.LoginScreen
import com.evmevex.user.fragment.SelectUrlDialogFragment
import com.priretia.main.activity.BrowserActivity
import com.priretia.main.activity.ConfigPageActivity
import com.priretia.main.activity.SettingActivity
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.UrlType
import me.goldze.mvvmhabit.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GeneralSettingsTest {
    /**
     * generateSequence stops at the first null, so each call drains the queue and returns the
     * class names started since the last drain; a second call right after returns an empty list.
     */
    private fun started() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.component!!.className }.toList()

    @Test
    fun signingOutInSettingsEndsTheSessionAndOpensSignIn() {
        TestSupport.signIn()
        // The token is kept before signing out so the server can later be asked whether that same
        // session still answers.
        val token = GM.getToken()
        val act = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(AppUtils.getAppVersionName(), act.binding.tvVersion.text.toString())
        act.binding.tvExit.performClick()
        TestSupport.waitUntil("signed out") { act.isFinishing }
        // Signing out clears the local token; a null and an empty token both pass.
        assertTrue(GM.getToken().isNullOrEmpty())
        assertTrue(LoginScreen::class.java.name in started())
        // A code other than 1 for the old token shows the server ended the session, not just the
        // app forgetting it.
        assertTrue(TestSupport.call("/api/user/info", token = token).get("code").asInt != 1)
    }

    @Test
    fun fiveTapsOpenTheDiagnosticsWithTheServerAddressesAndTheTestDataSwitch() {
        val act = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The clock moves 200 ms after each tap, so the four taps carry distinct times; only the
        // fifth tap, below, is expected to open the page.
        repeat(4) { act.binding.config.performClick(); ShadowSystemClock.advanceBy(Duration.ofMillis(200)) }
        assertTrue(ConfigPageActivity::class.java.name !in started()) // four quick taps are not enough
        act.binding.config.performClick()
        val intent = shadowOf(act).nextStartedActivity
        assertEquals(ConfigPageActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(ConfigPageActivity::class.java, intent).setup().get()
        // Both expected addresses are built from the test server's address, so they follow
        // wherever that server runs.
        assertEquals("http://${TestAppApplication.server.address()}/", page.binding.httpUrlTv.text.toString())
        assertEquals("ws://${TestAppApplication.server.address()}/ws/spot", page.binding.wsUrlTv.text.toString())
        // The first click turns test-data mode on in SPUtils, and the second turns it off again,
        // so the flag does not carry into later tests.
        page.binding.showLogCb.performClick()
        assertTrue(SPUtils.getInstance().getBoolean("is_test_data_mode_open", false))
        page.binding.showLogCb.performClick()
        page.binding.urlEt.setText("http://127.0.0.1/h5/help")
        page.binding.jumpBtn.performClick()
        val web = shadowOf(page).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, web.component!!.className)
        assertEquals("http://127.0.0.1/h5/help", web.getStringExtra("url"))
    }

    @Test
    fun choosingTheTestServerMarksTheVersionAsATestBuild() {
        val act = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The dialog is shown by hand, and settle runs before findFragmentByTag so that the show
        // has taken effect when the tag is looked up.
        SelectUrlDialogFragment.instance().show(act.supportFragmentManager, "url")
        UserTestSupport.settle()
        val dialog = act.supportFragmentManager.findFragmentByTag("url") as SelectUrlDialogFragment
        dialog.binding.debugUrl.performClick()
        assertEquals(UrlType.DebugUrl.key, SPUtils.getInstance().getString("URL_TYPE"))
        try {
            // A fresh SettingActivity reads the stored URL type when it is created, so this one
            // shows the "Test " prefix that the first one did not.
            val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            assertEquals("Test ${AppUtils.getAppVersionName()}", again.binding.tvVersion.text.toString())
        } finally {
            SPUtils.getInstance().put("URL_TYPE", UrlType.ReleaseUrl.key) // SPUtils outlives the test's Application
        }
    }
}
