/*
 * Sends app settings such as language, environment, domain and token to Dart over one
 * MethodChannel stored in a file-level variable. initialize must run first. Until it does, every
 * send2Flutter call silently does nothing, because the channel is null.
 */
package com.priretia.mvvmhabit.flutter

import android.content.Context
import android.util.Log

import com.priretia.mvvmhabit.game.UrlType
import com.priretia.mvvmhabit.utils.getLang

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

import me.goldze.mvvmhabit.http.interceptor.BaseInterceptor
import me.goldze.mvvmhabit.utils.SPUtils

private const val METHOD_CHANNEL = "native_method_channel"
private var methodChannel: MethodChannel? = null

/// 初始化
fun initialize(flutterEngine: FlutterEngine) {
    methodChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, METHOD_CHANNEL)
}

/// 更新Flutter语言
fun setLanguage2Flutter(context: Context) {
    val lang = getLang(context).langName
    // Only "zh_tw" is rewritten, to "zh_TW". Every other language name passes through unchanged.
    val newLang = if (lang == "zh_tw") {
        "zh_TW"
    } else {
        lang
    }
    Log.d("setLanguage2Flutter", "lang: $newLang")
    send2Flutter(method = ChannelMethod.Language, args = newLang)
}

/// 发送当前环境
fun setEnv2Flutter() {
    // A missing URL_TYPE entry falls back to the release key and so reports "production". Any key
    // other than release or UAT reports "test".
    val urlType = SPUtils.getInstance().getString(
        "URL_TYPE",
        UrlType.ReleaseUrl.key
    )
    val env = when(urlType) {
        UrlType.ReleaseUrl.key -> {
            "production"
        }
        UrlType.UatUrl.key -> {
            "uat"
        }
        else -> {
            "test"
        }
    }
    send2Flutter(method = ChannelMethod.Environment, args = env)
}

/// 设置Flutter域名
fun setDomain2Flutter(domain: String) {
    Log.d("setDomain2Flutter", "domain: $domain")
    send2Flutter(method = ChannelMethod.Domain, args = domain)
}

/// 从URL中提取域名
fun extractDomainFromUrl(url: String): String? {
    val regex = Regex("""https?://([^/]+)""")
    val matchResult = regex.find(url)
    return matchResult?.groupValues?.get(1)
}

/// 更新Flutter Token
fun setToken2Flutter() {
    val token = BaseInterceptor.myHeader.token
    // A null token throws here before anything is sent.
    send2Flutter(method = ChannelMethod.Token, args = token!!)
}

/// 获取当前methodChannel对象
fun getMethodChannel(): MethodChannel? {
    return methodChannel
}

/// 发送数据到到Flutter
fun send2Flutter(method: ChannelMethod, args: String) {
    methodChannel?.invokeMethod(method.methodName, args)
}
