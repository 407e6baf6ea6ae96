/*
 * Covers the older certification video step. The screen is opened with three fixed ID photo URLs
 * after the basic details are sent. A video comes back either from the recorder screen or as a
 * content Uri from the system camera, and it is uploaded. Submitting commits the photos, the video
 * and the verification code together. The refusal tests check that the screen stays open, showing
 * a toast or on-screen text, when the video is missing or unknown to the server.
 */
package com.evmevex.user.profile

import com.priretia.mvvmhabit.app.TestSupport
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.priretia.main.R
import com.priretia.main.activity.CertificationVideoActivity
import com.talvalor.evmevex.standin.Users
import com.zalteren.recordermanager.standin.RecordVideoStandInActivity
import java.io.ByteArrayInputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** E5, the older KYC flow: the video step of the real-name certification, from recording to the commit. */
@RunWith(RobolectricTestRunner::class)
class LegacyKycTest {
    /**
     * Fixed photo URLs passed in the intent; the commit test expects each one back unchanged in
     * its own field.
     */
    private val front = "http://127.0.0.1/files/front"
    private val back = "http://127.0.0.1/files/back"
    private val money = "http://127.0.0.1/files/money"

    /**
     * Every test here starts from this state: signed in, basic details on the server, and the
     * video screen open with the three photo URLs.
     */
    private fun start(): CertificationVideoActivity {
        TestSupport.signIn()
        TestSupport.call("/api/user/primary-verified/identityVerification",
            mapOf("realName" to "Ada Lovelace", "cardNo" to "X1234567", "nationality" to "GB", "certificateType" to "2"))
        val intent = CertificationVideoActivity.newIntent(ApplicationProvider.getApplicationContext(), front, back, money)
        return Robolectric.buildActivity(CertificationVideoActivity::class.java, intent).setup().get()
    }

    /** The texts of every window on screen (the screen's and a toast's, which utilcode's ToastUtils adds as a view). */
    private fun shownTexts(): List<String> {
        // WindowManagerGlobal is not public API, so its singleton, root names and root views are
        // reached by reflection; each name maps to one window's root view.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        val roots = names.map { global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View } +
            listOfNotNull(ShadowToast.getLatestToast()?.view)
        // Walks each view tree depth first and collects the text of every TextView; views that are
        // neither TextView nor ViewGroup add nothing.
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return roots.flatMap { texts(it) }
    }

    @Test
    fun aRecordedVideoIsUploadedAndCommittedWithTheIdPhotos() {
        val act = start()
        // The first backdrop starts recording; its request is taken so the intent can be sent to
        // the recorder and matched when the result returns.
        act.binding.certificationBackdrop1.performClick()
        val ask = shadowOf(act).nextStartedActivityForResult
        // The recorder (the camera stand-in) answers the request as the system would deliver it.
        val recorder = shadowOf(Robolectric.buildActivity(RecordVideoStandInActivity::class.java, Intent(ask.intent)).setup().get())
        shadowOf(act).receiveResult(ask.intent, recorder.resultCode, recorder.resultIntent)
        // certificationVideoUrl is set when the upload returns; until then get() may give null or
        // empty.
        TestSupport.waitUntil("uploaded") { !act.viewModel.certificationVideoUrl.get().isNullOrEmpty() }
        val video = act.viewModel.certificationVideoUrl.get()!!
        assertTrue(Users.UPLOADS.containsKey(video))
        act.binding.certificationSubmit.performClick()
        // The server files a commit under the user's uid, so the uid is read before the wait.
        val uid = ProfileTestSupport.info().get("uid").asString
        // Both conditions must hold, the commit on the server and the screen closing, because
        // either one alone may come first.
        TestSupport.waitUntil("committed") { Users.CERTIFICATIONS.containsKey(uid) && act.isFinishing }
        val sent = Users.CERTIFICATIONS[uid]!!
        // The three intent URLs and the uploaded video URL must each land in their own field of
        // the commit.
        assertEquals(listOf(front, back, money, video), listOf(sent["cardFrontUrl"], sent["cardBackUrl"], sent["antiMoneyUrl"], sent["videoUrl"]))
        // The verification code the screen held is the one that was sent.
        assertEquals(act.viewModel.certificationVerificationCode.get(), sent["verificationCode"])
        assertEquals(6, ProfileTestSupport.info().get("verifiedAudit").asInt)
    }

    /** With no recorder screen the system camera records; its content:// Uri result is uploaded as well. */
    @Test
    fun aVideoFromTheSystemCameraIsUploaded() {
        val act = start()
        act.binding.certificationBackdrop1.performClick()
        val ask = shadowOf(act).nextStartedActivityForResult
        // 64 bytes holding 0 to 63, so a byte-for-byte match shows the upload read the stream's
        // own content.
        val recorded = ByteArray(64) { it.toByte() }
        val uri = Uri.parse("content://media/external/video/media/7")
        // Robolectric's content resolver gives this stream when the screen opens the Uri.
        shadowOf(act.contentResolver).registerInputStream(uri, ByteArrayInputStream(recorded))
        // The result carries only the Uri in its data, with no recorder extras.
        shadowOf(act).receiveResult(ask.intent, Activity.RESULT_OK, Intent().setData(uri))
        TestSupport.waitUntil("uploaded") { !act.viewModel.certificationVideoUrl.get().isNullOrEmpty() }
        // Each upload is stored with a data entry holding the bytes received.
        assertArrayEquals(recorded, Users.UPLOADS[act.viewModel.certificationVideoUrl.get()]!!["data"] as ByteArray)
    }

    /** A commit the server refuses (its video is not on the server) leaves the video step open, with the reason shown. */
    @Test
    fun aRefusedCommitKeepsTheVideoStepOpen() {
        val act = start()
        // The code and an unuploaded video URL are set directly, skipping the recording, so only
        // the server's check can refuse the commit.
        act.viewModel.certificationVerificationCode.set("123456")
        act.viewModel.certificationVideoUrl.set("http://127.0.0.1/files/not-uploaded")
        act.binding.certificationSubmit.performClick()
        // The toast is waited on first, so the finish check below runs only after the refusal has
        // been handled.
        TestSupport.waitUntil("reason shown") { ShadowToast.getTextOfLatestToast() == "Upload the video first" }
        assertFalse(act.isFinishing)
    }

    @Test
    fun submittingBeforeAVideoIsRecordedIsRefused() {
        val act = start()
        act.binding.certificationSubmit.performClick()
        // The refusal is found by its text in any window, whichever view the screen uses to show
        // it.
        TestSupport.waitUntil("refusal shown") { act.getString(R.string.certification_video_empty) in shownTexts() }
        assertFalse(act.isFinishing)
        // Nothing is filed under the user's uid, so no commit reached the server.
        assertFalse(Users.CERTIFICATIONS.containsKey(ProfileTestSupport.info().get("uid").asString))
    }
}
