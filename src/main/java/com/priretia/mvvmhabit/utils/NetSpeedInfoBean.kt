/*
 * Carries one request's path, duration in milliseconds, header text and body, and toString prints
 * them in brace form.
 */
package com.priretia.mvvmhabit.utils

class NetSpeedInfoBean(private val path: String, private val speedMs: Long, private val deviceInfo: String, private val bodyInfo: String) {

    override fun toString(): String {
        return "{path:$path,speedMs:$speedMs,headers:$deviceInfo,body:$bodyInfo}"
    }

}
