package com.priretia.main.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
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

    /** Idles the main looper (frames included) until [cond] holds, at most 15 s. */
    fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            com.priretia.main.contract.FuturesTestSupport.kickFrames()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        check(cond()) { "timed out waiting for $what" }
    }

    /** The Compose roots of a view tree, measured and laid out (Robolectric does not draw, which would do it). */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view.also { it.measureAndLayoutForTest() })
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun nodes(activity: Activity): List<SemanticsNode> =
        composeRoots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** The texts the activity's Compose content shows. */
    fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    /** Clicks the first Compose node showing [text] (or its nearest clickable ancestor); false if none. */
    fun click(activity: Activity, text: String): Boolean =
        clickNode(nodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true })

    /** Clicks the first Compose node described as [description] (an icon), or its nearest clickable ancestor. */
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

    /** Waits (at most 15 s) until the app starts an activity of class [cls]; gives its intent. */
    fun waitStarted(cls: String): Intent {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var found: Intent? = null
        waitUntil("$cls started") {
            generateSequence { app.nextStartedActivity }.forEach { if (found == null && it.component?.className == cls) found = it }
            found != null
        }
        return found!!
    }
}
