package com.priretia.mvvmhabit.utils.domain

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object AppOkhttpClientFactory {
    fun post(
        client: OkHttpClient,
        request: Request,
        onComplete: (Response) -> Unit = {},
        onError: (msg:String?) -> Unit = {},
        onfinally: () -> Unit = {}
    ) {
        // Returns immediately; the launched call is tied to no caller lifecycle.
        GlobalScope.launch(Dispatchers.IO) {

            try {
                // execute() blocks, hence Dispatchers.IO; onComplete receives the response
                // unclosed and owns its body.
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
                // Runs on the main thread after onComplete or onError.
                withContext(Dispatchers.Main) {
                    onfinally()
                }
            }
        }
    }
}
