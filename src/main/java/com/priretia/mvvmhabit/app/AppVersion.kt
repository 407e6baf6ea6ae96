/*
 * Supplies the app's version name, empty when unavailable, both as a function and as a property.
 */
package com.priretia.mvvmhabit.app

import com.blankj.utilcode.util.AppUtils

/** The app's version name. */
fun getVersion(): String = AppUtils.getAppVersionName().orEmpty()

val version: String
    @JvmName("version") get() = getVersion()
