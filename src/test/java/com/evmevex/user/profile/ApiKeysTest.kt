package com.evmevex.user.profile

import com.priretia.mvvmhabit.app.TestSupport
import android.app.Activity
import android.content.Intent
import com.evmevex.user.UserTestSupport
import com.evmevex.user.activity.AppVerifyActivity
import com.evmevex.user.activity.UserInfoActivity
import com.evmevex.user.api.ApiKeyDetailActivity
import com.evmevex.user.api.ApiKeyInfo
import com.evmevex.user.api.ApiManagerActivity
import com.evmevex.user.api.OperateApiActivity
import com.google.gson.Gson
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.entity.WaySignInfo
import com.priretia.mvvmhabit.utils.set
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApiKeysTest {
    private lateinit var email: String

    /** A signed-in user, with what sign-in stores about the account's verification ways. */
    private fun signIn(kyc: Boolean) {
        email = TestSupport.signIn()
        UserTestSupport.refreshUserInfo()
        set("way_sign_info", Gson().toJson(WaySignInfo(false, true, false, null, 1, email, email, null, null)))
        if (kyc) TestSupport.call("/api/user/primary-verified/identityVerification",
            mapOf("realName" to "Ada Lovelace", "cardNo" to "X1234567", "nationality" to "GB", "certificateType" to "2"))
    }

    /** Opens the key list from the "me" hub's API management link. */
    private fun openList(): ApiManagerActivity {
        val hub = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        hub.binding.layoutApiManager.performClick()
        val act = Robolectric.buildActivity(ApiManagerActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        TestSupport.waitUntil("list loaded") { act.viewModel.apiKeyInfoLoadState == com.galvavex.common.core.ViewState.Success }
        return act
    }

    /** The latest screen of class [cls] started for a result (Robolectric keeps one queue for the whole app). */
    private fun forResult(from: Activity, cls: Class<*>) =
        generateSequence { shadowOf(from).nextStartedActivityForResult }.first { it.intent.component!!.className == cls.name }

    /** Passes the verification screen the action opened, with the e-mail code the server sent, and hands its result back. */
    private fun verify(from: Activity, code: String? = null) {
        val started = forResult(from, AppVerifyActivity::class.java)
        val before = TestAppApplication.server.lastCode(email)
        val verify = Robolectric.buildActivity(AppVerifyActivity::class.java, started.intent).setup().get()
        TestSupport.waitUntil("code sent") { TestAppApplication.server.lastCode(email) != before }
        verify.binding.passEditText.setText(code ?: TestAppApplication.server.lastCode(email))
        Thread.sleep(maxOf(0, lastConfirm + 1100 - System.currentTimeMillis())) // the app drops a second tap on the same button within 1 s
        lastConfirm = System.currentTimeMillis()
        verify.binding.confirmVerify.getButtonView()!!.performClick()
        shadowOf(from).receiveResult(started.intent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)
    }

    /** Waits until the list shows [name]; state written outside composition is announced as Compose's global snapshot manager would. */
    private fun shown(list: ApiManagerActivity, name: String) = TestSupport.waitUntil("list shows $name") {
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); UserTestSupport.settle(); (name in TestSupport.texts(list))
    }

    /** Fills the create/edit form, verifies and waits until it closes; then the list reloads. */
    private fun submitForm(list: ApiManagerActivity, name: String) {
        val started = forResult(list, OperateApiActivity::class.java).intent
        val form = Robolectric.buildActivity(OperateApiActivity::class.java, started).setup().get()
        UserTestSupport.settle()
        TestSupport.type(form, name, 0)
        UserTestSupport.settle()
        assertTrue(TestSupport.click(form, "Next step"))
        verify(form)
        TestSupport.waitUntil("form closes") { form.isFinishing }
        shadowOf(list).receiveResult(started, shadowOf(form).resultCode, null)
        TestSupport.waitUntil("list reloads with $name") { list.viewModel.apikeyInfoList.any { it.appName == name } }
    }

    /** The screens started since the last look (Robolectric keeps one queue for the whole app). */
    private fun started(from: Activity) = generateSequence { shadowOf(from).nextStartedActivity }.map { it.component!!.className }.toList()

    companion object {
        /** The last tap on the verification screen's confirm button (the app's tap filter is global, so this spans tests). */
        private var lastConfirm = 0L
    }

    private fun keys() = TestSupport.call("/api/user/apiKey/page").getAsJsonObject("data").getAsJsonArray("apiKeyList")

    @Test
    fun apiKeysAreCreatedViewedEditedAndDeleted() {
        signIn(kyc = true)
        val list = openList()
        assertTrue(TestSupport.click(list, "Create API key"))
        submitForm(list, "trading bot")
        shown(list, "trading bot")

        TestSupport.click(list, "trading bot") // the key's operation sheet
        assertTrue(TestSupport.click(list, "Check"))
        verify(list)
        var detailIntent: Intent? = null
        TestSupport.waitUntil("detail opens") {
            detailIntent = generateSequence { shadowOf(list).nextStartedActivity }.firstOrNull { it.component!!.className == ApiKeyDetailActivity::class.java.name }
            detailIntent != null
        }
        val info = detailIntent!!.getParcelableExtra<ApiKeyInfo>("api_key_detail_data")!!
        val detail = Robolectric.buildActivity(ApiKeyDetailActivity::class.java, detailIntent).setup().get()
        UserTestSupport.settle()
        assertTrue((info.appSecret!! in TestSupport.texts(detail)))

        TestSupport.click(list, "trading bot")
        assertTrue(TestSupport.click(list, "Edit"))
        submitForm(list, "market maker")
        assertEquals("market maker", keys()[0].asJsonObject.get("appName").asString)

        val again = openList() // back on the list later
        shown(again, "market maker")
        TestSupport.click(again, "market maker")
        assertTrue(TestSupport.click(again, "Delete"))
        verify(again)
        TestSupport.waitUntil("key gone") { again.viewModel.apikeyInfoList.isEmpty() }
        assertEquals(0, keys().size())
    }

    @Test
    fun aWrongCodeShowsNoSecret() {
        signIn(kyc = true)
        val list = openList()
        assertTrue(TestSupport.click(list, "Create API key"))
        submitForm(list, "bot")
        shown(list, "bot")
        started(list)
        TestSupport.click(list, "bot")
        assertTrue(TestSupport.click(list, "Check"))
        verify(list, code = "000000")
        TestSupport.waitUntil("refused") { list.viewModel.toastMessageLiveData.value != null }
        assertFalse(ApiKeyDetailActivity::class.java.name in started(list))
    }

    @Test
    fun withoutKycNoKeyCanBeCreated() {
        signIn(kyc = false)
        val list = openList()
        UserTestSupport.settle()
        assertTrue(list.viewModel.routeKyc) // the "verify first" dialog
        assertFalse(list.viewModel.clickEnable)
        TestSupport.click(list, "Create API key")
        assertFalse(generateSequence { shadowOf(list).nextStartedActivityForResult }.any { it.intent.component!!.className == OperateApiActivity::class.java.name })
    }
}
