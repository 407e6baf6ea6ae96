/*
 * Decides whether to offer an update by comparing the installed version with the server's
 * UpdateEntity. The channel name comes from the manifest meta-data "channelValue". The googleplay
 * channel is checked against appMarketVersion, and every other channel against version. A version
 * saved under SP_IGNORE_UPDATE holds back the prompt until the server offers something newer.
 * Versions are compared number by number, not as text.
 */
package com.priretia.mvvmhabit.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.priretia.mvvmhabit.app.getVersion
import com.priretia.mvvmhabit.entity.UpdateEntity

/**
 * Gives null when there is no package manager or the meta-data has no channelValue.
 */
fun getChannel(context: Context): String? {
    val info = context.packageManager?.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
    return info?.metaData?.getString("channelValue")
}

/**
 * Calls action only when the installed version and the ignored version are both older than the
 * latest. For example, app 1.2.9 with latest 1.10.0 and ignored 1.10.0 gives 0 for the second
 * comparison, so noUpdateAction runs.
 */
fun checkUpdate(context: Context, updateEntity: UpdateEntity, action: () -> Unit, noUpdateAction: () -> Unit) {
    val ignoreVersion = kotlin.runCatching {
        manager.getString("SP_IGNORE_UPDATE", "")
    }.getOrElse { it.printStackTrace();null }
    // A missing ignored version turns into "", which parses to [0], so any real latest version is
    // newer.
    val ignoreVersionValue = getVersionValue(ignoreVersion ?: "")
    val appVersion = getVersion()
    val appVersionValue = getVersionValue(appVersion)
    if (getChannel(context) == "googleplay") {
        val lastVersionValue = getVersionValue(updateEntity.appMarketVersion ?: "")
        if (compareVersions(appVersion, updateEntity.appMarketVersion ?: "") < 0 && compareVersions(ignoreVersion ?: "", updateEntity.appMarketVersion ?: "") < 0) {
            action()
        } else {
            noUpdateAction()
        }
    } else {
        val lastVersionValue = getVersionValue(updateEntity.version ?: "")
        Log.d("ZipEncodeMessage", "lastVersion: ${lastVersionValue}, appVersion: ${appVersionValue}, ignoreVersion: ${ignoreVersionValue}")
        if (compareVersions(appVersion, updateEntity.version ?: "") < 0 && compareVersions(ignoreVersion ?: "", updateEntity.version ?: "") < 0) {
            action()
        } else {
            noUpdateAction()
        }
    }
}

// Drops the "test_" prefix and the dots, so "1.2.3" becomes 123; non-numeric input gives 0
private fun getVersionValue(version: String): Int {
    val versionPure = version.replace("test_", "").replace(".", "")
    return (if (isNum(versionPure)) versionPure.toInt() else 0)
}

// Splits a version into numeric segments; non-numeric input gives a single 0
private fun versionParts(version: String): List<Int> {
    val versionPure = version.replace("test_", "")
    // "test_1.10.2" gives [1, 10, 2]. A segment that fails to parse counts as 0.
    return if (isNum(versionPure.replace(".", ""))) versionPure.split(".").map { it.toIntOrNull() ?: 0 } else listOf(0)
}

// Compares two versions segment by segment, missing segments counting as 0
private fun compareVersions(a: String, b: String): Int {
    val x = versionParts(a)
    val y = versionParts(b)
    // 1.2 against 1.2.0 gives 0, and 1.9 against 1.10 gives a negative result.
    for (i in 0 until maxOf(x.size, y.size)) {
        val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
        if (c != 0) return c
    }
    return 0
}

/**
 * On googleplay any string difference fires action, even when the market version is older or null.
 * Other channels fire it only when the installed version is older.
 */
fun checkUpdateTip(context: Context, updateEntity: UpdateEntity, action: () -> Unit) {
    if (getChannel(context) == "googleplay") {
        if (getVersion() != updateEntity.appMarketVersion) {
            action()
        }
    } else {
        Log.d("checkUpdateTip", "version: ${getVersion()}, ${updateEntity.version}")
        if (compareVersions(getVersion(), updateEntity.version ?: "") < 0) {
            action()
        }
    }

}
