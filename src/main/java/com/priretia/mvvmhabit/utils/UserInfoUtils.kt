/*
 * Reports whether a login token exists. It checks the in-memory header first, then the "my_header"
 * JSON stored in GM.Asp. A token read from storage is copied into GM.token. It only returns a flag
 * and opens no login screen.
 */
package com.priretia.mvvmhabit.utils

import android.text.TextUtils
import com.priretia.mvvmhabit.game.GM
import com.google.gson.Gson
import me.goldze.mvvmhabit.http.interceptor.BaseInterceptor
import me.goldze.mvvmhabit.http.interceptor.MyHeader

fun isLoginOrToLogin(): Boolean {
    val token = if (BaseInterceptor.myHeader != null && !TextUtils.isEmpty(BaseInterceptor.myHeader.token)
    ) {
        true
    } else {
        val myHeaderStr = GM.Asp.getString("my_header")
        if (!TextUtils.isEmpty(myHeaderStr)) {
            try {
                val myHeader = Gson().fromJson(myHeaderStr, MyHeader::class.java)
                if (myHeader != null && !TextUtils.isEmpty(myHeader.token)) {
                    GM.token = myHeader.token
                    true
                } else false
            } catch (e: Exception) {
                // A bad stored value counts as logged out rather than crashing.
                e.printStackTrace()
                false
            }
        } else false
    }
    return token
}
