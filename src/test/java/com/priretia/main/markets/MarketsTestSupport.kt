package com.priretia.main.markets

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.game.GM
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Duration

/** Shared helpers of the markets and spot-trading tests. */

/** Idles the main looper (delayed posts come due too) until [done] holds (up to 5 s). */
fun waitUntil(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 5_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return true
        Thread.sleep(30)
    }
    return done()
}

private val http = OkHttpClient()
private var seq = 0

/** Calls the stand-in server directly as the signed-in user (test set-up); gives the whole reply. */
fun serverCall(path: String, vararg body: Pair<String, Any?>, token: String? = GM.getToken()): JsonObject {
    val rq = Request.Builder().url("http://${TestAppApplication.server.address()}$path")
        .post(Gson().toJson(body.toMap()).toRequestBody("application/json".toMediaType()))
    if (token != null) rq.header("token", token)
    http.newCall(rq.build()).execute().use { return Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
}

/** Registers a new account, credits its spot account with [usdt] USDT and signs the app in; gives the e-mail. */
fun signInWithUsdt(usdt: String): String {
    val email = "spot${System.nanoTime()}${seq++}@test.example"
    serverCall("/api/user/registered/send/verification-code", "email" to email, token = null)
    val reply = serverCall("/api/user/registered", "email" to email, "loginPassword" to "pw123456",
        "verificationCode" to TestAppApplication.server.lastCode(email), token = null)
    GM.login(reply.getAsJsonObject("data").get("token").asString)
    TestAppApplication.server.deposit(email, "USDT", usdt)
    return email
}

/** The spot balance (available) of [coin] that the server holds for [email]. */
fun spotBalance(email: String, coin: String): BigDecimal = TestAppApplication.server.balance(email, 1, coin)

/** The first view under [root] that shows [text] (e.g. a tab title), or null. */
fun android.view.View.viewWithText(text: String): android.view.View? {
    if (this is android.widget.TextView && this.text.toString() == text) return this
    if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).viewWithText(text)?.let { return it }
    return null
}
