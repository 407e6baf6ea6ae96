package com.evmevex.user

import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.evmevex.user.activity.AccountCenterActivity
import com.evmevex.user.activity.BindingEmailActivity
import com.evmevex.user.activity.BindingPhoneActivity
import com.evmevex.user.activity.ForgetActivity
import com.evmevex.user.activity.SetPaymentPsdActivity
import com.evmevex.user.activity.SetPsdActivity
import com.priretia.mvvmhabit.app.TestAppApplication
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.priretia.main.viewmodel.FundPasswordOperate
import com.priretia.mvvmhabit.data.VerityOperatorType
import com.priretia.mvvmhabit.game.GM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SecurityTest {
    /** A screen's late server answer lands in its own test, not in the next one. */
    @After
    fun drain() {
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private val server get() = TestAppApplication.server

    /** C1: the security centre shows the account's e-mail (masked) from the server and opens the e-mail change. */
    @Test
    fun securityCentreShowsTheAccountAndOpensTheEmailChange() {
        UserTestSupport.signIn("centre@example.com")
        val activity = Robolectric.buildActivity(AccountCenterActivity::class.java).setup().get()
        waitUntil { activity.binding.tvAccountEmail.text.contains("***") }

        activity.binding.layoutSettingEmail.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(BindingEmailActivity::class.java.name, next.component!!.className)
        assertEquals(VerityOperatorType.ChangeEmail.ordinal, next.getIntExtra("verity_operator_type", -1))
    }

    /** C1: a short e-mail (seven characters) is shown fully masked, not in full. */
    @Test
    fun securityCentreMasksAShortEmail() {
        UserTestSupport.signIn("ab@x.io")
        val activity = Robolectric.buildActivity(AccountCenterActivity::class.java).setup().get()
        waitUntil { activity.binding.tvAccountEmail.text.contains("***") }
        assertEquals("****", activity.binding.tvAccountEmail.text.toString())
    }

    /** C1 needs a signed-in user: while nobody is, the login interceptor stops its route (and sends the user to /user/Login). */
    @Test
    fun securityCentreRouteIsStoppedWhileSignedOut() {
        GM.logout()
        var interrupted = false
        ARouter.getInstance().build("/user/user_safety").navigation(ApplicationProvider.getApplicationContext(), object : NavCallback() {
            override fun onArrival(postcard: Postcard?) {}
            override fun onInterrupt(postcard: Postcard?) { interrupted = true }
        })
        waitUntil { interrupted }
        assertEquals("com.evmevex.user.feature.login.LoginScreen",
            shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity?.component?.className)
    }

    /** C5: a code sent to the e-mail and a new password change the login password on the server. */
    @Test
    fun loginPasswordIsChangedWithTheEmailCode() {
        val email = "setpsd@example.com"
        UserTestSupport.signIn(email, "abc12345")
        val activity = Robolectric.buildActivity(SetPsdActivity::class.java).setup().get()
        val before = server.lastCode(email)
        activity.binding.emailSendVerify.performClick()
        waitUntil { server.lastCode(email) != before }

        activity.binding.emailVerifyCode.setText(server.lastCode(email))
        activity.binding.passwordInput.setText("xyz98765")
        waitUntil { activity.binding.submit.getButtonView()!!.isEnabled }
        activity.binding.submit.getButtonView()!!.performClick()

        waitUntil { activity.isFinishing }
        assertTrue(UserTestSupport.passwordWorks(email, "xyz98765"))
        assertFalse(UserTestSupport.passwordWorks(email, "abc12345"))
    }

    /** Sends a code by pressing [button] and gives the code the server issued to [account]. */
    private fun codeFor(account: String, button: android.view.View): String {
        val before = server.lastCode(account)
        button.performClick()
        waitUntil { server.lastCode(account) != before }
        return server.lastCode(account)
    }

    /** C3: the e-mail is changed with a code to the old address and one to the new address. */
    @Test
    fun emailIsChangedWithCodesToTheOldAndTheNewAddress() {
        UserTestSupport.signIn("old-mail@example.com")
        val intent = Intent(ApplicationProvider.getApplicationContext(), BindingEmailActivity::class.java)
            .putExtra("verity_operator_type", VerityOperatorType.ChangeEmail.ordinal)
        val activity = Robolectric.buildActivity(BindingEmailActivity::class.java, intent).setup().get()
        activity.binding.etEmail.setText("new-mail@example.com")
        activity.binding.regionVerifyCode.setText(codeFor("old-mail@example.com", activity.binding.regionSendVerify))
        activity.binding.emailVerifyCode.setText(codeFor("new-mail@example.com", activity.binding.emailSendVerify))
        waitUntil { activity.binding.tvCommit.getButtonView()!!.isEnabled }
        activity.binding.tvCommit.getButtonView()!!.performClick()

        waitUntil { activity.isFinishing }
        assertTrue(UserTestSupport.passwordWorks("new-mail@example.com", "abc12345"))
    }

    /** C4: a phone number is bound with a code to the account's e-mail and one to the phone. */
    @Test
    fun phoneIsBoundWithCodesToTheEmailAndThePhone() {
        UserTestSupport.signIn("phone-bind@example.com")
        val intent = Intent(ApplicationProvider.getApplicationContext(), BindingPhoneActivity::class.java)
            .putExtra("verity_operator_type", VerityOperatorType.BindPhone.ordinal)
        val activity = Robolectric.buildActivity(BindingPhoneActivity::class.java, intent).setup().get()
        activity.binding.commonAccountInput.getEditText()!!.setText("5551234")
        activity.binding.regionVerifyCode.setText(codeFor("phone-bind@example.com", activity.binding.regionSendVerify))
        activity.binding.phoneVerifyCode.setText(codeFor("5551234", activity.binding.phoneSendVerify))
        waitUntil { activity.binding.tvCommit.getButtonView()!!.isEnabled }
        activity.binding.tvCommit.getButtonView()!!.performClick()

        waitUntil { activity.isFinishing }
        UserTestSupport.refreshUserInfo()
        assertEquals("5551234", GM.getUserInfo().phone)
    }

    /** C6: a fund password is set with the e-mail code; the app then holds the new status. */
    @Test
    fun fundPasswordIsSetWithTheEmailCode() {
        UserTestSupport.signIn("fund@example.com")
        val intent = Intent(ApplicationProvider.getApplicationContext(), SetPaymentPsdActivity::class.java)
            .putExtra("operate_type", FundPasswordOperate.Add.type)
        val activity = Robolectric.buildActivity(SetPaymentPsdActivity::class.java, intent).setup().get()
        activity.binding.emailVerifyCode.setText(codeFor("fund@example.com", activity.binding.emailSendVerify))
        activity.binding.passwordInput.setText("246810")
        waitUntil { activity.binding.submit.getButtonView()!!.isEnabled }
        activity.binding.submit.getButtonView()!!.performClick()

        waitUntil { activity.isFinishing }
        assertEquals(1, GM.getUserInfo().fundsPasswordStatus)
    }

    /** B3: a forgotten password is reset with a code sent to the e-mail; the old one stops working. */
    @Test
    fun forgottenPasswordIsResetWithTheEmailCode() {
        GM.logout()
        UserTestSupport.registerUser("forgot@example.com", "abc12345")
        val activity = Robolectric.buildActivity(ForgetActivity::class.java).setup().get()
        activity.binding!!.accountInput.setText("forgot@example.com")
        activity.binding!!.verifyCode.setText(codeFor("forgot@example.com", activity.binding!!.sendVerify))
        activity.binding!!.passwordInput.setText("new12345")
        waitUntil { activity.binding!!.fgSubmit.isEnabled }
        activity.binding!!.fgSubmit.performClick()

        waitUntil { UserTestSupport.passwordWorks("forgot@example.com", "new12345") }
        assertFalse(UserTestSupport.passwordWorks("forgot@example.com", "abc12345"))
    }
}
