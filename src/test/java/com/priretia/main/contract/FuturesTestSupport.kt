package com.priretia.main.contract

import android.app.Activity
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
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.priretia.main.activity.MainActivity
import com.google.gson.JsonObject
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.game.GM
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/** Shared steps of the futures tests: a signed-in account, server calls, bounded waits, Compose nodes. */
object FuturesTestSupport {
    private val http = OkHttpClient()
    private var seq = 0
    /** The screen read last, named in a wait's time-out message. */
    private var lastActivity: Activity? = null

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
        // As the sign-in screen does next: the user's profile is fetched and kept.
        GM.saveUserInfo(Gson().fromJson(call("/api/user/info").getAsJsonObject("data"), UserInfoEntity::class.java))
        return email
    }

    /** Opens the signed-in user's futures account and puts [usdt] USDT into it (deposit, then transfer). */
    fun fundFutures(email: String, usdt: String = "1000") {
        call("/api/user/edit/open/usdt-contract-status", mapOf("usdtTradeStatus" to 1))
        TestAppApplication.server.deposit(email, "USDT", usdt)
        call("/api/account/transfer", mapOf("coinName" to "USDT", "accountType" to 1, "toAccountType" to 5, "amount" to usdt))
    }

    /** MainActivity on its Futures tab (the fourth). */
    fun futuresTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TabLayout>(main.resources.getIdentifier("tabs", "id", main.packageName))!!.getTabAt(3)!!.select()
        return main
    }

    /** A long position of [contracts] BTC contracts, opened at the market on the server. */
    fun openLong(contracts: String = "10") =
        call("/api/contract/add/order", mapOf("type" to 1, "orderType" to 2, "coinMarket" to "BTC/USDT", "amount" to contracts))

    /** The signed-in user's open futures positions, as the server holds them. */
    fun positions() = call("/api/contract-account/usdt/contract/user/position").getAsJsonArray("data")

    /** Idles the main looper (frames included) until [cond] holds, at most 5 s. */
    fun waitUntil(what: String, cond: () -> Boolean) {
        kickFrames()
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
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

    /** The texts the activity (and its open dialog) show, text fields' contents included. */
    fun texts(activity: Activity): List<String> =
        nodes(activity.also { lastActivity = it }).flatMap { n ->
            (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }

    /** Types [text] into the [index]th text field shown (negative: counted from the last); false if there is none. */
    fun type(activity: Activity, text: String, index: Int = 0): Boolean {
        val fields = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val field = fields.getOrNull(if (index < 0) fields.size + index else index) ?: return false
        return field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) == true
    }

    /** Types [text] into the text field that shows [hint] (the last one, the open dialog's first). */
    fun typeInto(activity: Activity, hint: String, text: String): Boolean {
        fun shows(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == hint } == true || n.children.any { shows(it) }
        val field = nodes(activity).lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && shows(it) } ?: return false
        return field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) == true
    }

    /**
     * Clicks the clickable node [offset] places after (negative: before) the node showing [text],
     * in the order the screen lays them out ([prefix]: the text may go on after [text]): for controls without a text of their own (a check
     * box before its label, a button after it).
     */
    fun clickNear(activity: Activity, text: String, offset: Int, prefix: Boolean = false): Boolean {
        val all = nodes(activity)
        val at = all.indexOfLast { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text || prefix && it.text.startsWith(text) } == true }
        if (at < 0) return false
        val clickables = all.withIndex().filter { it.value.config.getOrNull(SemanticsActions.OnClick) != null }
        val target = if (offset > 0) clickables.filter { it.index > at }.getOrNull(offset - 1)
        else clickables.filter { it.index < at }.getOrNull(clickables.count { it.index < at } + offset)
        return target?.value?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true
    }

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
