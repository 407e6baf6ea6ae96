package com.priretia.mvvmhabit.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.game.GM
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/** Steps every part's tests share: server calls, a signed-in account, bounded waits, what the Compose screens show. */
object TestSupport {
    private val http = OkHttpClient()
    private var seq = 0
    /** The screen read last, named in a wait's time-out message. */
    private var lastActivity: Activity? = null

    /** Calls the stand-in server directly (test set-up and checks) as [token]'s session and gives its reply. */
    fun call(path: String, body: Map<String, Any?> = emptyMap(), token: String? = GM.getToken()): JsonObject {
        val rq = Request.Builder().url("http://${TestAppApplication.server.address()}$path")
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
        if (!token.isNullOrEmpty()) rq.header("token", token)
        http.newCall(rq.build()).execute().use { return Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /** Registers a new account and signs the app in with it, keeping the user info as the sign-in screen does; gives the e-mail. */
    fun signIn(): String {
        val email = "user${System.nanoTime()}${seq++}@test.example"
        call("/api/user/registered/send/verification-code", mapOf("email" to email), null)
        val code = TestAppApplication.server.lastCode(email)
        val data = call("/api/user/registered", mapOf("email" to email, "verificationCode" to code, "loginPassword" to "pw123456"), null)
        GM.login(data.getAsJsonObject("data").get("token").asString)
        GM.saveUserInfo(Gson().fromJson(call("/api/user/info").getAsJsonObject("data"), UserInfoEntity::class.java))
        return email
    }

    /** Idles the main looper (delayed posts and frames included) until [cond] holds, at most 15 s. */
    fun waitUntil(what: String = "condition", cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            kickFrames()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (cond()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        check(cond()) { "timed out waiting for $what" + (lastActivity?.let { "; screen shows " + texts(it) } ?: "") + " (toast: " + ShadowToast.getTextOfLatestToast() + ")" }
    }

    /**
     * Robolectric drops the main looper's queue when a test ends; the Choreographer and Compose's
     * main dispatcher, which live on, then believe a frame or a post is on its way and never ask
     * for another, and Compose stops recomposing in later tests. Clears that belief and asks again.
     */
    fun kickFrames() {
        val choreographer = Choreographer.getInstance()
        Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }.setBoolean(choreographer, false)
        choreographer.postFrameCallback { }
        // Compose's main dispatcher keeps the same kind of flags for its own posts.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(ui, false)
        }
        ui.dispatch(EmptyCoroutineContext, Runnable { })
    }

    /** Waits until the app starts an activity of class [cls]; gives its intent. */
    fun waitStarted(cls: String): Intent {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var found: Intent? = null
        waitUntil("$cls started") {
            generateSequence { app.nextStartedActivity }.forEach { if (found == null && it.component?.className == cls) found = it }
            found != null
        }
        return found!!
    }

    /** The first view under [root] that shows [text] (e.g. a tab title), or null. */
    fun viewShowing(root: View, text: String): View? {
        if (root is android.widget.TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewShowing(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view.also { it.measureAndLayoutForTest() })
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The Compose nodes of the activity and of the dialogs shown over it (or of the dialogs only), laid out. */
    fun nodes(activity: Activity, dialogsOnly: Boolean = false): List<SemanticsNode> {
        val windows = (if (dialogsOnly) emptyList() else listOf(activity.window.decorView)) +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return windows.flatMap { composeRoots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The texts the activity (and its dialogs) show, text fields' contents included. */
    fun texts(activity: Activity): List<String> =
        nodes(activity.also { lastActivity = it }).flatMap { n ->
            (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }

    /** Clicks the first (or [last]: the open dialog's) node showing [text] through its nearest clickable ancestor; false if none. */
    fun click(activity: Activity, text: String, last: Boolean = false): Boolean {
        val shown = nodes(activity).filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        return clickNode(if (last) shown.lastOrNull() else shown.firstOrNull())
    }

    /** Clicks the first node described as [description] (an icon), or its nearest clickable ancestor. */
    fun clickDescription(activity: Activity, description: String): Boolean =
        clickNode(nodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true })

    private fun clickNode(start: SemanticsNode?): Boolean {
        var node = start
        while (node != null) {
            node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { it(); return true }
            node = node.parent
        }
        return false
    }

    /** Types [text] into the [index]th text field shown (negative: counted from the last); false if there is none. */
    fun type(activity: Activity, text: String, index: Int = 0): Boolean {
        val fields = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val field = fields.getOrNull(if (index < 0) fields.size + index else index) ?: return false
        return field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) == true
    }
}
