package com.evmevex.user

import android.os.Looper
import com.blankj.utilcode.util.EncryptUtils
import com.google.gson.Gson
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.app.TestSupport
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.game.GM
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Shared steps of the sign-in and security tests. */
object UserTestSupport {
    /** Calls the stand-in server directly (test set-up, not the app's path); returns its JSON reply. */
    fun call(path: String, vararg params: Pair<String, Any?>, token: String? = null): JSONObject =
        JSONObject(TestSupport.call(path, params.toMap(), token).toString())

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

    /** A user's pause between taps: clickDelay drops a tap within 1 s of the last one (any screen's). */
    fun pauseBeforeTap() { com.priretia.mvvmhabit.utils.clickMillisCache = 0L }

    /** Clicks the first clickable Compose node of the shown dialogs that shows no text (an icon, e.g. a check box). */
    fun composeClickDialogIcon(activity: Activity): Boolean {
        fun texts(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text) != null || n.children.any { texts(it) }
        val node = TestSupport.nodes(activity, dialogsOnly = true).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && !texts(it) }
            .lastOrNull() ?: return false
        node.config[SemanticsActions.OnClick].action!!()
        return true
    }

    /** Idles the main looper for a few frames, so that Compose recomposes and lays out. */
    fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) }

    /** Scrolls every scrollable Compose list of the activity to its end (lazy lists compose only what is in view). */
    fun composeScrollToEnd(activity: Activity) {
        TestSupport.nodes(activity).mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action }.forEach { it(0f, 100000f) }
        settle()
    }
}
