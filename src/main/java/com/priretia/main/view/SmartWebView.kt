package com.priretia.main.view

import android.content.Context
import android.graphics.Canvas
import android.webkit.WebView

/**
 * The shared WebView of the in-app browser (WebViewManager keeps one instance). It tells its
 * DrawListener once a frame has been drawn, which the browser takes as "page shown".
 */
class SmartWebView(context: Context, private val drawListener: DrawListener?) : WebView(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawListener?.onDrawFinish()
    }
}
