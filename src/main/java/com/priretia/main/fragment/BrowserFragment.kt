/*
 * Hosts a SmartWebView in a fragment, loads a URL taken from the host activity's intent, and sends
 * the USDT asset amount into the page through window.postMessage. onCreateView calls initView,
 * which builds the final URL (optional query parameters, H5 host swap) and attaches the WebView.
 * It then registers with EventBus and listens to the RxBus LoadUrlEvent stream and the
 * AssetInfoManager.tradeUsdAmount flow. EventBus events drive the progress bar and the image
 * picker, whose result returns through onActivityResult into the shared uploadMessage callbacks.
 * onDestroyView undoes the registrations, disposes the subscription, cancels the flow job and
 * calls recycle.
 */
package com.priretia.main.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.galvavex.common.core.FunctionScope
import com.priretia.main.R
import com.priretia.main.asset.AssetInfoManager
import com.priretia.main.databinding.FragmentBrowserBinding
import com.priretia.main.units.webviewhelper.addAndCheckUrl
import com.priretia.main.util.JsProtocol
import com.priretia.main.util.OpenImageFileEvent
import com.priretia.main.util.WebViewLoadState
import com.priretia.main.util.WebViewProgress
import com.priretia.main.util.obtain
import com.priretia.main.util.recycle
import com.priretia.main.util.uploadMessage
import com.priretia.main.util.uploadMessageAboveL
import com.priretia.main.view.SmartWebView
import com.priretia.main.viewmodel.BrowserVm
import com.priretia.mvvmhabit.data.LoadUrlEvent
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseLF1
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.getLang
import com.priretia.mvvmhabit.utils.getZendeskLangStr
import com.priretia.mvvmhabit.utils.domain.AppHostUtils
import com.priretia.mvvmhabit.utils.domain.doHost
import com.priretia.mvvmhabit.utils.domain.replaceH5Host
import com.google.gson.Gson
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.KLog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements WebViewLoadState and passes itself to obtain() when the WebView is created in
 * initView.
 */
class BrowserFragment : BaseLF1<FragmentBrowserBinding, BrowserVm>(), WebViewLoadState {

    override fun initArgument(): Int {
        return 0
    }

    override fun initVM(): Class<BrowserVm> = BrowserVm::class.java

    override fun initServerResponse(common: CommonResponse<*>): Int { return 0 }

    override fun initLazyFlow(): Int {
        return 0
    }

    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_browser

    /**
     * Created in initView through obtain(). It stays null when no activity is attached, so every
     * use goes through a null-safe call.
     */
    private var webView: SmartWebView? = null
    private var parentView: View? = null
    private var loadUrlDisposable: Disposable? = null
    private var assetJob: Job? = null
    private var pageLoadingProgressBar: ProgressBar? = null
    /**
     * Holds the intent's "url" extra, possibly rewritten by setCommonParams and replaceH5Host. It
     * is an empty string when the extra is missing, and loadAsset tests it.
     */
    private var homeUrl = ""
    /**
     * Used only as a substring test: any URL containing it forces the title bar on and skips the
     * common query parameters.
     */
    val ZENDESK_HOST = "zendesk.com"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView needs this returned root to find browserFl and progressBar1, so it runs right
        // after the base inflation.
        parentView = super.onCreateView(inflater, container, savedInstanceState)
        initView(parentView)

        // Pairs with unregister in onDestroyView; the @Subscribe methods below receive events only
        // between the two calls.
        EventBus.getDefault().register(this)

        val toObservables =
            RxBus.getDefault().toObservable(LoadUrlEvent::class.java)
        // For each LoadUrlEvent, the event's url is checked by loadAsset. On a match, the current
        // tradeUsdAmount value is sent to the page as a JsProtocol message of type
        // updateUSDTAsset.
        loadUrlDisposable = toObservables.subscribe { (url) ->
            if (loadAsset(url)) {
                val usdt = AssetInfoManager.tradeUsdAmount.value
                val data = JsProtocol("updateUSDTAsset", usdt)
                val jsonString = Gson().toJson(data)
                // The JSON is placed inside single quotes in the script, so the page receives it
                // as a string.
                webView?.evaluateJavascript(
                    "window.postMessage('${jsonString}')",
                    null
                )
            }

        }


        // Collects every emission of tradeUsdAmount. The job is kept so that onDestroyView can
        // cancel it.
        assetJob = FunctionScope.launch {
            AssetInfoManager.tradeUsdAmount.collect { usdt ->
                withContext(Dispatchers.Main) {
                    // With no argument, loadAsset checks homeUrl only, so a page whose homeUrl
                    // contains superNode or eco receives every new amount.
                    if (loadAsset()) {
                        Log.d("BrowserFragment", "onResume homeUrl: $homeUrl, usdt: $usdt")
                        val data = JsProtocol("updateUSDTAsset", usdt)
                        val jsonString = Gson().toJson(data)
                        webView?.evaluateJavascript(
                            "window.postMessage('${jsonString}')",
                            null
                        )
                    }
                }
            }

        }

        Log.d("BrowserFragment", "onResume homeUrl: $homeUrl")

        return parentView
    }

    override fun onResume() {
        super.onResume()
        // Requests a trade-asset refresh only for pages that loadAsset accepts.
        if (loadAsset()) AssetInfoManager.getTradeAsset()
    }

    override fun onLoadStart(url: String) {
        // Any loading URL containing "blank", for example about:blank, closes the page through
        // finishPage.
        if (url.contains("blank")) {
            finishPage()
        }
    }

    override fun onLoadFinish() {
    }


    private fun initView(rootView: View?) {

        // All setup depends on the host activity's intent. With no activity attached, nothing is
        // loaded and webView stays null.
        activity?.let {
            val intent = it.intent
            homeUrl = intent.getStringExtra("url") ?: ""
            var canShowTitle = intent.getBooleanExtra("show_title_bar", false)
            val pageTitle = it.intent.getStringExtra("title")
            // A missing or empty title extra leaves the header's title unchanged.
            if (pageTitle != null && pageTitle.isNotEmpty()) {
                binding.headerView.setTitle(pageTitle)
            }
            // Order matters: the Zendesk check forces the title bar on, then hideTitleBar
            // overrides it. A Zendesk URL containing hideTitleBar therefore shows no title bar.
            if (homeUrl.contains(ZENDESK_HOST)) {
                canShowTitle = true
            }
            if (homeUrl.contains("hideTitleBar")) {
                canShowTitle = false
            }
            Log.d(TAG, "initView->" + homeUrl + " " + (canShowTitle))
            val isUrlSetParams = intent.getBooleanExtra("url_is_set_params", false)
            // Parameters are added only when the caller sets url_is_set_params and the URL is
            // non-empty.
            if (isUrlSetParams && !TextUtils.isEmpty(homeUrl)) {
                homeUrl = setCommonParams(homeUrl)
            }
            Log.d(TAG, "initView->setCommonParams() " + homeUrl)

            initProgressBar(rootView)
            binding.showTitleBar = canShowTitle
            //添加WebView
            activity?.let { currentActivity ->
                webView = obtain(currentActivity, this)
            }

            val webViewContainer: FrameLayout? = rootView?.findViewById(R.id.browserFl)
            if (activity != null) {
                webView?.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        android.R.color.transparent
                    )
                )
                webView?.setBackgroundResource(android.R.color.transparent)
            }
            // A view can have only one parent, so the WebView is detached from any current parent
            // first. Otherwise addView would throw IllegalStateException.
            webView?.let { smartWebView ->
                val parent: ViewParent? = smartWebView.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(smartWebView)
                }
            }
            webViewContainer?.addView(
                webView,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )

            webView?.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                isEnabled = true
            }
            // Remote WebView debugging follows the app's FLAG_DEBUGGABLE, so it is on only in
            // debuggable builds.
            WebView.setWebContentsDebuggingEnabled((it.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

            val start = System.currentTimeMillis()

            // 替换为当前的 H5 域名
            if (!homeUrl.contains("evmevex.zendesk.com")) {
                // For every URL except the one Zendesk subdomain, the H5 host is swapped for the
                // current web host. Nothing changes when that host or its doHost() form is empty,
                // or when the URL already contains it.
                val h5Host = AppHostUtils.instance.getCurWebHost()
                if (!TextUtils.isEmpty(h5Host)) {
                    val host = h5Host.doHost()
                    if (!TextUtils.isEmpty(host) && !homeUrl.contains(host)) {
                        homeUrl = homeUrl.replaceH5Host(host)
                    }
                }
            }
            webView?.loadUrl(homeUrl)
            Log.d(TAG, "加载的url->${homeUrl}")
            Log.d(
                TAG,
                "时间——> " + System.currentTimeMillis() + "   花费时间——>" + (System.currentTimeMillis() - start)
            )
        }


}

    private fun initProgressBar(rootView: View?) {
        pageLoadingProgressBar = rootView?.findViewById(R.id.progressBar1)
        // Progress runs from 0 to 100 to match WebViewProgress events, where 100 hides the bar
        // after a delay.
        pageLoadingProgressBar?.max = 100
        val activity = activity
        if (activity != null) {
            val progressBarDrawable = ContextCompat.getDrawable(
                activity,
                R.drawable.color_progressbar
            )
            pageLoadingProgressBar?.setProgressDrawable(progressBarDrawable)
        }
    }

    /**
     * Decision order: a Zendesk URL other than the named subdomain is returned untouched. That
     * subdomain gets zh-cn replaced by getZendeskLangStr() and is then returned without
     * parameters. Every other URL gets locale, winId, platform, hideHeader and token through
     * addAndCheckUrl.
     */
    private fun setCommonParams(localUrl: String): String {
        var url = localUrl
        if (url.contains(ZENDESK_HOST) && "evmevex.zendesk.com" !in url) {
            return url
        }
        if ("evmevex.zendesk.com" in url) {
            url = url.replace("zh-cn", getZendeskLangStr())
        }
        if (url.contains(ZENDESK_HOST)) {
            return url
        }
        val language = getLang(requireContext()).langName
        url = addAndCheckUrl(url, "locale", language)
        url =
            addAndCheckUrl(url, "winId", System.currentTimeMillis().toString() + "")
        url = addAndCheckUrl(url, "platform", "android")
        url = addAndCheckUrl(url, "hideHeader", "false")
        // 基础参数 add token
        url = addAndCheckUrl(url, "token", GM.getToken())
        return url

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var results: Uri? = null

        KLog.e(TAG, "onActivityResult, requestCode:$requestCode,resultCode:$resultCode")
        // 1000 is the request code used by openImageChooserActivity. With no pending file
        // callback, nothing can receive the result, so it is dropped.
        if (requestCode == 1000 && activity != null) {
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return
            }
            if (data != null && resultCode == Activity.RESULT_OK) {
                results = data.data
            }
            // The array-based callback takes precedence. The single-Uri callback gets data.data,
            // or null on cancel or missing data, and is cleared so it fires only once.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(results)
                uploadMessage = null
            }
        }
    }

    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 1000 && uploadMessageAboveL != null) {
            var results = arrayListOf<Uri>()
            if (resultCode == Activity.RESULT_OK && intent != null) {
                var dataString = intent.dataString
                val clipData = intent.clipData
                results.clear()
                // Multi-select results come from clipData, and a non-null dataString is appended
                // after them. On cancel or a null intent, an empty array is delivered.
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        val uri = item.uri
                        results.add(uri)
                    }
                }
                if (dataString != null) results.add(Uri.parse(dataString))
            }
            uploadMessageAboveL?.onReceiveValue(results.toTypedArray())
            // Cleared in every case so that a later chooser starts with a fresh callback.
            uploadMessageAboveL = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Teardown mirrors onCreateView: unregister from EventBus, dispose the RxBus subscription,
        // cancel the asset job, then call recycle().
        EventBus.getDefault().unregister(this)
        loadUrlDisposable?.dispose()
        loadUrlDisposable = null
        assetJob?.cancel()
        recycle()
        if (parentView != null) parentView = null
    }

    private fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(
            Intent.createChooser(i, "Image Chooser"),
            1000
        )
    }

    /**
     * 更新URL
     * @param url 需要更新的url
     */
    fun reloadUrl(vararg url: String?) {
        // Only a non-empty first argument has any effect. It replaces homeUrl and reloads the page
        // the WebView currently shows, while extra arguments are ignored. Nothing happens before
        // initView has created the WebView.
        KLog.d(TAG, "reloadUrl")
        if (webView == null) {
            return
        }
        if (url.isNotEmpty() && !TextUtils.isEmpty(url[0])) {
            homeUrl = url[0] ?: ""
            webView?.reload()
        }
    }
    private fun loadAsset(url: String? = null) : Boolean {
        val loadUrl = url ?: homeUrl
        // Returns true when url (or homeUrl if url is null) contains superNode, or when homeUrl
        // contains eco whatever the argument. For example, loadAsset("a/superNode") is true, and
        // with homeUrl "b/eco" any argument gives true.
        return loadUrl.contains("superNode") || homeUrl.contains("eco")
    }

    //点击返回上一页面而不是退出浏览器
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes Back only while the WebView has history; returning false leaves the key to the
        // caller.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView!!.canGoBack()) {
            Log.d(TAG, "canGoBack")
            webView?.goBack()
            return true
        }
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: OpenImageFileEvent) {
        // isOpen is compared with true, so a null value counts as false.
        if (msg.isOpen == true) {
            openImageChooserActivity()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: WebViewProgress?) {
        // A null event sets progress to 0 and shows the bar. Values below 100 show it, and exactly
        // 100 hides it one second later on Main.
        pageLoadingProgressBar?.progress = msg?.progress ?: 0
        if ((msg?.progress ?: 0) < 100) pageLoadingProgressBar?.visibility = View.VISIBLE
        if (msg?.progress == 100) {
            FunctionScope.launch(Dispatchers.IO) {
                delay(1000)
                withContext(Dispatchers.Main) { pageLoadingProgressBar?.visibility = View.INVISIBLE }
            }
        }
    }

    companion object {
        private const val TAG = "webViewManager"
        private const val BROWSER_URL = "browser_url"
        /**
         * Stores url in the arguments under BROWSER_URL; initView, however, reads its URL from the
         * host activity intent's "url" extra.
         */
        fun instance(url: String): BrowserFragment {
            val fragment = BrowserFragment()
            val bundle = Bundle()
            bundle.putString(BROWSER_URL, url)
            fragment.arguments = bundle
            return fragment
        }
    }


}
