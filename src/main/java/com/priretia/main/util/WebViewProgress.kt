package com.priretia.main.util

/**
 * Carries a progress value from 0 to 100, posted on EventBus.
 */
data class WebViewProgress(var progress: Int)
