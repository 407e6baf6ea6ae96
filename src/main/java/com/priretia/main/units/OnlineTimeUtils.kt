/*
 * Keeps app entry and exit times and each user's online and active timestamps in one
 * StatisticsOnlineTime record, stored as JSON under ONLINE_MILLIS, and checks login state.
 * onlineTimeOnCreate passes the stored record to its caller only when the record already has an
 * entry for the current user. Otherwise it calls onlineTimeWrite, which stamps the entry time and
 * starts or adds that user's entry. onlineTimeOnDestroy stamps exit and end times on an existing
 * record. A record that fails to parse counts as absent, and user entries change only while
 * isLoginOrToLogin(false) reports a login.
 */
package com.priretia.main.units

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.utils.getString
import com.priretia.mvvmhabit.utils.setSerializableObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.goldze.mvvmhabit.http.interceptor.BaseInterceptor
import me.goldze.mvvmhabit.http.interceptor.MyHeader
import java.lang.reflect.Type

/** 存储在线时间的标识 */
const val ONLINE_MILLIS = "online_millis"

/** 用户活跃的有效间隔 */
const val ACTIVE_INTERVAL = 1200000

/** 统计在线时间 */
fun onlineTimeOnCreate(action: (statisticsOnlineTime: StatisticsOnlineTime) -> Unit) {
    val result: StatisticsOnlineTime? = getString(ONLINE_MILLIS)?.let {
        try {
            val type: Type = object : TypeToken<StatisticsOnlineTime>() {}.type
            Gson().fromJson<StatisticsOnlineTime>(it, type)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
    // On a first run or an unreadable record, a fresh record is saved and action is not called.
    if (result == null) onlineTimeWrite()
    else {
        // Without user info the id is empty, so only an entry saved with an empty userId matches.
        val userId = GM.getUserInfo()?.userId ?: ""
        if (result.list.none { userId == it.userId }) onlineTimeWrite()
        else action(result)
    }
}

fun onlineTimeWrite() {
    val result: StatisticsOnlineTime = getString(ONLINE_MILLIS)?.let {
        try {
            val type: Type = object : TypeToken<StatisticsOnlineTime>() {}.type
            Gson().fromJson<StatisticsOnlineTime>(it, type)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    } ?: StatisticsOnlineTime()

    val timestamp = System.currentTimeMillis()

    result.enterTimestamp = timestamp

    // Passing false only checks login and does not open the login page. When logged out, only
    // enterTimestamp changes.
    if (isLoginOrToLogin(false)) {
        val userId = GM.getUserInfo()?.userId ?: ""
        // A returning user's entry has both start times reset instead of a second entry being
        // added.
        if (result.list.any { userId == it.userId }) {
            result.list.forEach { userOnlineTime ->
                if (userId == userOnlineTime.userId) {
                    userOnlineTime.userStartOnlineTimestamp = timestamp
                    userOnlineTime.userStartActiveTimestamp = timestamp
                }
            }
        } else {
            result.list.add(UserOnlineTime().apply {
                this.userId = userId
                userStartOnlineTimestamp = timestamp
                userStartActiveTimestamp = timestamp
            })
        }
    }
    setSerializableObject(ONLINE_MILLIS, result)
}

fun onlineTimeOnDestroy() {
    val timestamp = System.currentTimeMillis()
    val result: StatisticsOnlineTime = getString(ONLINE_MILLIS)?.let {
        try {
            val type: Type = object : TypeToken<StatisticsOnlineTime>() {}.type
            Gson().fromJson<StatisticsOnlineTime>(it, type)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    } ?: return

    result.exitTimestamp = timestamp

    if (isLoginOrToLogin(false)) {
        val userId = GM.getUserInfo()?.userId ?: ""
        result.list.forEach { userOnlineTime ->
            if (userId == userOnlineTime.userId) {
                userOnlineTime.userEndOnlineTimestamp = timestamp
                userOnlineTime.userEndActiveTimestamp = timestamp
            }
        }
    }
    setSerializableObject(ONLINE_MILLIS, result)
}

/** 是否已登录；未登录时默认跳转登录页 */
fun isLoginOrToLogin(vararg toLoginPage: Boolean): Boolean {
    // The in-memory header token is checked first. After that comes the header JSON stored under
    // "my_header", whose token is handed to GM.setToken when found.
    if (BaseInterceptor.myHeader != null && !TextUtils.isEmpty(BaseInterceptor.myHeader.token)) {
        return true
    }
    val string = GM.Asp.getString("my_header")
    if (!TextUtils.isEmpty(string)) {
        try {
            val header = Gson().fromJson(string, MyHeader::class.java)
            if (header != null && !TextUtils.isEmpty(header.token)) {
                GM.setToken(header.token)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // With no argument or true, a logged-out user is sent to the "/user/Login" route. false only
    // returns the result.
    if (toLoginPage.isEmpty() || toLoginPage[0]) {
        ARouter.getInstance().build("/user/Login").navigation()
    }
    return false
}
