package com.pp.otc

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.evmevex.user.profile.ProfileTestSupport
import com.priretia.mvvmhabit.app.TestSupport
import com.google.gson.Gson
import com.priretia.main.activity.MainActivity
import com.priretia.mvvmhabit.app.AppApplication
import com.priretia.mvvmhabit.app.TestAppApplication
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.utils.cacheViewHashCode
import com.priretia.mvvmhabit.utils.getConfigOtcCoinInfo
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the OTC tests (sign-in, server calls and waits are TestSupport's). */
object OtcTestSupport {
    const val FUND_PASSWORD = "246810"

    /** A signed-in user who may trade OTC: advanced KYC and a fund password (and, if asked, Google verification and USDT in the OTC account), with the user info the app keeps. */
    fun trader(google: Boolean = false, otcUsdt: String? = null): String {
        val email = TestSupport.signIn()
        cacheViewHashCode = 0 // the click throttle outlives a test
        TestSupport.call("/api/user/primary-verified/identityVerification", mapOf("realName" to "Test Trader", "cardNo" to "X1234567"))
        TestSupport.call("/api/user/advance/liveDetection/total", mapOf("liveNessId" to "live-1"))
        TestSupport.call("/api/user/send/verification-code", mapOf("email" to email))
        TestSupport.call("/api/user/update/funds-password", mapOf("code" to TestAppApplication.server.lastCode(email), "phoneOrEmailStr" to email,
            "newMd5FundsPassword" to EncryptUtils.encryptMD5ToString(FUND_PASSWORD)))
        if (google) {
            TestSupport.call("/api/user/google/getNewOne")
            TestSupport.call("/api/user/google/update", mapOf("googleCode" to TestAppApplication.server.googleCode(email), "type" to "GOOGLE_BINDING"))
        }
        otcUsdt?.let {
            TestAppApplication.server.deposit(email, "USDT", it)
            TestSupport.call("/api/account/transfer", mapOf("coinName" to "USDT", "accountType" to 1, "toAccountType" to 2, "amount" to it))
        }
        GM.saveUserInfo(Gson().fromJson(ProfileTestSupport.info(), UserInfoEntity::class.java))
        return email
    }

    /** The signed-in user's bank card, switched on: a way to be paid, which a seller needs. */
    fun bankCard() = TestSupport.call("/api/user/otc/bind/add", mapOf("payType" to 1, "userName" to "Test Trader", "num" to "6222000011112222", "bankName" to "Test Bank",
        "fundsPassword" to EncryptUtils.encryptMD5ToString(FUND_PASSWORD)))

    /** The user pauses before the next tap: the app's tap throttles (wall-clock) let it through. */
    fun pause() {
        cacheViewHashCode = 0
        com.priretia.main.units.clickMillisCache = 0
        com.priretia.mvvmhabit.utils.clickMillisCache = 0
    }

    /** Starts the main screen, which loads the OTC coin settings, and waits for them. */
    fun startMain() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        TestSupport.waitUntil("OTC coin settings") { !getConfigOtcCoinInfo().isNullOrEmpty() }
    }

    /** Every fragment of the activity, children included; the decor view is laid out first so pagers make their pages. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        fun all(l: List<Fragment>): List<Fragment> = l + l.flatMap { if (it.isAdded) all(it.childFragmentManager.fragments) else emptyList() }
        return all(activity.supportFragmentManager.fragments)
    }

    /** The merchant's first on-shelf ad of the given side (1: the merchant sells, users buy; 2: it buys). */
    /** Puts up a USDT buy ad of the signed-in user (500 in stock, from 10 to [max]) through the server; gives its id. */
    fun postBuyAd(price: String = "1", max: String = "500"): String = TestSupport.call("/api/order/publish-advert", mapOf("advertType" to 2, "coinName" to "USDT",
        "price" to price, "totalStock" to "500", "minTradeAmount" to "10", "maxTradeAmount" to max, "fundsPassword" to EncryptUtils.encryptMD5ToString(FUND_PASSWORD))).get("data").asString

    fun merchantAd(advertType: Int, coin: String = "USDT"): String {
        val ads = TestSupport.call("/api/order/otc/advert/list", mapOf("advertType" to advertType, "coinName" to coin))
        val list = ads.get("data").let { if (it.isJsonArray) it.asJsonArray else it.asJsonObject.getAsJsonArray("records") }
        return list[0].asJsonObject.get("advertId").asString
    }

    /** Buys [amount] USDT from the merchant's sell ad (set-up through the server) and returns the order id. */
    fun buyOrder(amount: String = "20"): String =
        TestSupport.call("/api/order/create-order", mapOf("advertId" to merchantAd(1), "amount" to amount)).get("data").asString

    /** Opens a route as the app does and starts the screen it opens. */
    fun <T : Activity> open(path: String, type: Class<T>): T {
        ARouter.getInstance().build(path).navigation(AppApplication.instance)
        val app = shadowOf(AppApplication.instance)
        TestSupport.waitUntil("route $path") { app.peekNextStartedActivity() != null }
        return Robolectric.buildActivity(type, app.nextStartedActivity).setup().get()
    }

    /** Opens a popup list from [anchor] and taps its row at [row]. */
    fun pick(anchor: View, row: Int) {
        anchor.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val popup = shadowOf(AppApplication.instance).latestPopupWindow!!
        fun list(v: View): androidx.recyclerview.widget.RecyclerView? = v as? androidx.recyclerview.widget.RecyclerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        ProfileTestSupport.clickRow(list(popup.contentView)!!, row)
    }

    /** Waits for the T+1 notice or for [next]; a notice (shown once per user and device) is ticked and accepted. */
    fun acceptT1(fragments: () -> List<Fragment>, next: () -> Boolean) {
        var notice: com.pp.otc.fragment.ConfirmSeriouslyFragment? = null
        TestSupport.waitUntil("T+1 notice or next step") { notice = fragments().filterIsInstance<com.pp.otc.fragment.ConfirmSeriouslyFragment>().firstOrNull(); notice != null || next() }
        notice?.let { it.binding.checked.performClick(); it.binding.single.performClick() }
    }

    /** Lays the list out and taps the view [id] in its row at [pos]. */
    fun clickInRow(list: androidx.recyclerview.widget.RecyclerView, pos: Int, id: Int) {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(id)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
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
