/*
 * Runs HTTP calls with OkHttp off the main thread and hands results to callbacks on the main
 * dispatcher. Both public calls build a Request and pass it to the three-callback post, which
 * executes it on Dispatchers.IO in GlobalScope, so requests outlive any screen. get points the
 * request at the current line and parses the body with Gson on IO. Each path ends with onfinally,
 * after onComplete or onError.
 */
package com.priretia.mvvmhabit.utils.domain

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.Gson
import com.google.gson.JsonParseException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

object AppOkhttpClientFactory {
    /**
     * One client, built on first use and shared by every call here.
     */
    private val client by lazy { OkHttpClient() }

    /** GETs url's path from the current line (scheme, host and port swapped, as BaseUrlInterceptor
     *  does) and hands onComplete the JSON body read as cls. */
    fun <T> get(
        url: String,
        cls: Class<T>,
        onComplete: (T) -> Unit = {},
        onError: (msg: String?) -> Unit = {},
        onfinally: () -> Unit = {}
    ) {
        val line = AppHostUtils.instance.getCurReplaceHostUrl().toHttpUrl()
        val target = url.toHttpUrl().newBuilder().scheme(line.scheme).host(line.host).port(line.port).build()
        post(client, Request.Builder().url(target).get().build(), { response ->
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // use closes the response after reading; a missing body gives null, reported
                    // as "empty response".
                    val data = response.use { it.body?.string() }?.let { Gson().fromJson(it, cls) }
                    withContext(Dispatchers.Main) {
                        if (data != null) onComplete(data) else onError("empty response")
                    }
                } catch (e: IOException) {
                    withContext(Dispatchers.Main) { onError(e.message) }
                } catch (e: JsonParseException) {
                    withContext(Dispatchers.Main) { onError(e.message) }
                } finally {
                    withContext(Dispatchers.Main) { onfinally() }
                }
            }
        }, { onError(it); onfinally() })
    }

    /** POSTs the JSON body to url. */
    fun post(
        json: String,
        url: String,
        onComplete: (Response) -> Unit = {},
        onError: (msg: String?) -> Unit = {},
        onfinally: () -> Unit = {}
    ) {
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        post(client, Request.Builder().url(url).post(body).build(), { it.close(); onComplete(it) }, onError, onfinally)
    }

    /**
     * The caller owns the Response given to onComplete and must close it.
     */
    fun post(
        client: OkHttpClient,
        request: Request,
        onComplete: (Response) -> Unit = {},
        onError: (msg:String?) -> Unit = {},
        onfinally: () -> Unit = {}
    ) {
        GlobalScope.launch(Dispatchers.IO) {

            try {
                val response = client!!.newCall(request).execute()
                withContext(Dispatchers.Main) {
                    onComplete(response)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    onError(e.message)
                }
            } finally {
                withContext(Dispatchers.Main) {
                    onfinally()
                }
            }
        }
    }
}
