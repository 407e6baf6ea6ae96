/*
 * Times one GET request to a URL in milliseconds, using a single OkHttp client held by a lazy
 * singleton.
 */
package com.priretia.mvvmhabit.utils.domain

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

class DomainSpeedTest private constructor(){

    companion object {

        val instance by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            DomainSpeedTest()
        }
    }
    private val client = OkHttpClient()

    /**
     * execute() blocks the calling thread; the time ends when headers arrive, before the body is
     * read. A non-2xx code throws IOException, and network errors propagate.
     */
    suspend fun measureResponseTime(url: String): Long {
        val request = Request.Builder().url(url).build()
        val start = System.nanoTime()
        return client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Unexpected response code: ${response.code}")
            val end = System.nanoTime()
            (end - start) / 1_000_000 // 转换为毫秒
        }
    }

}
