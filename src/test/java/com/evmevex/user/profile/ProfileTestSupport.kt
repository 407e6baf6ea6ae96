package com.evmevex.user.profile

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
import java.time.Duration

/** Shared steps of the profile and KYC tests: a signed-in account on the stand-in server, server calls, bounded waits. */
object ProfileTestSupport {
    private val http = OkHttpClient()
    private var seq = 0

    /** Calls the stand-in server as the given session and gives the response's data. */
    fun call(path: String, body: Map<String, Any?> = emptyMap(), token: String? = GM.getToken()): JsonObject {
        val server = TestAppApplication.server
        val rq = Request.Builder().url("http://${server.address()}$path")
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
        if (token != null) rq.header("token", token)
        http.newCall(rq.build()).execute().use { return Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /** Registers a new account and signs the app in with it; gives the e-mail. */
    fun signIn(): String {
        val email = "profile${System.nanoTime()}${seq++}@test.example"
        call("/api/user/registered/send/verification-code", mapOf("email" to email), null)
        val code = TestAppApplication.server.lastCode(email)
        val data = call("/api/user/registered", mapOf("email" to email, "verificationCode" to code, "loginPassword" to "pw123456"), null)
        GM.login(data.getAsJsonObject("data").get("token").asString)
        return email
    }

    /** The signed-in user's info as the server holds it. */
    fun info(): JsonObject = call("/api/user/info").getAsJsonObject("data")

    /** Lays the list out and clicks its row at pos, as a tap does. */
    fun clickRow(list: androidx.recyclerview.widget.RecyclerView, pos: Int) {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles the main looper until the condition holds (at most 5 s). */
    fun waitUntil(what: String = "condition", cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // delayed posts (e.g. a 500 ms reload) come due too
            if (cond()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        check(cond()) { "timed out waiting for $what" }
    }
}
