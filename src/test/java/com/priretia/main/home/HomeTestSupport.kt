package com.priretia.main.home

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
import java.time.Duration

/** Shared steps of the home-part tests: a signed-in account, server calls, bounded waits, Compose nodes. */
object HomeTestSupport {
    private val http = OkHttpClient()
    private var seq = 0

    /** Calls the stand-in server as the signed-in user (test set-up and checks) and gives its reply. */
    fun call(path: String, body: Map<String, Any?> = emptyMap(), token: String? = GM.getToken()): JsonObject {
        val rq = Request.Builder().url("http://${TestAppApplication.server.address()}$path")
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
        if (!token.isNullOrEmpty()) rq.header("token", token)
        http.newCall(rq.build()).execute().use { return Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /** Registers a new account and signs the app in with it; gives the e-mail. */
    fun signIn(): String {
        val email = "home${System.nanoTime()}${seq++}@test.example"
        call("/api/user/registered/send/verification-code", mapOf("email" to email), null)
        val code = TestAppApplication.server.lastCode(email)
        val data = call("/api/user/registered", mapOf("email" to email, "verificationCode" to code, "loginPassword" to "pw123456"), null)
        GM.login(data.getAsJsonObject("data").get("token").asString)
        return email
    }

    /** Idles the main looper (frames included) until [cond] holds, at most 5 s. */
    fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        check(cond()) { "timed out waiting for $what" }
    }

    /** The Compose root of a view tree, measured and laid out (Robolectric does not draw, which would do it). */
    private fun composeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view.also { it.measureAndLayoutForTest() }
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The texts the activity's Compose content shows. */
    fun texts(activity: Activity): List<String> {
        val root = composeRoot(activity.window.decorView) ?: return emptyList()
        return nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
    }

    /** Clicks the first Compose node showing [text] (or its nearest clickable ancestor); false if none. */
    fun click(activity: Activity, text: String): Boolean {
        val root = composeRoot(activity.window.decorView) ?: return false
        var node: SemanticsNode? = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        while (node != null) {
            node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { it(); return true }
            node = node.parent
        }
        return false
    }
}
