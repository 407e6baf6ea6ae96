/*
 * Opens external social pages with ACTION_VIEW intents: routeOutside tries the app-scheme uri
 * first and, if starting that activity throws, retries with its paired web address from the
 * constants below.
 */
package com.priretia.mvvmhabit.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri

const val TWITTER_URI = "twitter://user?user_id=0000000000000000000"
const val TWITTER_HTTPS_URI = "https://twitter.com/SampleExchange"
const val TELEGRAM_EN_URI = "https://t.me/SampleExchangeEn"
const val TELEGRAM_EN_HTTPS_URI = "https://t.me/SampleExchangeEn"
const val TELEGRAM_CN_URI = "https://t.me/SampleExchangeCn"
const val TELEGRAM_CN_HTTPS_URI = "https://t.me/SampleExchangeCn"

// Opens the app-specific uri, falling back to the https uri if that fails
@SuppressLint("QueryPermissionsNeeded")
fun routeOutside(context: Context, uri: String, httpsUri: String) {
    try {
        val webPage = Uri.parse(uri)
        val intent = Intent(Intent.ACTION_VIEW, webPage)
        // NEW_TASK lets a non-Activity context start the activity without throwing.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    } catch(e: Exception) {
        // Any startActivity failure lands here; a second failure propagates to the caller.
        val webPage = Uri.parse(httpsUri)
        val intent = Intent(Intent.ACTION_VIEW, webPage)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
