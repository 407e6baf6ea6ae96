package com.evmevex.user

import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.evmevex.user.activity.InviteCodeSettingActivity
import com.evmevex.user.feature.registration.RegistrationActivity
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
class RegistrationTest {
    private val server get() = TestAppApplication.server

    @Before
    fun signedOut() = GM.logout()

    @After
    fun drain() {
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The registration screen (e-mail tab) with [email] typed in and a code sent to it. */
    private fun registrationWithCode(email: String): RegistrationActivity {
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        activity.binding.accountInput.setText(email)
        UserTestSupport.pauseBeforeTap()
        activity.binding.requestVerificationCode.performClick()
        waitUntil { server.lastCode(email) != null }
        activity.binding.verificationCodeInput.setText(server.lastCode(email))
        activity.binding.passwordInput.setText("abc12345")
        return activity
    }

    /** B2: e-mail, the code sent to it and a password make an account; the app is then signed in to it, and its password works. */
    @Test
    fun registerWithEmailCodeAndPassword() {
        val email = "newcomer@example.com"
        val activity = registrationWithCode(email)
        assertTrue("fields before Register", activity.binding.passwordInput.bottom <= activity.binding.register.top)
        assertTrue("code and password fields labelled", listOf(activity.binding.verificationTips, activity.binding.passwordTips).all { it.isShown && it.text.isNotEmpty() })
        activity.binding.agree.performClick()
        activity.binding.register.performClick()

        waitUntil { activity.isFinishing }
        assertEquals(5001, shadowOf(activity).resultCode)
        assertEquals(email, GM.getUserInfo()?.email)
        assertFalse(GM.getToken().isNullOrEmpty())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(UserTestSupport.passwordWorks(email, "abc12345"))
    }

    /** B2: a wrong code is refused with the server's message and cleared; no account is made. */
    @Test
    fun wrongCodeIsRefused() {
        val email = "mistyped@example.com"
        val activity = registrationWithCode(email)
        activity.binding.verificationCodeInput.setText(if (server.lastCode(email) == "000000") "111111" else "000000")
        activity.binding.agree.performClick()
        UserTestSupport.pauseBeforeTap()
        activity.binding.register.performClick()

        waitUntil { ShadowToast.showedToast("Wrong verification code") } // a later "Verification code sent" toast may be the latest
        assertEquals("", activity.binding.verificationCodeInput.text.toString())
        assertFalse(activity.isFinishing)
        assertFalse(UserTestSupport.passwordWorks(email, "abc12345"))
    }

    /** B6: a signed-in user binds an inviter's code; the inviter then lists the user among those invited. */
    @Test
    fun inviteCodeIsBound() {
        UserTestSupport.signIn("inviter@example.com")
        val inviterToken = GM.getToken()
        val code = GM.getUserInfo()!!.inviteCode
        UserTestSupport.signIn("invitee@example.com")
        val activity = Robolectric.buildActivity(InviteCodeSettingActivity::class.java).setup().get()
        activity.binding.invite.setText(code)
        activity.binding.agree.performClick()
        activity.binding.confirm.performClick()

        waitUntil { activity.isFinishing }
        assertEquals(5001, shadowOf(activity).resultCode)
        val invited = UserTestSupport.call("/api/user/invite/registered", token = inviterToken).getJSONObject("data").toString()
        assertTrue(invited, invited.contains("\"${GM.getUserInfo()!!.uid}\""))
    }
}
