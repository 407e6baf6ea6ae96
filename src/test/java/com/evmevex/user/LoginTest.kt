package com.evmevex.user

import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.app.TestSupport
import com.evmevex.user.activity.AppVerifyActivity
import com.evmevex.user.feature.login.LoginScreen
import com.priretia.main.activity.MainActivity
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.game.GM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server get() = TestAppApplication.server

    @Before
    fun signedOut() = GM.logout()

    @After
    fun drain() {
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The login screen on its e-mail tab, with [email] typed in. */
    private fun loginScreen(email: String): LoginScreen {
        val activity = Robolectric.buildActivity(LoginScreen::class.java).setup().get()
        TestSupport.viewShowing(activity.binding.indicator, activity.getString(R.string.account_email))!!.performClick()
        activity.binding.accountInput.setText(email)
        return activity
    }

    /** Whether the screen signed the app in as [email]: token and user info held, the main screen opened. */
    private fun signedInAs(activity: LoginScreen, email: String): Boolean {
        TestSupport.waitUntil("the screen to close") { activity.isFinishing }
        return !GM.getToken().isNullOrEmpty() && GM.getUserInfo()?.email == email &&
            shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name
    }

    /** B1: a password sign-in asks for the e-mail code (AppVerifyActivity, B4), then signs in. */
    @Test
    fun passwordSignInWithTheEmailCode() {
        val email = "login@example.com"
        UserTestSupport.registerUser(email, "abc12345")
        val activity = loginScreen(email)
        activity.binding.passwordInput.setText("abc12345")
        UserTestSupport.pauseBeforeTap()
        activity.binding.login.performClick()

        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val verify = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AppVerifyActivity::class.java.name, verify.intent.component!!.className)
        val before = server.lastCode(email)
        val step = Robolectric.buildActivity(AppVerifyActivity::class.java, verify.intent).setup().get()
        waitUntil { server.lastCode(email) != before }
        step.binding.passEditText.setText(server.lastCode(email))
        step.binding.confirmVerify.getButtonView()!!.performClick()
        shadowOf(activity).receiveResult(verify.intent, shadowOf(step).resultCode, shadowOf(step).resultIntent)

        assertTrue(signedInAs(activity, email))
    }

    /** B1: with a code sent to the e-mail instead of the password. */
    @Test
    fun codeSignIn() {
        val email = "codelogin@example.com"
        UserTestSupport.registerUser(email, "abc12345")
        val activity = loginScreen(email)
        activity.binding.switchLogin.performClick()
        // The code box and its send button come before the Login button that sends them.
        waitUntil("code field above Login") { activity.binding.verifyCode.isShown && activity.binding.sendVerityCode.bottom <= activity.binding.login.top }
        val before = server.lastCode(email)
        UserTestSupport.pauseBeforeTap()
        activity.binding.sendVerityCode.performClick()
        waitUntil { server.lastCode(email) != before }
        // The send button counts down from 120 s and offers a resend when it ends.
        waitUntil("countdown") { activity.binding.sendVerityCode.text.toString() in listOf("Resend(120s)", "Resend(119s)") }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(121))
        assertEquals("Resend", activity.binding.sendVerityCode.text.toString())
        activity.binding.verifyCode.setText(server.lastCode(email))
        UserTestSupport.pauseBeforeTap()
        activity.binding.login.performClick()

        assertTrue(signedInAs(activity, email))
    }

    /** B1 with Google on: on the Google step the user changes the method to e-mail; the e-mail code signs in. */
    @Test
    fun googleStepChangedToEmailSignsInWithTheEmailCode() {
        val email = "login-google-mail@example.com"
        UserTestSupport.signIn(email)
        UserTestSupport.call("/api/user/google/getNewOne", token = GM.getToken())
        UserTestSupport.call("/api/user/google/update", "googleCode" to server.googleCode(email), "type" to "GOOGLE_BINDING", token = GM.getToken())
        GM.logout()
        val activity = loginScreen(email)
        activity.binding.passwordInput.setText("abc12345")
        UserTestSupport.pauseBeforeTap()
        activity.binding.login.performClick()

        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val verify = shadowOf(activity).nextStartedActivityForResult
        val step = Robolectric.buildActivity(AppVerifyActivity::class.java, verify.intent).setup().get()
        assertEquals(step.getString(R.string.google_verify), step.binding.verifyTitle.text.toString())
        UserTestSupport.pauseBeforeTap()
        step.binding.verifyChange.performClick()
        val methods = { step.supportFragmentManager.findFragmentByTag("VerifyChangeDialogFragment") as androidx.fragment.app.DialogFragment? }
        waitUntil("methods") { methods()?.dialog?.isShowing == true }
        val before = server.lastCode(email)
        methods()!!.dialog!!.findViewById<android.view.View>(R.id.email_item)!!.performClick()
        waitUntil("e-mail code sent") { server.lastCode(email) != before }
        step.binding.passEditText.setText(server.lastCode(email))
        step.binding.confirmVerify.getButtonView()!!.performClick()
        shadowOf(activity).receiveResult(verify.intent, shadowOf(step).resultCode, shadowOf(step).resultIntent)

        assertTrue(signedInAs(activity, email))
    }

    /** B1: a wrong password is refused with the server's message; nobody is signed in. */
    @Test
    fun wrongPasswordIsRefused() {
        val email = "wrongpw@example.com"
        UserTestSupport.registerUser(email, "abc12345")
        val activity = loginScreen(email)
        activity.binding.passwordInput.setText("nope1234")
        UserTestSupport.pauseBeforeTap()
        activity.binding.login.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == "Wrong account or password" }
        assertFalse(activity.isFinishing)
        assertTrue(GM.getToken().isNullOrEmpty())
    }

    /** B1 with Google: the button opens Google's sign-in; coming back without an account leaves the user signed out on the screen. */
    @Test
    fun googleSignInThatIsCancelledSignsNobodyIn() {
        val activity = Robolectric.buildActivity(LoginScreen::class.java).setup().get()
        UserTestSupport.pauseBeforeTap()
        activity.binding.googleSign.performClick()
        val google = shadowOf(activity).nextStartedActivityForResult
        // Without Play services on the device the library's intent is its NO_IMPL one, which answers "cancelled".
        assertTrue(google?.intent?.action.orEmpty().startsWith("com.google.android.gms.auth."))
        shadowOf(activity).receiveResult(google.intent, android.app.Activity.RESULT_CANCELED, null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertTrue(GM.getToken().isNullOrEmpty())
    }
}
