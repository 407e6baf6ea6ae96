/*
 * Connects JavaScript running in a WebView to native screens and actions. A page calls callNative
 * with a JSON string whose "event" field picks a screen to open or an action to run, such as
 * login, trading, a browser, an app route, saving an image or a transfer. The event is moved onto
 * the Android main thread through an RxJava Observable before dispatch. Optional "data" payloads
 * are read inside try blocks, so a missing or malformed field falls back to a default. Image
 * saving runs from callNative into saveRQCodePicture, which needs a BaseActivity to show its
 * loading indicator; the top-level addAndCheckUrl and urlParamValue add or replace one query
 * parameter in a URL string.
 */
package com.priretia.main.units.webviewhelper

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.priretia.main.FlutterContainerActivity
import com.priretia.main.R
import com.priretia.main.activity.DepositSelectActivity
import com.priretia.main.activity.InvitationRewardActivity
import com.priretia.main.activity.MainActivity
import com.priretia.main.activity.ShareAdActivity
import com.priretia.main.activity.ShareType
import com.priretia.main.features.verified.VerifiedActivity
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.game.equip.ImageUtil
import com.priretia.mvvmhabit.module.router.RouteHelper
import com.priretia.mvvmhabit.utils.getCoinConfigs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.permissionx.guolindev.PermissionX
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.CommonUtils
import me.goldze.mvvmhabit.utils.ToastUtils
import org.json.JSONObject

/**
 * Both constructor arguments may be null; each handler that needs a context checks it with ?. or
 * let, so a null context makes most events do nothing.
 */
class WebViewInterface(context: Context?, webView: WebView?) {
    /**
     * Public and mutable, so callers can swap the context after construction; every event reads
     * the current value when it runs, not the one passed in.
     */
    var context: Context? = null
    private val webView: WebView?

    init {
        this.context = context
        this.webView = webView
    }

    /**
     * JS分发处理
     */
    @JavascriptInterface
    fun callNative(jsonStr: String) {
        // Parsing happens on the calling thread before the Observable exists, so invalid JSON or a
        // missing "event" key throws here from JSONObject and nothing is dispatched.
        val jsonObject = JSONObject(jsonStr)
        // Methods marked @JavascriptInterface are called on a WebView background thread, so the
        // event is observed on the main thread before any activity is started. No error consumer
        // is passed to subscribe.
        Observable.just(jsonObject["event"])
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { event: Any? ->
                    Log.d(TAG, "callNative jsonStr_$jsonStr")
                    // The event is Any?, so these comparisons match only when the JSON value is a
                    // string; for example a numeric event matches no branch and nothing happens.
                    if (event == "toKYC") {
                        // 去KYC
                        context?.startActivity(Intent(context, VerifiedActivity::class.java))
                    } else if (event == "toTrade") {
                        // 去现货交易
                        // 默认BTC/USDT
                        var defaultCoinMarket = "BTC/USDT"
                        // If "data" is absent, the lookup throws and the default BTC/USDT stays;
                        // if "data" is a JSON null, toString gives the text "null", which is then
                        // passed as the market.
                        try {
                            val data = jsonObject["data"].toString()
                            defaultCoinMarket = data
                        } catch (e: Exception) {
                        }
                        // MainActivity receives the page index as the string "2", not an Int,
                        // alongside the market and buy mode.
                        context?.startActivity(
                            Intent(context, MainActivity::class.java)
                                .putExtra("coinMarket", defaultCoinMarket)
                                .putExtra("buy_mode", true)
                                .putExtra("main_page_index", "2")
                        )
                    } else if (event == "toContract") {
                        // 去合约
                        // 默认BTCUSDT
                        var defaultCoinMarket = "BTCUSDT"
                        // Same fallback as toTrade, but the default market is written without a
                        // slash.
                        try {
                            val data = jsonObject["data"].toString()
                            defaultCoinMarket = data
                        } catch (e: Exception) {
                        }
                        // Differs from toTrade only in the market format and page index "3".
                        context?.startActivity(
                            Intent(context, MainActivity::class.java)
                                .putExtra("coinMarket", defaultCoinMarket)
                                .putExtra("buy_mode", true)
                                .putExtra("main_page_index", "3")
                        )
                    } else if (event == "toShare") {
                        // 去分享
                        if (context != null && isLoginOrToLogin(true)) {
                            // Reached only when a context exists and isLoginOrToLogin(true)
                            // returns true.
                            context?.startActivity(
                                Intent(context, ShareAdActivity::class.java)
                                    .putExtra("share_type", ShareType.Register.type)
                            )
                        }
                    } else if (event == "toLogin") {
                        // 去登录
                        var redirectUrl = ""
                        try {
                            // "data" must itself be a JSON object holding "redirect"; otherwise
                            // redirectUrl stays empty and login still opens, with an empty
                            // redirect.
                            val dataJson = JSONObject(jsonObject["data"].toString())["redirect"]
                                .toString()
                            redirectUrl = dataJson
                        } catch (e: Exception) {
                        }
                        Log.d(TAG, "toLogin_dataJson: $redirectUrl")
                        // Login is opened through the ARouter path, and isWebOpen marks that the
                        // request came from a web page.
                        ARouter.getInstance().build("/user/Login")
                            .withString("redirectUrl", redirectUrl)
                            .withBoolean("isWebOpen", true)
                            .navigation()
                    } else if (event == "toRegister") {
                        // 去注册
                        ARouter.getInstance().build("/user/Register").navigation()
                    } else if (event == "toBack" || event == "toHome") {
                        // 首页
                        ARouter.getInstance().build("/main/Main").navigation()
                    } else if (event == "toRecharge") {
                        // 充值
                        context?.startActivity(
                            Intent(
                                context,
                                DepositSelectActivity::class.java
                            )
                        )
                    } else if (event == "toInvited") {
                        // 去邀请
                        context?.startActivity(
                            Intent(
                                context,
                                InvitationRewardActivity::class.java
                            )
                        )
                    } else if (event == "toHold") {
                        // 去持有
                        val bundle = Bundle().apply {
                            // Uses the same page index "3" as toContract, but goes through ARouter
                            // with onlyTab set instead of passing a market.
                            putString("main_page_index", "3")
                            putBoolean("onlyTab", true)
                        }
                        ARouter.getInstance().build("/main/Main").with(bundle)
                            .navigation()
                    } else if (event == "openBrowser") {
                        // 打开浏览器
                        val type: Type =
                            object : TypeToken<JSBridgeEntry<UrlEntry?>?>() {}.type
                        // The whole original jsonStr is parsed again with Gson into a typed entry,
                        // separate from the JSONObject used by the other branches.
                        val entry: JSBridgeEntry<UrlEntry> =
                            Gson().fromJson<JSBridgeEntry<UrlEntry>>(jsonStr, type)
                        // A data.type of "outside", in any letter case, selects openBrowserNew;
                        // any other type, or no type at all, falls through to openBrowser with the
                        // same url.
                        if (entry.data?.type != null && entry.data?.type.equals(
                                "outside",
                                ignoreCase = true
                            )
                        ) {
                            CommonUtils.openBrowserNew(context, entry?.data?.url)
                        } else {
                            CommonUtils.openBrowser(context, entry?.data?.url)
                        }
                    } else if (event == "toRouter") {
                        // 跳转路由对应路由
                        var routeUrl = ""
                        try {
                            // "data" is taken as a raw string; if it is an object, its JSON text
                            // becomes the route.
                            val dataJson = jsonObject["data"].toString()
                            routeUrl = dataJson
                        } catch (e: Exception) {
                        }
                        // An empty route, from a missing "data" field, is only logged; no
                        // navigation happens.
                        if (routeUrl.isNotEmpty()) {
                            RouteHelper.linkJump(routeUrl)
                        } else {
                            LogUtils.e("web link to App error: routeUrl is empty")
                        }
                    } else if (event == "downloadImage") {
                        // 下载图片
                        // {"event":"downloadImage", "data": { "image": '' } }
                        var imageBase64 = ""
                        try {
                            val dataJson = jsonObject["data"].toString()
                            // "data" must be an object with an "image" field; a failure at either
                            // step leaves the string empty, which leads to the failure toast
                            // below.
                            imageBase64 = JSONObject(dataJson)["image"].toString()
                        } catch (e: Exception) {
                        }
                        if (TextUtils.isEmpty(imageBase64)) {
                            ToastUtils.showShort(R.string.common_save_fail)
                            // return@subscribe leaves only this lambda, ending handling of this
                            // one event.
                            return@subscribe
                        }

                        // Strips a data-URL prefix. For "data:image/png;base64,..." the comma is
                        // at index 21, so decoding starts at 22. Without a comma, indexOf gives
                        // -1, plus 1 is 0, and the whole string is decoded.
                        val base64Str = imageBase64.substring(
                            imageBase64.indexOf(",") + 1,
                            imageBase64.length
                        )
                        val bytes = try {
                            // Base64.decode throws IllegalArgumentException on malformed input,
                            // for example bad padding; that case shows the failure toast.
                            Base64.decode(base64Str, Base64.DEFAULT)
                        } catch (e: IllegalArgumentException) {
                            ToastUtils.showShort(R.string.common_save_fail)
                            return@subscribe
                        }
                        // decodeByteArray returns null when the bytes are not a decodable image,
                        // which is handled below.
                        var bitmap: Bitmap? = BitmapFactory.decodeByteArray(
                            bytes, 0, bytes.size
                        )
                        // With a null context, neither a save nor a toast happens.
                        context?.let {
                            try {
                                if (bitmap != null) {
                                    saveRQCodePicture(bitmap, it)
                                } else {
                                    ToastUtils.showShort(R.string.common_save_fail)
                                }
                            } catch (e: Exception) {
                                ToastUtils.showShort(R.string.common_save_fail)
                            }
                        }
                    } else if (event == "toCertificateReserves") {
                        // 跳储备金证书
                        val intent = Intent(context, FlutterContainerActivity::class.java)
                        // FlutterContainerActivity reads this extra to choose the route it opens.
                        intent.putExtra(
                            "route",
                            "/asset_certificate_list"
                        )
                        // Only starting the activity is guarded by the null check.
                        context?.startActivity(intent)
                    } else if (event == "toTransfer") {
                        // 跳转到资金划转
                        var coinName = ""
                        try {
                            val dataJson = jsonObject["data"].toString()
                            coinName = JSONObject(dataJson)["coinName"].toString()
                        } catch (e: Exception) {
                        }
                        // Looks up the coin by exact name; an empty name, no match or a null
                        // config list gives null, which is sent as MARKET_ID -1.
                        var coinId: Int? = getCoinConfigs()?.firstOrNull {
                            it.coinName == coinName
                        }?.coinId

                        // The context only gates the navigation; ARouter is not given it.
                        context?.let {
                            ARouter.getInstance().build("/main/transfer")
                                .withInt("ACCOUNT_TYPE", 1)
                                .withString("TRANSFER_REQUEST_CODE", coinName)
                                .withInt("MARKET_ID", coinId ?: -1)
                                .navigation()
                        }
                    }
                }
            )
    }

    /**
     * 保存图片到相册
     */
    fun saveRQCodePicture(bitmap: Bitmap, context: Context) {
        // Loading is shown through BaseActivity, so any other context type gets an immediate
        // failure toast instead.
        if (context !is BaseActivity<*, *>) {
            ToastUtils.showShort(context.resources.getString(R.string.common_save_fail))
            return
        }
        // Posts to the UI thread; from callNative this is already the main thread.
        context?.runOnUiThread {
            // Every later path clears this indicator: save success, save error and permission
            // denial each call loadingState(false).
            loadingState(context, true)
            context?.let {
                // Wrapped in a lambda so the direct path and the permission path share one save
                // routine. It runs only when called.
                val save = {
                    ImageUtil.saveToGallery(it, bitmap)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                // Success and error both clear the loading state, so the indicator
                                // does not stay on after an attempt.
                                ToastUtils.showShort(context.resources.getString(R.string.save_success_and_share))
                                loadingState(context, false)
                            },
                            { t: Throwable? ->
                                ToastUtils.showShort(
                                    context.resources.getString(R.string.common_save_fail)
                                )
                                loadingState(context, false)
                            }
                        )
                }
                // Storage permissions are only requested up to Android 10; newer versions save
                // straight away.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    save()
                    // Leaves the let block so no permission prompt follows a direct save.
                    return@let
                }
                // Both storage permissions must be granted; a partial grant counts as denial.
                PermissionX.init(it)
                    .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            save()
                        } else {
                            // Denial shows the failure toast and clears the loading state without
                            // saving.
                            ToastUtils.showShort(context.resources.getString(R.string.common_save_fail))
                            loadingState(context, false)
                        }
                    }
            }
        }

    }

    /**
     * Shows or hides the activity's loading indicator according to the flag.
     */
    fun loadingState(activity: BaseActivity<*, *>, isShow: Boolean) {
        if (isShow) {
            activity.showLoading()
        } else {
            activity.hideLoading()
        }
    }

    companion object {
        /**
         * Tag used for the Log.d calls in callNative.
         */
        private const val TAG = "WebViewInterface"
    }

    /**
     * JS并发执行处理
     */
    private fun callJS() {
        // evaluateJavascript must be called on the UI thread, so it is launched on the Main
        // dispatcher. It calls winMes.emit with fixed arguments and ignores the result.
        GlobalScope.launch(Dispatchers.Main) {
            webView?.evaluateJavascript("javascript:winMes.emit('test', 112)", null)
        }
    }
}

/**
 * 给url追加参数，已存在时替换参数值
 */
fun addAndCheckUrl(url: String, paramKey: String, paramValue: String): String {
    Log.d("addAndCheckUrl", "url: $url, paramKey: $paramKey, paramValue: $paramValue")
    // null means the key is absent; an empty string means the key is present with an empty value.
    val currentValue = urlParamValue(url, paramKey)
    if (currentValue == paramValue) {
        // Unchanged value: the same string is returned, so the URL is not rebuilt.
        return url
    }
    val builder = StringBuilder(url)
    if (currentValue == null) {
        builder.append(if (!url.contains("?")) "?" else "&").append(paramKey)
        Log.d("addAndCheckUrl", "paramValue: $paramValue")
        return builder.append("=$paramValue").toString()
    }
    if (url.contains("&$paramKey=")) {
        // The value is known to differ here, so in effect this check only skips an empty new
        // value, which leaves the old value in place.
        if (currentValue != paramValue && paramValue.isNotEmpty()) {
            val oldParam = "&$paramKey="
            val start = builder.indexOf(oldParam)
            // 替换到下一个参数之前，去掉旧的参数值
            var end = builder.indexOf("&", start + oldParam.length)
            // Replaces up to the next & or to the end. For "?b=1&lang=zh&c=2" with lang=en, the
            // result is "?b=1&lang=en&c=2".
            if (end < 0) end = builder.length
            builder.replace(start, end, "&$paramKey=$paramValue")
        }
    }
    // Handles the key as the first parameter. Both blocks run if the key appears after both ? and
    // &, and each replaces only its first occurrence.
    if (url.contains("?$paramKey=")) {
        if (currentValue != paramValue && paramValue.isNotEmpty()) {
            val oldParam = "?$paramKey="
            val start = builder.indexOf(oldParam)
            var end = builder.indexOf("&", start + oldParam.length)
            if (end < 0) end = builder.length
            builder.replace(start, end, "?$paramKey=$paramValue")
        }
    }
    Log.d("addAndCheckUrl", "resultUrl: $builder")
    // Returns the possibly rewritten builder; with an empty new value on an existing key, this is
    // the original URL.
    return builder.toString()
}

private fun urlParamValue(url: String, paramKey: String): String? {
    return Regex("[?&]" + Regex.escape(paramKey) + "=([^&#]*)").find(url)?.groupValues?.get(1)
}
