/*
 * Collects device details for reporting: an IPv4 address looked up once and then kept, Build
 * fields, and a small buffer of network speed records held in a thread-safe list.
 */
package com.priretia.mvvmhabit.utils

import android.os.Build
import java.net.NetworkInterface
import java.util.concurrent.CopyOnWriteArrayList

object DeviceUtils {

    // 网络信息  ip 地址信息
    private var ipAddress: String? = null


    private val cacheSpeedListInfo =
        CopyOnWriteArrayList<NetSpeedInfoBean>()

    private var MaxCacheSize =
        30

    /**
     * 加载设备信息
     */
    fun loadDevicesInfo(): String {
        return "ip:${getIpInfo()},设备信息:${Build.DEVICE},品牌:${Build.BRAND},型号:${Build.MODEL},名称:${Build.PRODUCT},android版本:${Build.VERSION.SDK_INT},操作系统版本:${Build.VERSION.RELEASE}"
    }

    /**
     * 加入缓存的数据
     */
    fun addNetSpeedInfoBean(info: NetSpeedInfoBean) {
        // The buffer is emptied once it holds more than 30 items, so it keeps at most 31. The 32nd
        // add clears the list and stores only that item.
        if (cacheSpeedListInfo.size > MaxCacheSize) {
            cacheSpeedListInfo.clear()
        }
        cacheSpeedListInfo.add(info)
    }

    /**
     * 获取网络信息
     */
    fun getNetSpeedInfos(): String {
        // The text comes from the list's toString, which uses each record's own toString.
        return cacheSpeedListInfo.toString()
    }

    fun isCacheData() = cacheSpeedListInfo.isNotEmpty()

    fun clearCache() {
        cacheSpeedListInfo.clear()
    }

    fun getIpInfo(): String? {
        // A null result is not kept, so the next call searches again.
        if (ipAddress == null) {
            ipAddress = getDeviceIpAddress()
        }
        return ipAddress
    }

    /**
     * 获取设备的 IPv4 地址
     */
    fun getDeviceIpAddress(): String? {
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val networkInterface = en.nextElement()
                val enumIpAddr = networkInterface.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress != null) {
                        val ipAddress = inetAddress.hostAddress
                        // IPv6 text forms contain colons, so this returns the first non-loopback
                        // IPv4 address. If none is found, or any exception occurs, the result is
                        // null.
                        if (!ipAddress.contains(":")) {
                            return ipAddress
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }


}
