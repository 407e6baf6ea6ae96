package com.priretia.main.asset

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.priretia.mvvmhabit.app.AppApplication
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.app.TestSupport
import com.priretia.mvvmhabit.app.TestSupport.call
import com.priretia.mvvmhabit.app.TestSupport.waitUntil
import com.priretia.mvvmhabit.entity.DepositWithdrawItem
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.utils.cacheViewHashCode
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.blankj.utilcode.util.EncryptUtils
import org.robolectric.Shadows.shadowOf

/** Steps of the assets and earn tests: a signed-in, funded account, its balances, routes (server calls and waits are TestSupport's). */
object AssetTestSupport {
    const val SPOT = 1
    const val OTC = 2
    const val EARN = 3
    const val CONTRACT = 5
    lateinit var email: String

    /** Registers a new account, signs the app in with it and, if given, deposits USDT from "the chain". */
    fun signIn(usdt: String? = null): String {
        GM.logout()
        cacheViewHashCode = 0 // the click throttle outlives a test, while Robolectric's clock restarts with each
        email = TestSupport.signIn()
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
}
