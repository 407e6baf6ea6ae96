package com.priretia.main.asset

import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.priretia.mvvmhabit.app.AppApplication
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.entity.DepositWithdrawItem
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.utils.cacheViewHashCode
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.blankj.utilcode.util.EncryptUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Duration

/** Shared steps of the assets and earn tests: a signed-in, funded account, server calls, routes, bounded waits. */
object AssetTestSupport {
    const val SPOT = 1
    const val OTC = 2
    const val EARN = 3
    const val CONTRACT = 5
    private val http = OkHttpClient()
    private var seq = 0
    lateinit var email: String

    /** Calls the stand-in server as the signed-in user (test set-up only); gives the reply. */
    fun call(path: String, body: Map<String, Any?> = emptyMap()): JsonObject {
        val rq = Request.Builder().url("http://${TestAppApplication.server.address()}$path")
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
        GM.getToken()?.let { rq.header("token", it) }
        http.newCall(rq.build()).execute().use { return Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /** Registers a new account, signs the app in with it and, if given, deposits USDT from "the chain". */
    fun signIn(usdt: String? = null): String {
        GM.logout()
        cacheViewHashCode = 0 // the click throttle outlives a test, while Robolectric's clock restarts with each
        email = "asset${System.nanoTime()}${seq++}@test.example"
        call("/api/user/registered/send/verification-code", mapOf("email" to email))
        val data = call("/api/user/registered", mapOf("email" to email, "verificationCode" to TestAppApplication.server.lastCode(email), "loginPassword" to "pw123456"))
        GM.login(data.getAsJsonObject("data").get("token").asString)
        usdt?.let { TestAppApplication.server.deposit(email, "USDT", it) }
        return email
    }

    /** The coin as the withdraw screens get it from the server (coin, networks, fees). */
    fun withdrawCoin(coinId: Int = 1): DepositWithdrawItem = Gson().fromJson(
        call("/api/account/query/withdraw/coin", mapOf("coinId" to coinId)).getAsJsonArray("data")[0], DepositWithdrawItem::class.java)

    /** Gives the account a fund password and Google verification, and GM the user info the app keeps after sign-in. */
    fun secureAccount(fundPassword: String) {
        call("/api/user/send/verification-code", mapOf("email" to email))
        call("/api/user/update/funds-password", mapOf("code" to TestAppApplication.server.lastCode(email), "phoneOrEmailStr" to email,
            "newMd5FundsPassword" to EncryptUtils.encryptMD5ToString(fundPassword)))
        call("/api/user/google/getNewOne")
        call("/api/user/google/update", mapOf("googleCode" to TestAppApplication.server.googleCode(email), "type" to "GOOGLE_BINDING"))
        GM.saveUserInfo(Gson().fromJson(call("/api/user/info").getAsJsonObject("data"), UserInfoEntity::class.java))
    }

    fun balance(account: Int, coin: String = "USDT"): String =
        TestAppApplication.server.balance(email, account, coin).stripTrailingZeros().toPlainString()

    /** Opens a route as the app does and gives the Intent it starts (login checks run off the main thread). */
    fun route(path: String, extras: (Intent) -> Unit = {}): Intent {
        ARouter.getInstance().build(path).navigation(AppApplication.instance)
        val app = shadowOf(AppApplication.instance)
        waitUntil("route $path") { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity.also(extras)
    }

    /**
     * MainActivity on its Assets tab. Compose's frame clock outlives a test, so one test a class
     * (each class has its own JVM) may draw the tab.
     */
    fun assetsTab(): android.app.Activity = org.robolectric.Robolectric.buildActivity(com.priretia.main.activity.MainActivity::class.java).setup().get().also {
        it.findViewById<com.google.android.material.tabs.TabLayout>(com.priretia.main.R.id.tabs)!!.getTabAt(4)!!.select()
    }

    /** Idles the main looper until the condition holds (at most 5 s). */
    fun waitUntil(what: String = "condition", cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (cond()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        check(cond()) { "timed out waiting for $what" }
    }
}
