package com.priretia.main.util

/**
 * JavaScript发送给Android的信息
 */
data class JsProtocol(var event: String, var data: String)
