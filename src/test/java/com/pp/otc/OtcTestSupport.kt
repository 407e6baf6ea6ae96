package com.pp.otc

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.evmevex.user.profile.ProfileTestSupport
import com.priretia.mvvmhabit.app.AppApplication
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the OTC tests (sign-in, server calls and waits are ProfileTestSupport's). */
object OtcTestSupport {
    /** The merchant's first on-shelf ad of the given side (2: the merchant sells, users buy). */
    fun merchantAd(advertType: Int, coin: String = "USDT"): String {
        val ads = ProfileTestSupport.call("/api/order/otc/advert/list", mapOf("advertType" to advertType, "coinName" to coin))
        val list = ads.get("data").let { if (it.isJsonArray) it.asJsonArray else it.asJsonObject.getAsJsonArray("records") }
        return list[0].asJsonObject.get("advertId").asString
    }

    /** Buys [amount] USDT from the merchant's sell ad (set-up through the server) and returns the order id. */
    fun buyOrder(amount: String = "20"): String =
        ProfileTestSupport.call("/api/order/create-order", mapOf("advertId" to merchantAd(2), "amount" to amount)).get("data").asString

    /** Opens a route as the app does and starts the screen it opens. */
    fun <T : Activity> open(path: String, type: Class<T>): T {
        ARouter.getInstance().build(path).navigation(AppApplication.instance)
        val app = shadowOf(AppApplication.instance)
        ProfileTestSupport.waitUntil("route $path") { app.peekNextStartedActivity() != null }
        return Robolectric.buildActivity(type, app.nextStartedActivity).setup().get()
    }

    /** The next screen the activity (or the app) started. */
    fun started(from: Activity): Intent? = shadowOf(from).nextStartedActivity ?: shadowOf(AppApplication.instance).nextStartedActivity
}

/** Whether this view or one inside it shows the text. */
fun View.hasText(text: String): Boolean {
    if (this is TextView && this.text.contains(text)) return true
    if (this is ViewGroup) for (i in 0 until childCount) if (getChildAt(i).hasText(text)) return true
    return false
}
