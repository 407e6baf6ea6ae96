/*
 * Robolectric tests that start each user screen, sheet or dialog directly and drive it through its
 * views. Fragments and dialogs get a fresh bare FragmentActivity from activity(); host() adds a
 * fragment to that activity. Effects are checked against the shared test server: verification
 * codes through lastCode, Google state through /api/user/info, and articles through the
 * announcement helpers. Each server step is asynchronous, so every check polls with a labelled
 * waitUntil. Some tests take a code snapshot before a tap and wait for it to change.
 */
package com.evmevex.user

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.evmevex.user.activity.ResetGoogleVerifyActivity
import com.evmevex.user.fragment.GoogleVerifyFragment
import com.google.gson.Gson
import com.priretia.main.activity.HelpCenterActivity
import com.priretia.main.asset.AssetTestSupport
import com.priretia.main.fragment.CountryCallbackInterface
import com.priretia.main.fragment.DialogVeriFragment
import com.priretia.main.fragment.FundPwdDialogFragment
import com.priretia.main.fragment.SelectCountryCodeBottomSheetFragment
import com.priretia.main.units.BottomDialogUtils
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.app.TestSupport
import com.priretia.mvvmhabit.app.TestSupport.viewShowing
import com.priretia.mvvmhabit.app.TestSupport.waitStarted
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.data.CheckVerifyEvent
import com.priretia.mvvmhabit.entity.CountryEntity
import com.priretia.mvvmhabit.entity.GoogleStatus
import com.priretia.mvvmhabit.entity.WaySignInfo
import com.priretia.mvvmhabit.entity.WithdrawCoinBean
import com.talvalor.evmevex.standin.HelpStandIn
import com.talvalor.evmevex.standin.HomeStandIn
import me.goldze.mvvmhabit.bus.RxBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Screens and dialogs nothing in the app opens yet (started directly), each driven as a user would. */
@RunWith(RobolectricTestRunner::class)
class UserPiecesTest {
    /**
     * A getter, so every use reads TestAppApplication.server afresh.
     */
    private val server get() = TestAppApplication.server

    /**
     * Each call builds a new activity and takes it to resumed, so every hosted fragment or dialog
     * has its own host.
     */
    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * commitNow adds the fragment at once, so its views and binding exist when host() returns the
     * same fragment.
     */
    private fun <F : Fragment> host(f: F): F = f.also { activity().supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }

    /** C8: the Google reset screen shows only the rows the routed sign info names, and its e-mail row sends the code. */
    @Test
    fun resetGoogleShowsTheNamedRowAndSendsTheEmailCode() {
        // signIn returns the e-mail it used; the code checks below use it.
        val email = TestSupport.signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), ResetGoogleVerifyActivity::class.java)
            .putExtra("intent_verify_data", WaySignInfo(true, true, false, null, 2, email, email, null, null))
        val screen = Robolectric.buildActivity(ResetGoogleVerifyActivity::class.java, intent).setup().get()
        // The test checks that the routed WaySignInfo shows the e-mail row and hides the phone
        // row.
        assertEquals(View.VISIBLE, screen.binding.emailVerifyLayout.visibility)
        assertEquals(View.GONE, screen.binding.phoneVerifyLayout.visibility)
        // The code is read before the tap; the wait then ends only when the server has issued a
        // new one.
        val before = server.lastCode(email)
        // The e-mail field is a compound view, so its get-code button is found by id inside it.
        screen.binding.emailCodeEdit.findViewById<View>(com.priretia.main.R.id.common_edit_get_code)!!.performClick()
        waitUntil("e-mail code sent") { server.lastCode(email) != before }
    }

    /** C8 (older page): a finished Google code with op_status STOP turns Google verification off and closes the page. */
    @Test
    fun googleCodePageStopsGoogleVerification() {
        val email = TestSupport.signIn()
        // Google verification is bound first, with a fresh secret and its current code, so the
        // page has something to stop.
        TestSupport.call("/api/user/google/getNewOne")
        TestSupport.call("/api/user/google/update", mapOf("googleCode" to server.googleCode(email), "type" to "GOOGLE_BINDING"))
        // The page is told to stop (STOP ordinal), with verify_type false.
        val page = host(GoogleVerifyFragment().apply { arguments = bundleOf("op_status" to GoogleStatus.STOP.ordinal, "verify_type" to false) })
        page.binding.googleCodeEt.editText.setText(server.googleCode(email))
        // Submit becomes enabled only after the code is typed, so the test waits for it before
        // tapping.
        waitUntil("submit enabled") { page.binding.submit.isEnabled }
        page.binding.submit.performClick()
        // The test polls the server's user info until googleVerifyStatus equals the STOP ordinal.
        waitUntil("Google verification stopped") { TestSupport.call("/api/user/info").getAsJsonObject("data").get("googleVerifyStatus").asInt == GoogleStatus.STOP.ordinal }
        // The fragment finishes its host activity once the stop succeeds.
        waitUntil("page closed") { page.requireActivity().isFinishing }
    }

    /** C8 (older sheet): with Google on, Close asks first and its confirm opens the Google code page to stop it. */
    @Test
    fun googleSheetCloseOpensTheCodePageToStop() {
        TestSupport.signIn()
        // With status OPEN, the sheet hides its Open action, as asserted next.
        BottomDialogUtils.showGoogleVerificationDialog(activity(), GoogleStatus.OPEN.ordinal)
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, sheet.findViewById<View>(com.priretia.main.R.id.open_tv)!!.visibility)
        sheet.findViewById<View>(com.priretia.main.R.id.close_tv)!!.performClick()
        // Close opens a second, confirming dialog; getLatestDialog now returns it, and right_tv
        // confirms.
        ShadowDialog.getLatestDialog().findViewById<View>(com.priretia.main.R.id.right_tv)!!.performClick()
        // The screen is matched by its class name, and its intent must carry the STOP ordinal as
        // op_status.
        assertEquals(GoogleStatus.STOP.ordinal, waitStarted("com.evmevex.user.google.GoogleVerifyActivity").getIntExtra("op_status", -1))
    }

    /** F5: the help centre lists the server's articles; one with a page opens it in the browser, Submit question opens the form. */
    @Test
    fun helpCenterListsArticlesThatOpen() {
        // The article's page URL is built from the server's own address; the browser screen must
        // receive it unchanged.
        val page = "http://${server.address()}/h5/help/fees"
        HomeStandIn.addAnnouncement(server, "Trading fees", page)
        // The finally block removes the announcement even when an assertion fails, so later tests
        // on the shared server don't list it.
        try {
            val screen = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
            var row: View? = null
            // The row is captured inside the poll and the loop repeats until the title is drawn.
            waitUntil("article listed") { row = viewShowing(screen.window.decorView, "Trading fees"); row != null }
            com.pp.otc.OtcTestSupport.pause() // item taps within 1 s of the last tap (or of start-up) are dropped
            (row!!.parent as View).performClick()
            // Opening the article starts BrowserActivity with the page as its url extra.
            assertEquals(page, waitStarted("com.priretia.main.activity.BrowserActivity").getStringExtra("url"))
            viewShowing(screen.window.decorView, "Submit question")!!.performClick()
            waitStarted("com.priretia.main.activity.SubmitQuestionActivity")
        } finally {
            HelpStandIn.removeAnnouncement(server, page)
        }
    }

    /** The fund-password dialog sends the withdrawal with the typed password; the server's refusal shows and the field clears. */
    @Test
    fun fundPasswordDialogShowsTheRefusal() {
        // The account's fund password is set to a value other than the one typed below, so the
        // server must refuse it.
        AssetTestSupport.signIn("100")
        AssetTestSupport.secureAccount("135790")
        // The withdrawal the dialog sends with the typed password.
        val dialog = FundPwdDialogFragment.instance(WithdrawCoinBean(coinId = 1, chainName = "TRC20", amount = "20", toAddress = "T9yD14Nj9j7xAB4dbGeiX9h8unkKHxuWwb"))
        dialog.show(activity().supportFragmentManager, "fund")
        waitUntil("dialog shown") { dialog.dialog?.isShowing == true }
        // The test only types the full password and taps nothing; the refusal then appears.
        dialog.binding.payPwdEditText.editText.setText("246800")
        waitUntil("refusal shown") { dialog.binding.errorTv.text.toString() == "Wrong fund password" }
        // After the refusal, the password field is cleared.
        assertEquals("", dialog.binding.payPwdEditText.pwdText)
    }

    /** The country sheet filters by the search text and reports the tapped country. */
    @Test
    fun countrySheetFiltersAndReportsTheTappedCountry() {
        // The sheet gets the server's country list, parsed by Gson into the ArrayList that
        // instance() takes.
        val countries = Gson().fromJson(TestSupport.call("/api/user/query/country-code").get("data"), Array<CountryEntity>::class.java).toCollection(ArrayList())
        // last() throws on an empty list, so the server must return at least one country.
        val target = countries.last()
        var picked: CountryEntity? = null
        val sheet = SelectCountryCodeBottomSheetFragment.instance(countries)
        // The listener is set before show(), so a tap is reported to picked.
        sheet.listener = object : CountryCallbackInterface { override fun callback(item: CountryEntity?) { picked = item } }
        sheet.show(activity().supportFragmentManager, "country")
        waitUntil("sheet shown") { sheet.isShowing() }
        sheet.binding.search.setText(target.nationalityName)
        // Filtering is proven by the adapter holding fewer items than the full list; it requires
        // the search to exclude at least one country.
        waitUntil("list filtered") { sheet.binding.recyclerView.adapter!!.itemCount < countries.size }
        var row: View? = null
        waitUntil("${target.nationalityName} listed") { row = viewShowing(sheet.binding.recyclerView, target.nationalityName!!); row != null }
        (row!!.parent as View).performClick()
        // The tapped country reaches the listener; the test compares names because they are what
        // it can match.
        waitUntil("country reported") { picked?.nationalityName == target.nationalityName }
    }

    /** The e-mail check page: its code, sent to the account's e-mail and typed back, is confirmed by the server. */
    @Test
    fun emailCheckPageConfirmsTheSentCode() {
        val email = TestSupport.signIn()
        var checked: CheckVerifyEvent? = null
        // The subscription is made before the page exists, so the CheckVerifyEvent cannot be
        // missed; it is disposed at the end.
        val sub = RxBus.getDefault().toObservable(CheckVerifyEvent::class.java).subscribe { checked = it }
        val page = host(DialogVeriFragment.newInstance(DialogVeriFragment.SEND_EMAIL_VERIFY, "Check"))
        assertEquals("The verification code was sent to ${email.take(4)}****${email.takeLast(4)}", page.binding.tips.text.toString())
        val before = server.lastCode(email)
        page.binding.fdvGetcode.performClick()
        waitUntil("code sent") { server.lastCode(email) != before }
        page.binding.fdvCode.setText(server.lastCode(email))
        // The confirm button is found by id in the fragment's view rather than through its
        // binding.
        page.requireView().findViewById<View>(com.priretia.main.R.id.dvci_confirm)!!.performClick()
        // Success is read from the bus event, not from the page's views.
        waitUntil("code confirmed") { checked?.isSuccess == true }
        sub.dispose()
    }
}
