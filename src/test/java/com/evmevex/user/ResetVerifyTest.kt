package com.evmevex.user

import com.priretia.mvvmhabit.app.TestSupport
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import com.evmevex.user.activity.AppResetVerifyActivity
import com.evmevex.user.security.UnbindApplyActivity
import com.evmevex.user.security.UnbindGoogleSecurityActivity
import com.evmevex.user.security.UnbindSecurityActivity
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.entity.WaySignInfo
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.utils.set
import com.talvalor.evmevex.standin.Users
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
class ResetVerifyTest {
    private val server get() = TestAppApplication.server
    private val S = UserTestSupport

    private fun info() = S.call("/api/user/info", token = GM.getToken()).getJSONObject("data")

    /** Opens the recovery list for [signInfo], ticks [item] and presses reset; gives the unbind screen it opens. */
    private fun chooseLost(signInfo: WaySignInfo, item: (AppResetVerifyActivity) -> android.view.View): Intent {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AppResetVerifyActivity::class.java).putExtra("intent_verify_data", signInfo)
        val list = Robolectric.buildActivity(AppResetVerifyActivity::class.java, intent).setup().get()
        item(list).performClick()
        Thread.sleep(1100) // clickDelay drops a tap within 1 s of the last one (an earlier test's)
        list.binding.resetBtn.getButtonView()!!.performClick()
        return shadowOf(list).nextStartedActivityForResult.intent
    }

    /** Presses the first (or [last]) "Send code" and types the code then sent to [account] into the [field]-th text field. */
    private fun enterCode(activity: Activity, account: String, field: Int, last: Boolean = false) {
        val before = server.lastCode(account)
        assertTrue(TestSupport.click(activity, "Send code", last))
        waitUntil { server.lastCode(account) != before }
        TestSupport.type(activity, server.lastCode(account), field)
    }

    /** B5: Google lost — the e-mail code alone resets Google verification. */
    @Test
    fun lostGoogleIsResetWithTheEmailCode() {
        val email = "reset-google@example.com"
        S.signIn(email)
        S.call("/api/user/google/getNewOne", token = GM.getToken())
        S.call("/api/user/google/update", "googleCode" to server.googleCode(email), "type" to "GOOGLE_BINDING", token = GM.getToken())
        assertEquals(1, info().getInt("googleVerifyStatus"))

        val next = chooseLost(WaySignInfo(true, true, false, null, 2, email, email, null, null)) { it.binding.verifyGoogleItem }
        assertEquals(UnbindGoogleSecurityActivity::class.java.name, next.component!!.className)
        val unbind = Robolectric.buildActivity(UnbindGoogleSecurityActivity::class.java, next).setup().get()
        S.settle()
        enterCode(unbind, email, 0)
        waitUntil { unbind.viewModel.isResetGoogleSecurityEnable }
        assertTrue(TestSupport.click(unbind, "Reset"))
        waitUntil { ShadowToast.showedToast("Success") }
        assertEquals(0, info().getInt("googleVerifyStatus"))
    }

    /** B5: Google lost on an account with e-mail and phone — the phone code alone does not enable the reset, both codes do. */
    @Test
    fun lostGoogleWithEmailAndPhoneNeedsBothCodes() {
        val signInfo = WaySignInfo(true, true, true, null, 2, "both@example.com", "both@example.com", "5550101", "+1")
        val intent = Intent(ApplicationProvider.getApplicationContext(), UnbindGoogleSecurityActivity::class.java).putExtra("intent_verify_security_data", signInfo)
        val unbind = Robolectric.buildActivity(UnbindGoogleSecurityActivity::class.java, intent).setup().get()
        S.settle()
        assertTrue(TestSupport.type(unbind, "123456", 1))
        S.settle()
        assertFalse(unbind.viewModel.isResetGoogleSecurityEnable)
        assertTrue(TestSupport.type(unbind, "654321", 0))
        waitUntil { unbind.viewModel.isResetGoogleSecurityEnable }
    }

    /** B5: e-mail lost — the form, a new e-mail and a contact phone with their codes and an ID photo replace the e-mail. */
    @Test
    fun lostEmailIsReplacedAfterTheFormCodesAndIdPhoto() {
        val email = "reset-email@example.com"; val newEmail = "reset-new@example.com"; val phone = "5550100"
        S.signIn(email)
        set("country_codes", S.call("/api/user/query/country-code").getJSONArray("data").toString())

        val next = chooseLost(WaySignInfo(false, true, false, null, 1, email, email, null, null)) { it.binding.verifyEmailItem }
        assertEquals(UnbindSecurityActivity::class.java.name, next.component!!.className)
        val form = Robolectric.buildActivity(UnbindSecurityActivity::class.java, next).setup().get()
        S.settle()
        // the last login date, from the date wheel
        assertTrue(TestSupport.click(form, "Choose a date"))
        form.window.decorView.findViewById<android.view.View>(com.priretia.main.R.id.confirm_verify)!!.performClick()
        // the country, from the area sheet
        assertTrue(TestSupport.click(form, "Choose country"))
        S.settle()
        val country = form.areaViewModel.areaListUI.list.first().nationalityName!!
        assertTrue(TestSupport.click(form, country))
        waitUntil { form.viewModel.isOperateRecentConfirmClicked() }
        S.composeScrollToEnd(form)
        assertTrue(TestSupport.click(form, "Next step"))

        val applyIntent = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(UnbindApplyActivity::class.java.name, applyIntent.component!!.className)
        val apply = Robolectric.buildActivity(UnbindApplyActivity::class.java, applyIntent).setup().get()
        S.settle()
        // text fields in order: new e-mail, its code, phone, its code
        TestSupport.type(apply, newEmail, 0)
        enterCode(apply, newEmail, 1)
        TestSupport.type(apply, phone, 2)
        S.settle()
        enterCode(apply, phone, 3, last = true)

        // the ID photo, picked from the album and uploaded
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(TestSupport.click(apply, "UnbindGoogleProcessDescription"))
        S.settle()
        assertTrue(TestSupport.click(apply, "Choose from album"))
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(apply).nextStartedActivityForResult.intent.action) // the album is asked for the photo
        // The album's photo is decoded with ImageDecoder, which Robolectric's legacy graphics can't run: the
        // file the screen then makes of it is handed to the screen's upload as onActivityResult does.
        val photo = File(apply.cacheDir, "id.jpg")
        FileOutputStream(photo).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val uploads = Users.UPLOADS.size
        apply.viewModel.uploadImage(photo)
        waitUntil { apply.viewModel.uploadImageUrl != null }
        assertEquals(uploads + 1, Users.UPLOADS.size)

        waitUntil { apply.viewModel.isResetSecurityEnable }
        S.composeScrollToEnd(apply)
        Thread.sleep(1100) // the commit and confirm buttons ignore a tap within 1 s of the last one (clickDelay)
        assertTrue(TestSupport.click(apply, "Submit"))
        waitUntil { ShadowDialog.getShownDialogs().isNotEmpty() }
        assertTrue(S.composeClickDialogIcon(apply))
        Thread.sleep(1100)
        assertTrue(TestSupport.click(apply, "Confirm"))

        waitUntil { ShadowToast.showedToast("Success") }
        assertEquals(newEmail, info().getString("email"))
    }
}
