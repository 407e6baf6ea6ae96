/*
 * Keeps one shared SmartWebView for the process and hands it out to callers instead of building a
 * new view each time. The first prepare call runs create, which wires a client that serves
 * /assets/ URLs from app assets and cancels SSL errors, and a chrome client that posts progress
 * and file-chooser events on EventBus; finished pages are announced on RxBus. obtain stores the
 * caller's load listener, prepares the view, clears its history and resumes its timers. recycle
 * stops, blanks and detaches the view but keeps it for reuse, while destroy drops it so the next
 * prepare builds a new one.
 */
package com.priretia.main.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewClientCompat

import com.priretia.main.units.webviewhelper.WebViewInterface
import com.priretia.main.view.DrawListener
import com.priretia.main.view.SmartWebView
import com.priretia.mvvmhabit.app.AppApplication
import com.priretia.mvvmhabit.data.LoadUrlEvent
import com.priretia.mvvmhabit.game.GM

import me.goldze.mvvmhabit.bus.RxBus

import org.greenrobot.eventbus.EventBus

const val TAG = "webViewManager"
const val FILE_CHOOSER_RESULT_CODE = 1000

/**
 * Null until the first prepare and again after destroy.
 */
var webViewInstance: SmartWebView? = null

/**
 * Kept so prepare can swap in a newer context without rebuilding the view.
 */
private var javaScriptInterface: WebViewInterface? = null
/**
 * Replaced on every obtain, so only the latest caller receives start and finish callbacks.
 */
private var loadListener: WebViewLoadState? = null
var uploadMessage: ValueCallback<Uri>? = null
/**
 * Holds the pending file-chooser callback until whichever receiver handles OpenImageFileEvent uses
 * it.
 */
var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

private fun create(context: Context): SmartWebView {
    // The view is built on the application context, and the passed context goes only to
    // WebViewInterface.
    val applicationContext = AppApplication.instance.applicationContext
    // Load finish is reported when SmartWebView signals a finished draw, not from onPageFinished.
    val drawListener = object : DrawListener {
        override fun onDrawFinish() {
            loadListener?.onLoadFinish()
        }
    }
    val webView = SmartWebView(applicationContext, drawListener)

    //绑定H5
    javaScriptInterface = WebViewInterface(context, webView)
    val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(AppApplication.instance.applicationContext))
            .build()
    webView.webViewClient = object : WebViewClientCompat() {
        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
            Log.d(TAG, "onLoadResource")
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            Log.d(TAG, "shouldOverrideUrlLoading")
            // Returning false lets the WebView load every URL itself.
            return false
        }
        
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // JavaScript is switched on here and in onPageFinished as well as in the settings
            // block.
            view.settings.javaScriptEnabled = true
            Log.d(TAG, "onPageStarted_${url}")
            loadListener?.onLoadStart(url)
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            view.settings.javaScriptEnabled = true
            super.onPageFinished(view, url)
            Log.d(TAG, "onPageFinished ——>${url}")
            // Page completion goes over RxBus while progress uses EventBus, so listeners must
            // subscribe to the matching bus.
            RxBus.getDefault().post(LoadUrlEvent(url))
        }
        private fun setWebSessionStorage() {
            webView.evaluateJavascript("sessionStorage.setItem('token', ${GM.getToken()});", null)
        }
        

        //本地assets资源由assetLoader处理
        override fun shouldInterceptRequest( view: WebView?, request: WebResourceRequest): WebResourceResponse? {
            Log.d(TAG, "shouldInterceptRequest")
            return assetLoader.shouldInterceptRequest(request.url)
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)

            Log.d(TAG, "doUpdateVisitedHistory_${url}")
        }

        //SSL错误时不继续加载
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) { handler.cancel() }
    }

    webView.webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Posts each progress value, 0 to 100, as it changes.
            EventBus.getDefault().post(WebViewProgress(newProgress))
            super.onProgressChanged(view, newProgress)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            Log.d(TAG, "onConsoleMessage:${consoleMessage.message()}")
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
            return super.onJsConfirm(view, url, message, result)
        }

        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            return super.onJsAlert(view, url, message, result)
        }

        override
        fun onShowFileChooser( webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
            // A new request overwrites any earlier pending callback; returning true tells the
            // WebView the app will deliver the result.
            uploadMessageAboveL = filePathCallback
            EventBus.getDefault().post(OpenImageFileEvent(true))
            return true
        }
        
        
    }

    //方法提供给js调用
    javaScriptInterface?.let {
        // Page scripts reach these methods as window.app.
        webView.addJavascriptInterface(it, "app")
    }
    webView.settings.apply {
        layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        loadWithOverviewMode = //缩放至屏幕的大小
                true
        setSupportZoom(true) //支持缩放
        useWideViewPort = // 将图片调整到适合webview的大小
                true
        setSupportMultipleWindows(false) //多窗口
        // Replaces the whole user agent string rather than appending to it.
        userAgentString = "android"
        cacheMode = WebSettings.LOAD_DEFAULT
        databaseEnabled = true
        domStorageEnabled = true
        setAllowUniversalAccessFromFileURLs(true)
        webView.settings.javaScriptEnabled = true
        allowFileAccess = false //禁止访问文件
        setAllowContentAccess(false)
        javaScriptCanOpenWindowsAutomatically = true //支持自动打开新窗口
        pluginState = WebSettings.PluginState.ON_DEMAND
    }
    val manager = CookieManager.getInstance();
    // Third-party cookie acceptance is set per view, so it must be applied to this instance.
    manager.setAcceptThirdPartyCookies(webView, true)
    return webView
}

fun prepare(context: Context){
    if (webViewInstance == null) {
      webViewInstance = create(context)
    }else{
      //context有更新，重新绑定
        javaScriptInterface?.context = context
    }
}
fun obtain(context: Context, listener: WebViewLoadState): SmartWebView? {
    loadListener = listener
 
    prepare(context)
    // Clearing history keeps back navigation from reaching pages left by a previous caller.
    webViewInstance?.clearHistory()
    // Undoes pauseTimers from recycle; WebView timers are global to every WebView in the process.
    webViewInstance?.resumeTimers()
    return  webViewInstance
}

fun recycle() {
    try {
        Log.d(TAG, "recycle()")
        webViewInstance?.let {
            it.stopLoading()
            it.clearHistory()
            it.pauseTimers()
            // Loading an empty HTML document blanks the page while the instance stays alive for
            // reuse.
            it.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null)
            val parentView = it.getParent()
            if (parentView != null) {
                Log.d(TAG, "parent != null")
                (parentView as ViewGroup).removeView(webViewInstance)
            }
        }
    } catch (exception: java.lang.Exception) {
        // Any failure during recycling is printed and swallowed.
        exception.printStackTrace()
    }
}

fun destroy() {
    webViewInstance?.removeAllViews()
    // A destroyed WebView cannot be reused, so the reference is cleared and the next prepare
    // creates a fresh one.
    webViewInstance?.destroy()
    webViewInstance = null
}
