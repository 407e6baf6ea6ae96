package com.priretia.main.contract

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.game.GM
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Shared steps of the futures tests: a signed-in account, server calls, bounded waits, Compose nodes. */
object FuturesTestSupport {
    private val http = OkHttpClient()
    private var seq = 0

    /** Calls the stand-in server as the signed-in user (set-up and checks) and gives its reply. */
    fun call(path: String, body: Map<String, Any?> = emptyMap(), token: String? = GM.getToken()): JsonObject {
        val rq = Request.Builder().url("http://${TestAppApplication.server.address()}$path")
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
        if (!token.isNullOrEmpty()) rq.header("token", token)
        http.newCall(rq.build()).execute().use { return Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /** Registers a new account and signs the app in with it; gives the e-mail. */
    fun signIn(): String {
        val email = "futures${System.nanoTime()}${seq++}@test.example"
        call("/api/user/registered/send/verification-code", mapOf("email" to email), null)
        val code = TestAppApplication.server.lastCode(email)
        val data = call("/api/user/registered", mapOf("email" to email, "verificationCode" to code, "loginPassword" to "pw123456"), null)
        GM.login(data.getAsJsonObject("data").get("token").asString)
        return email
    }

    /** Idles the main looper (frames included) until [cond] holds, at most 5 s. */
    fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        check(cond()) { "timed out waiting for $what" }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view.also { it.measureAndLayoutForTest() })
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The Compose nodes of the activity and of the dialog shown last over it. */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val windows = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return windows.flatMap { composeRoots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The texts the activity (and its open dialog) show. */
    fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    /** Clicks the last node showing [text] (the open dialog's first) or its nearest clickable ancestor. */
    fun click(activity: Activity, text: String): Boolean {
        var node: SemanticsNode? = nodes(activity)
            .lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        while (node != null) {
            node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { it(); return true }
            node = node.parent
        }
        return false
    }
}
