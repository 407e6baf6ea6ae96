package com.evmevex.user

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.evmevex.user.activity.AccountCenterActivity
import com.evmevex.user.activity.BindingEmailActivity
import com.evmevex.user.activity.SetPsdActivity
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.data.VerityOperatorType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SecurityTest {
    private val server get() = TestAppApplication.server

    /** C1: the security centre shows the account's e-mail (masked) from the server and opens the e-mail change. */
    @Test
    fun securityCentreShowsTheAccountAndOpensTheEmailChange() {
        UserTestSupport.signIn("centre@example.com")
        val activity = Robolectric.buildActivity(AccountCenterActivity::class.java).setup().get()
        assertTrue(UserTestSupport.waitFor { activity.binding.tvAccountEmail.text.contains("***") })

        activity.binding.layoutSettingEmail.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(BindingEmailActivity::class.java.name, next.component!!.className)
        assertEquals(VerityOperatorType.ChangeEmail.ordinal, next.getIntExtra("verity_operator_type", -1))
    }

    /** C5: a code sent to the e-mail and a new password change the login password on the server. */
    @Test
    fun loginPasswordIsChangedWithTheEmailCode() {
        val email = "setpsd@example.com"
        UserTestSupport.signIn(email, "abc12345")
        val activity = Robolectric.buildActivity(SetPsdActivity::class.java).setup().get()
        val before = server.lastCode(email)
        activity.binding.emailSendVerify.performClick()
        assertTrue(UserTestSupport.waitFor { server.lastCode(email) != before })

        activity.binding.emailVerifyCode.setText(server.lastCode(email))
        activity.binding.passwordInput.setText("xyz98765")
        assertTrue(UserTestSupport.waitFor { activity.binding.submit.getButtonView()!!.isEnabled })
        activity.binding.submit.getButtonView()!!.performClick()

        assertTrue(UserTestSupport.waitFor { activity.isFinishing })
        assertTrue(UserTestSupport.passwordWorks(email, "xyz98765"))
        assertFalse(UserTestSupport.passwordWorks(email, "abc12345"))
    }
}
