/*
 * Robolectric tests drive AppVerifyActivity against the in-process server held by
 * TestAppApplication. Each test registers a user, then opens the screen with a WaySignInfo extra.
 * Codes are read back from the server through lastCode. The first test checks that the entered
 * code comes back in the activity result. The second checks that picking e-mail again from the
 * method dialog restarts the countdown.
 */
package com.evmevex.user

import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.evmevex.user.activity.AppVerifyActivity
import com.priretia.main.common.LoginType
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.entity.WaySignInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppVerifyActivityTest {

    /** B4: the screen asks the server for an e-mail code; the code the user enters goes back to sign-in. */
    @Test
    fun emailCodeIsSentAndReturned() {
        val email = "verify@example.com"
        UserTestSupport.registerUser(email, "abc12345")
        val info = WaySignInfo(false, true, false, null, 1, email, email, null, null)
        // Registration already left a code for this address, so the value is kept here. The wait
        // below can then tell when the screen has asked for a new one.
        val registrationCode = TestAppApplication.server.lastCode(email)
        val intent = Intent(ApplicationProvider.getApplicationContext(), AppVerifyActivity::class.java)
            .putExtra("verify_type", 1).putExtra("login_type", 1).putExtra("intent_verify_data", info)
        val activity = Robolectric.buildActivity(AppVerifyActivity::class.java, intent).setup().get()

        // Passes once the server holds a code different from the registration one, which means the
        // screen's own request has arrived.
        waitUntil { TestAppApplication.server.lastCode(email) != registrationCode }
        val code = TestAppApplication.server.lastCode(email)
        activity.binding.passEditText.setText(code)
        activity.binding.confirmVerify.getButtonView()!!.performClick()

        assertTrue(activity.isFinishing)
        val result = shadowOf(activity)
        // The screen finishes with result code 10001. The extras carry the typed code and the same
        // verify_type it was opened with.
        assertEquals(10001, result.resultCode)
        assertEquals(code, result.resultIntent.getStringExtra("intent_verify_verify_code"))
        assertEquals(1, result.resultIntent.getIntExtra("verify_type", -1))
    }

    /** Google step, then e-mail picked twice: the second send restarts the countdown at 120 and it drops one a second. */
    @Test
    fun aSecondPickRestartsTheCountdownOneASecond() {
        val email = "verify-twice@example.com"
        UserTestSupport.registerUser(email, "abc12345")
        val info = WaySignInfo(true, true, false, null, 2, email, email, null, null)
        val intent = Intent(ApplicationProvider.getApplicationContext(), AppVerifyActivity::class.java)
            .putExtra("verify_type", 2).putExtra("login_type", LoginType.EmailPassword.ordinal).putExtra("intent_verify_data", info)
        val activity = Robolectric.buildActivity(AppVerifyActivity::class.java, intent).setup().get()
        // Reads the countdown label on each call, so every wait sees the current text.
        val shown = { activity.binding.codeDownTime.text.toString() }
        // A fresh send counts 120, 119, 118. The first pass waits for 118s. The second pass waits
        // for 119s, which a countdown that kept running from 118 could never show again, so seeing
        // it proves the restart.
        for (seen in listOf("118s", "119s")) {
            UserTestSupport.pauseBeforeTap()
            activity.binding.verifyChange.performClick()
            val methods = { activity.supportFragmentManager.findFragmentByTag("VerifyChangeDialogFragment") as DialogFragment? }
            waitUntil("methods") { methods()?.dialog?.isShowing == true }
            methods()!!.dialog!!.findViewById<View>(R.id.email_item)!!.performClick()
            waitUntil("countdown at $seen") { shown() == seen }
        }
        // The clock starts with the label at 119s. Reaching 116s takes three ticks, and at one
        // tick a second that needs about 3000 ms.
        val start = System.currentTimeMillis()
        waitUntil("116s") { shown() == "116s" }
        // 2500 ms leaves slack for where the first tick falls, yet would fail if the countdown ran
        // faster than once a second.
        assertTrue("three seconds take ${System.currentTimeMillis() - start} ms", System.currentTimeMillis() - start >= 2500)
    }
}
