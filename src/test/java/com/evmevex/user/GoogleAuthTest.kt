/*
 * Robolectric tests for binding Google verification and for turning it off, run against the
 * TestAppApplication server with the token GM holds after signIn. passVerification is shared by
 * both tests. It requests a new e-mail code, types it (and a Google code if one is given), presses
 * next and waits for the screen to finish. The first test takes the secret shown by
 * GoogleBindShowActivity and computes a live code from it. The second test binds Google through
 * direct API calls first, then turns it off from the account centre through GoogleVerifyActivity
 * and the identity check.
 */
package com.evmevex.user

import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import androidx.test.core.app.ApplicationProvider
import com.evmevex.user.activity.AccountCenterActivity
import com.evmevex.user.activity.BaseVerificationActivity
import com.evmevex.user.fragment.GoogleStateSwitchBottomSheetFragment
import com.evmevex.user.google.GoogleBindShowActivity
import com.evmevex.user.google.GoogleVerifyActivity
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.entity.GoogleStatus
import com.priretia.mvvmhabit.game.GM
import com.talvalor.evmevex.standin.Totp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoogleAuthTest {
    private val server get() = TestAppApplication.server

    /**
     * Asks the server for user info with the current token. The result is compared against
     * GoogleStatus ordinals.
     */
    private fun googleStatus() = UserTestSupport.call("/api/user/info", token = GM.getToken()).getJSONObject("data").getInt("googleVerifyStatus")

    /** Fills the identity check (C2): an e-mail code and, where asked, a Google code; presses next. */
    private fun passVerification(activity: BaseVerificationActivity, email: String, googleCode: String?) {
        // The code held before the tap lets the wait below detect the new one the send button
        // requests.
        val before = server.lastCode(email)
        activity.binding.sendCode.performClick()
        waitUntil { server.lastCode(email) != before }
        activity.binding.code.setText(server.lastCode(email))
        googleCode?.let { activity.binding.googleVerity.setText(it) }
        // The test waits for the screen to enable next after the fields are filled before it
        // clicks.
        waitUntil { activity.binding.next.getButtonView()!!.isEnabled }
        activity.binding.next.getButtonView()!!.performClick()
        // Finishing marks the identity check as accepted.
        waitUntil { activity.isFinishing }
    }

    /** C7 (with C2): the secret shown on screen, read into an authenticator, binds Google after the identity check. */
    @Test
    fun googleAuthenticatorIsBoundWithTheSecretShown() {
        val email = "google-bind@example.com"
        UserTestSupport.signIn(email)
        val show = Robolectric.buildActivity(GoogleBindShowActivity::class.java).setup().get()
        // The secret arrives from the server after setup, so the test waits for the label to fill.
        waitUntil { show.binding.address.text.isNotEmpty() }
        val secret = show.binding.address.text.toString()

        show.binding.submit.performClick()
        // Robolectric only records the started activity. The recorded intent is replayed into a
        // new BaseVerificationActivity below.
        val next = shadowOf(show).nextStartedActivityForResult.intent
        assertEquals(BaseVerificationActivity::class.java.name, next.component!!.className)
        val verify = Robolectric.buildActivity(BaseVerificationActivity::class.java, next).setup().get()
        // The Google code is computed from the displayed secret at the current time, the way an
        // authenticator app would.
        passVerification(verify, email, Totp.code(secret, System.currentTimeMillis()))

        assertEquals(GoogleStatus.OPEN.ordinal, googleStatus())
    }

    /** C8: from the security centre's Google sheet, a Google code and the identity check turn Google verification off. */
    @Test
    fun googleVerificationIsTurnedOffFromTheSecurityCentre() {
        val email = "google-off@example.com"
        UserTestSupport.signIn(email)
        UserTestSupport.call("/api/user/google/getNewOne", token = GM.getToken())
        // Binds Google through the API with the server's current code for this account. The user
        // info is then refreshed so the centre shows Google as on.
        UserTestSupport.call("/api/user/google/update", "googleCode" to server.googleCode(email), "type" to "GOOGLE_BINDING", token = GM.getToken())
        UserTestSupport.refreshUserInfo()

        val centre = Robolectric.buildActivity(AccountCenterActivity::class.java).setup().get()
        waitUntil { centre.binding.googleVerifyStatusTv.text.isNotEmpty() }
        centre.binding.googleVerifyRl.performClick()
        waitUntil { centre.supportFragmentManager.findFragmentByTag("google_state") != null }
        val sheet = centre.supportFragmentManager.findFragmentByTag("google_state") as GoogleStateSwitchBottomSheetFragment
        sheet.binding.switchOperator.performClick()

        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        waitUntil { app.peekNextStartedActivity() != null } // the route passes the login interceptor first
        // The route starts the screen through the application context, so the intent is read from
        // the application's shadow rather than the centre's.
        val toVerify = app.nextStartedActivity
        assertEquals(GoogleVerifyActivity::class.java.name, toVerify.component!!.className)
        val google = Robolectric.buildActivity(GoogleVerifyActivity::class.java, toVerify).setup().get()
        google.binding.googleCodeEt.editText.setText(server.googleCode(email))
        waitUntil { google.binding.submit.getButtonView()!!.isEnabled }
        google.binding.submit.getButtonView()!!.performClick()

        // The status already reads STOP after the Google code alone. The identity check that the
        // Google screen opens next is then completed.
        waitUntil { googleStatus() == GoogleStatus.STOP.ordinal }
        waitUntil { shadowOf(google).peekNextStartedActivityForResult() != null }
        val toCheck = shadowOf(google).nextStartedActivityForResult.intent
        val verify = Robolectric.buildActivity(BaseVerificationActivity::class.java, toCheck).setup().get()
        passVerification(verify, email, null)
    }
}
