/*
 * Builds a single comma-separated line describing the device from android.os.Build: device, brand,
 * model, product, SDK level and OS release, each behind a Chinese label.
 */
package com.priretia.main.util

import android.os.Build

object DeviceUtils {
    fun loadDevicesInfo(): String {
        val sb = StringBuilder()
        // 设备信息
        sb.append("设备信息:")
        sb.append(Build.DEVICE)
        sb.append(",")
        // 品牌
        sb.append("品牌:")
        sb.append(Build.BRAND)
        sb.append(",")
        // 型号
        sb.append("型号:")
        sb.append(Build.MODEL)
        sb.append(",")
        // 名称
        sb.append("名称:")
        sb.append(Build.PRODUCT)
        sb.append(",")
        // 版本
        sb.append("android版本:")
        sb.append(Build.VERSION.SDK_INT)
        sb.append(",")
        // 版本
        sb.append("操作系统版本:")
        // The last field gets no trailing comma.
        sb.append(Build.VERSION.RELEASE)
        return sb.toString()
    }


}
