package com.evmevex.user

import android.os.Looper
import com.blankj.utilcode.util.EncryptUtils
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.game.GM
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowDialog

/** Shared steps of the sign-in and security tests. */
object UserTestSupport {
    private val http = OkHttpClient()

    /** Calls the stand-in server directly (test set-up, not the app's path); returns its JSON reply. */
    fun call(path: String, vararg params: Pair<String, Any?>, token: String? = null): JSONObject {
        val body = JSONObject(params.toMap()).toString().toRequestBody("application/json".toMediaType())
        val rq = Request.Builder().url("http://${TestAppApplication.server.address()}$path").post(body)
        token?.let { rq.header("token", it) }
        http.newCall(rq.build()).execute().use { return JSONObject(it.body!!.string()) }
    }

    /** An account registered on the stand-in server with this e-mail and password. */
    fun registerUser(email: String, password: String) {
        call("/api/user/registered/send/verification-code", "email" to email, "smsType" to 1)
        val reply = call(
            "/api/user/registered", "email" to email, "loginPassword" to EncryptUtils.encryptMD5ToString(password),
            "verificationCode" to TestAppApplication.server.lastCode(email),
        )
        check(reply.getInt("code") == 1) { reply.toString() }
    }

    /** Registers [email] and signs the app in with it: token and user info held in GM, as after sign-in. */
    fun signIn(email: String, password: String = "abc12345") {
        registerUser(email, password)
        val token = call("/api/user/login", "phoneOrEmail" to email, "loginPassword" to EncryptUtils.encryptMD5ToString(password))
            .getJSONObject("data").getString("token")
        GM.login(token)
        refreshUserInfo()
    }

    /** GM's user info as the server now holds it. */
    fun refreshUserInfo() {
        val info = call("/api/user/info", token = GM.getToken()).getJSONObject("data").toString()
        GM.saveUserInfo(Gson().fromJson(info, UserInfoEntity::class.java))
    }

    /** Whether the server accepts this password for [email]. */
    fun passwordWorks(email: String, password: String): Boolean =
        call("/api/user/login", "phoneOrEmail" to email, "loginPassword" to EncryptUtils.encryptMD5ToString(password)).getInt("code") == 1

    /**
     * ARouter keeps the Application of its first init (once per class loader), while Robolectric makes a
     * new Application per test: context-less navigation(), as the screens call it, is pointed at this
     * test's Application so that its shadow sees the started screens.
     */
    fun routeFromThisApp() {
        val f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        f.isAccessible = true
        f.set(null, ApplicationProvider.getApplicationContext())
    }

    /** A user's pause between taps: clickDelay drops a tap within 1 s of the last one (any screen's). */
    fun pauseBeforeTap() { com.priretia.mvvmhabit.utils.clickMillisCache = 0L }

    /** The first view under [root] that shows [text] (e.g. a tab title), or null. */
    fun viewShowing(root: View, text: String): View? {
        if (root is android.widget.TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewShowing(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Idles the main looper until [done] holds (at most 5 s); returns whether it did. */
    fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** The Compose nodes of the activity's window and of the dialogs shown over it, laid out. */
    private fun composeNodes(activity: Activity, dialogsOnly: Boolean = false): List<SemanticsNode> {
        fun root(view: View): ViewRootForTest? {
            if (view is ViewRootForTest) return view.also { it.measureAndLayoutForTest() }
            if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
            return null
        }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val windows = (if (dialogsOnly) emptyList() else listOf(activity.window.decorView)) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        return windows.mapNotNull { root(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

    /** Whether a Compose node of the activity (or its dialogs) shows [text]. */
    fun composeShows(activity: Activity, text: String) = composeNodes(activity).any { it.shows(text) }

    /** Clicks the first (or [last]) Compose node showing [text] (through its nearest clickable ancestor); false if none. */
    fun composeClick(activity: Activity, text: String, last: Boolean = false): Boolean {
        val shown = composeNodes(activity).filter { it.shows(text) }
        var node: SemanticsNode? = if (last) shown.lastOrNull() else shown.firstOrNull()
        while (node != null) {
            node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { it(); return true }
            node = node.parent
        }
        return false
    }

    /** Types [text] into the [index]-th Compose text field of the activity. */
    fun composeType(activity: Activity, index: Int, text: String) {
        val fields = composeNodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[index].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    /** Clicks the first clickable Compose node of the shown dialogs that shows no text (an icon, e.g. a check box). */
    fun composeClickDialogIcon(activity: Activity): Boolean {
        fun texts(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text) != null || n.children.any { texts(it) }
        val node = composeNodes(activity, dialogsOnly = true).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && !texts(it) }
            .lastOrNull() ?: return false
        node.config[SemanticsActions.OnClick].action!!()
        return true
    }

    /** Idles the main looper for a few frames, so that Compose recomposes and lays out. */
    fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) }

    /** Scrolls every scrollable Compose list of the activity to its end (lazy lists compose only what is in view). */
    fun composeScrollToEnd(activity: Activity) {
        composeNodes(activity).mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action }.forEach { it(0f, 100000f) }
        settle()
    }
}
