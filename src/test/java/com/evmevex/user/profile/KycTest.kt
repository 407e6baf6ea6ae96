/*
 * Covers the newer KYC flow on the test server: the status screen sending an unverified user on,
 * the basic form, its 100-character name limit, the video step and the details screen.
 * fillBasicForm waits for the country list, opens the nationality sheet and then the document-type
 * sheet, taps row 1 in each, and types the name and number. basicVerified posts the same details
 * straight to the server, so tests of later steps start past the form.
 */
package com.evmevex.user.profile

import com.priretia.mvvmhabit.app.TestSupport
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.evmevex.user.activity.CertificationInfoActivity
import com.priretia.main.R
import com.priretia.main.activity.SubmitIDCardActivity
import com.priretia.main.activity.VideoPlayUpActivity
import com.priretia.main.features.verified.SimpleRealVerifiedActivity
import com.priretia.main.features.verified.VerifiedActivity
import com.talvalor.evmevex.standin.Users
import com.zalteren.recordermanager.standin.RecordVideoStandInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KycTest {
    /**
     * Sends the basic details straight to the identity endpoint as the signed-in user; the details
     * test expects certificateType 2 to show as Passport.
     */
    private fun basicVerified() = TestSupport.call("/api/user/primary-verified/identityVerification",
        mapOf("realName" to "Ada Lovelace", "cardNo" to "X1234567", "nationality" to "GB", "certificateType" to "2"))

    /**
     * A sheet's views live in its dialog window, not the activity's tree, so this returns that
     * window's decor view once the tagged dialog is showing; the lambda looks the fragment up
     * afresh each time.
     */
    private fun sheet(act: SimpleRealVerifiedActivity, tag: String): android.view.View {
        val f = { act.supportFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment? }
        TestSupport.waitUntil(tag) { f()?.dialog?.isShowing == true }
        return f()!!.dialog!!.window!!.decorView
    }

    private fun fillBasicForm(act: SimpleRealVerifiedActivity, name: String) {
        // Waits for act.country so the nationality sheet has countries to list before it is
        // opened.
        TestSupport.waitUntil("countries") { act.country != null }
        act.binding.nationality.performClick()
        val nations = sheet(act, "NationalityDialog")
        ProfileTestSupport.clickRow(nations.findViewById<RecyclerView>(R.id.rv_country)!!, 1) // United Kingdom
        act.binding.certification.performClick()
        val types = sheet(act, "CommonListSelectedSheetFragment")
        ProfileTestSupport.clickRow(types.findViewById<RecyclerView>(R.id.common_dialog_list)!!, 1) // Passport
        act.binding.realNameInput.setText(name)
        act.binding.certificationNumber.setText("X1234567")
        // The condition is true from the start, so the call ends at its first check. Callers read
        // the submit button and the name error right after, relying on whatever waitUntil does
        // before that check.
        TestSupport.waitUntil("form checked") { true }
    }

    @Test
    fun anUnverifiedUserIsSentToTheBasicForm() {
        TestSupport.signIn()
        val act = Robolectric.buildActivity(VerifiedActivity::class.java).setup().get()
        // The level-1 button turning enabled is the sign the test uses that the status request has
        // answered.
        TestSupport.waitUntil("status loaded") { act.binding.verifyLevel1State.isEnabled }
        assertEquals(act.getString(R.string.kyc_status_unverified), act.binding.verifyStateTitle.text.toString())
        act.binding.verifyLevel1State.performClick()
        assertEquals(SimpleRealVerifiedActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    @Test
    fun basicDetailsReachTheServerAndTheIdCardStepOpens() {
        TestSupport.signIn()
        val act = Robolectric.buildActivity(SimpleRealVerifiedActivity::class.java).setup().get()
        fillBasicForm(act, "Ada Lovelace")
        assertTrue("the nationality row shows the pick", TestSupport.viewShowing(act.binding.nationality, "United Kingdom") != null)
        assertTrue(act.binding.submit.getButtonView()!!.isEnabled)
        act.binding.submit.getButtonView()!!.performClick()
        // The ID card step is started for a result, so it is peeked on the for-result queue;
        // peeking leaves it there for the next line to take.
        TestSupport.waitUntil("ID card step") { shadowOf(act).peekNextStartedActivityForResult() != null }
        val next = shadowOf(act).nextStartedActivityForResult.intent
        assertEquals(SubmitIDCardActivity::class.java.name, next.component!!.className)
        // The ID card screen is built only to show that the intent opens it; the asserts that
        // follow read the server.
        Robolectric.buildActivity(SubmitIDCardActivity::class.java, next).setup()
        val info = ProfileTestSupport.info()
        assertEquals("Ada Lovelace", info.get("realName").asString)
        assertEquals("GB", info.get("nationality").asString)
        // After the basic details the server reports verifiedAudit 1; the video test later waits
        // for 6.
        assertEquals(1, info.get("verifiedAudit").asInt)
    }

    @Test
    fun aNameOverOneHundredCharactersIsMarkedAndCannotBeSubmitted() {
        TestSupport.signIn()
        val act = Robolectric.buildActivity(SimpleRealVerifiedActivity::class.java).setup().get()
        // 101 characters is one over the limit the test's name states.
        fillBasicForm(act, "A".repeat(101))
        assertEquals(act.getString(R.string.name_too_long), act.binding.nameError.text.toString())
        assertFalse(act.binding.submit.getButtonView()!!.isEnabled)
    }

    @Test
    fun aRecordedVideoIsUploadedAndSentForReview() {
        TestSupport.signIn()
        // The basic step is done on the server directly, so the video screen starts from the stage
        // that follows it.
        basicVerified()
        val act = Robolectric.buildActivity(VideoPlayUpActivity::class.java).setup().get()
        act.binding.openCamera.getButtonView()!!.performClick()
        // The camera request is taken off the queue so its intent can be given to the recorder and
        // then matched in receiveResult.
        val ask = shadowOf(act).nextStartedActivityForResult
        // The recorder (the camera stand-in) answers the request as the system would deliver it.
        val recorder = Robolectric.buildActivity(RecordVideoStandInActivity::class.java, Intent(ask.intent)).setup().get()
        val shadowRecorder = shadowOf(recorder)
        // The recorder must finish with RESULT_OK; its result intent is what the video screen
        // receives.
        assertEquals(Activity.RESULT_OK, shadowRecorder.resultCode)
        // receiveResult hands the recorder's code and intent to the screen as the answer to its
        // original request, and that answer is what starts the upload.
        shadowOf(act).receiveResult(ask.intent, shadowRecorder.resultCode, shadowRecorder.resultIntent)
        TestSupport.waitUntil("uploaded") { act.videoUrl.isNotEmpty() }
        // Users.UPLOADS is keyed by the uploaded file's URL, so a hit shows the file reached the
        // server rather than only a local field being set.
        assertTrue(Users.UPLOADS.containsKey(act.videoUrl))
        act.binding.nextStep.getButtonView()!!.performClick()
        // Once the video is submitted the server reports verifiedAudit 6, and the screen then
        // shows its second step.
        TestSupport.waitUntil("in review") { ProfileTestSupport.info().get("verifiedAudit").asInt == 6 }
        TestSupport.waitUntil("step 2 shows") { act.binding.stepLayout2.visibility == android.view.View.VISIBLE }
    }

    @Test
    fun theDetailsScreenShowsWhatTheServerHolds() {
        TestSupport.signIn()
        basicVerified()
        val act = Robolectric.buildActivity(CertificationInfoActivity::class.java).setup().get()
        // The name view fills in after the details request answers, so while it is empty the
        // details have not loaded.
        TestSupport.waitUntil("details") { act.binding.userNameTv.text.isNotEmpty() }
        assertEquals("Ada Lovelace", act.binding.userNameTv.text.toString())
        assertEquals("X1234567", act.binding.cardNumTv.text.toString())
        assertEquals(act.getString(com.evmevex.user.R.string.passport), act.binding.cardTypeTv.text.toString())
    }
}
