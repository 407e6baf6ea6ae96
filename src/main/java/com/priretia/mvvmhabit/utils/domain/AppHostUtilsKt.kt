/*
 * String helpers that swap the host in the default NPC URLs for a given host, and extract host or
 * domain parts from URL strings. An empty receiver returns the default URL unchanged. Parsing uses
 * OkHttp's HttpUrl and falls back to plain string handling when it fails.
 */
@file:JvmName("AppHostUtilsKt")

package com.priretia.mvvmhabit.utils.domain

import android.util.Log
import com.alibaba.android.arouter.utils.TextUtils
import com.priretia.mvvmhabit.game.NPC
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.net.URL

/**
 * Replaces the first occurrence of the default URL's top private domain with the receiver.
 */
fun String.replaceUrl(): String {
    return if (isEmpty())NPC.URL else NPC.URL.replaceFirst(NPC.URL.doMain(), this)
}

fun String.replaceHost(): String {
    return if (isEmpty())NPC.URL else NPC.URL.replaceFirst(NPC.URL.toHttpUrlOrNull()?.host ?: this, this)
}

fun String.replaceWs(): String {
    return if (isEmpty())NPC.BASE_WS_URL else {
        val host = NPC.BASE_WS_URL.toHttpUrlOrNull()?.host ?: this
        Log.d("AppHostUtils", "baseWs: $host")
        NPC.BASE_WS_URL.replaceFirst(host, this)
    }
}

fun String.replaceH5Host(): String {
    return if (isEmpty())NPC.URL_H5 else   NPC.URL_H5.replaceFirst(NPC.URL_H5.toHttpUrlOrNull()?.host ?: this, this)
}

fun String.replaceH5Host(newHost: String): String {
    // The receiver is the URL here; if it cannot be parsed, newHost is replaced by itself and the
    // receiver comes back unchanged.
    return if (isEmpty())NPC.URL_H5 else  this.replaceFirst(this.toHttpUrlOrNull()?.host ?: newHost, newHost)
}

fun String.doHost(): String {
    if(TextUtils.isEmpty(this)) return ""
    val h = this.toHttpUrlOrNull()
    return h?.host ?: this
}

fun String.doMain(): String {
    return this.toHttpUrlOrNull()?.topPrivateDomain() ?: doMain2()
}

fun String.doMain2(): String {
    val host = this.toHttpUrlOrNull()?.host ?: this
    return try {
        host.substring(host.indexOf(".") + 1, host.length)
    } catch (e: Exception) {
        this
    }
}

/**
 * A malformed URL makes java.net.URL throw, and the receiver is returned as is.
 */
fun String.getHost() : String {
    return try {
        URL(this).host
    }catch (e:Exception){
        this
    }
}
