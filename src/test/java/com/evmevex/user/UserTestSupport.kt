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
}
