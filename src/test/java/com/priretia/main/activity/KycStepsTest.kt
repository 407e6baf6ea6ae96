/*
 * Drives the two identity-verification screens under Robolectric against the test server. The
 * first test starts SubmitIDCardActivity with a prepared SimpleRealNameInfo; the second reaches
 * CertificationActivity from the failed-verification screen. Both rely on pick, which answers a
 * photo slot's picker request with a temporary image file and waits until Users.UPLOADS has grown.
 * Each test signs in first, then steps through its screens in order. Results are checked on view
 * state, on the Intents the screens start and on the profile info the server returns.
 */
package com.priretia.main.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.evmevex.user.profile.ProfileTestSupport
import com.priretia.main.R
import com.priretia.main.features.verified.SimpleRealNameInfo
import com.priretia.mvvmhabit.app.TestSupport
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.talvalor.evmevex.standin.Users
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older KYC steps: the ID-card photos in two steps, and the real-name form on to the video step. */
@RunWith(RobolectricTestRunner::class)
class KycStepsTest {

    /** Taps a photo slot and answers the picker with an image, as the system delivers it; waits until [photo] shows it in. */
    private fun pick(act: Activity, slot: View, photo: View? = null) {
        // Counts uploads before the click, under the same lock the wait below uses, so the wait
        // can tell this upload from earlier ones in the test.
        val uploads = synchronized(Users.UPLOADS) { Users.UPLOADS.size }
        slot.performClick()
        // The click must have started the picker for a result; its Intent is needed to route the
        // answer back to that request.
        val ask = shadowOf(act).nextStartedActivityForResult
        // Writes 64 bytes, 0 to 63, so the upload has non-empty content.
        val image = File.createTempFile("photo", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Answers with RESULT_OK and a file Uri as data, which goes through the activity's own
        // result handling.
        shadowOf(act).receiveResult(ask.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // With photo null, or no overlay_view found, the second condition is null != false, which
        // is true, so only the upload count decides.
        waitUntil("uploaded") { synchronized(Users.UPLOADS) { Users.UPLOADS.size } > uploads && photo?.findViewById<View>(R.id.overlay_view)?.isVisible != false }
    }

    /** Front and back go up, next shows the holder step, previous goes back, and submit verifies on the server. */
    @Test
    fun idCardStepsUploadAndSubmit() {
        TestSupport.signIn()
        // Stands for the form data an earlier step would pass; the activity reads it from the
        // simple_real_name extra.
        val info = SimpleRealNameInfo("GB", "United Kingdom", "X1234567", "Ada Lovelace", 2, 1, 1, 1, "Passport")
        val intent = Intent(ApplicationProvider.getApplicationContext(), SubmitIDCardActivity::class.java).putExtra("simple_real_name", info)
        val act = Robolectric.buildActivity(SubmitIDCardActivity::class.java, intent).setup().get()
        val b = act.binding
        // The label and enabled state checked below sit on the button inside the nextStep view,
        // not on the wrapper.
        val next = b.nextStep.getButtonView()!!
        // Before any photo, next is disabled and still reads next_step.
        check(!next.isEnabled && next.text == act.getString(R.string.next_step))
        pick(act, b.ivUploadOne, b.photoViewFront)
        pick(act, b.ivUploadTwo, b.photoViewBack)
        // Uploads finish asynchronously, so the test polls until next is enabled once both ID
        // photos are in.
        waitUntil("next enabled") { next.isEnabled }
        // isShown also checks the ancestors, so this holds only while the holder label or its
        // container is hidden.
        check(!b.photoViewHandheld.isShown) { "holder label on the ID step" }
        next.performClick()
        check(b.ivUploadThird.isVisible && !b.ivUploadOne.isVisible) { "holder step" }
        val marker = b.kycStepView.findViewById<android.widget.TextView>(R.id.start_text_tips_1)!!
        // Step two is recognised by three things: the step view's start_text_tips_1 turning
        // main_txt, the holder label shown, and the front label hidden.
        check(marker.currentTextColor == act.getColor(R.color.main_txt) && b.photoViewHandheld.isShown && !b.photoViewFront.isShown) { "marker and label on step 2" }
        check(next.text == act.getString(R.string.submit)) { "step 2 submits" }
        b.lastStep.performClick()
        check(b.ivUploadOne.isVisible && !b.ivUploadThird.isVisible) { "back on the ID step" }
        next.performClick()
        pick(act, b.ivUploadThird, b.photoViewHandheld)
        // On step two the same button submits, and the activity finishes once the server has
        // accepted it.
        next.performClick()
        waitUntil("verified") { act.isFinishing }
        // After the submit, the server's profile info must report verifiedAudit as 1.
        check(ProfileTestSupport.info().get("verifiedAudit").asInt == 1)
    }

    /** Re-submitting from the failed screen opens the form; filled in, with its photos, it goes on to the video step. */
    @Test
    fun certificationFormGoesOnToTheVideoStep() {
        TestSupport.signIn()
        // onRestCommitClick starts CertificationActivity; waitStarted gives back that Intent, and
        // the form is built from it.
        Robolectric.buildActivity(RealVerifiedErrorActivity::class.java).setup().get().onRestCommitClick()
        val act = Robolectric.buildActivity(CertificationActivity::class.java, TestSupport.waitStarted(CertificationActivity::class.java.name)).setup().get()
        val b = act.binding
        // Returns null while no fragment with that tag is attached.
        val sheet = { tag: String -> act.supportFragmentManager.findFragmentByTag(tag) as DialogFragment? }
        // Clicks the citizenship field only while no sheet is attached, so repeated polls do not
        // open several dialogs.
        waitUntil("nationalities") { sheet("NationalityDialog") ?: b.tvCountryCitizenship.performClick(); sheet("NationalityDialog")?.dialog?.isShowing == true }
        ProfileTestSupport.clickRow(sheet("NationalityDialog")!!.dialog!!.findViewById<RecyclerView>(R.id.rv_country)!!, 1) // United Kingdom
        b.tvTypeCertificate.performClick()
        waitUntil("types") { sheet("CommonListSelectedSheetFragment")?.dialog?.isShowing == true }
        ProfileTestSupport.clickRow(sheet("CommonListSelectedSheetFragment")!!.dialog!!.findViewById<RecyclerView>(R.id.common_dialog_list)!!, 1) // Passport
        b.etNameCertificate.setText("Ada Lovelace")
        b.etNumberCertificate.setText("X1234567")
        // No photo view is passed here, so each pick waits on the upload count alone.
        for (slot in listOf(b.layoutImg.tvUploadOne, b.layoutImg.tvUploadTwo, b.layoutImg.tvUploadThird)) pick(act, slot)
        // Commit reads the URLs from the view model, so the test first waits for ceritifMoneyUrl
        // to be filled.
        waitUntil("photos kept") { !b.viewModel!!.ceritifMoneyUrl.get().isNullOrEmpty() }
        b.layoutImg.tvCommit.performClick()
        val video = TestSupport.waitStarted(CertificationVideoActivity::class.java.name)
        // The front URL must equal the view model's, and the antiMoneyUrl extra must be a key
        // recorded in Users.UPLOADS.
        check(video.getStringExtra("cardFrontUrl") == b.viewModel!!.ceritifFrontUrl.get() && Users.UPLOADS.containsKey(video.getStringExtra("antiMoneyUrl")))
        val info = ProfileTestSupport.info()
        // The name and nationality from the form must already be on the server once the video step
        // starts.
        check(info.get("realName").asString == "Ada Lovelace" && info.get("nationality").asString == "GB") { "$info" }
    }
}
