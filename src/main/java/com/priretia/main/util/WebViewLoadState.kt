package com.priretia.main.util

/**
 * Load events of the shared WebView (WebViewManager): a page has started loading (with its url),
 * and the page has been drawn.
 */
interface WebViewLoadState {
    fun onLoadStart(url: String)
    fun onLoadFinish()
}
