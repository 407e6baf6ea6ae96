/*
 * Keeps the app's chosen network domain and picks the fastest candidate line from speed results. A
 * lazily built singleton loads the last chosen domain from local storage when it is created.
 * changeUrl replaces that domain, saves it as JSON and passes it to Flutter. Separately,
 * updateNetConfig stores the candidate list and updateNetSpeed feeds per-domain timings into
 * updateBestHost, which sets bestHost. The host getters fall back to the NPC defaults when the
 * current entry is missing or blank.
 */
package com.priretia.mvvmhabit.utils.domain

import android.util.Log
import com.alibaba.android.arouter.utils.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.priretia.mvvmhabit.entity.NetworkDomainData
import com.priretia.mvvmhabit.flutter.setDomain2Flutter
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.utils.getString
import com.priretia.mvvmhabit.utils.set
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AppHostUtils {

    companion object {
        /**
         * One shared instance, created on first access under a lock.
         */
        val instance by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            AppHostUtils()
        }
        /**
         * Storage key for the JSON of the chosen domain.
         */
        val SP_AUTO_URL_KEY = "auto_url_key"
        /**
         * Id that marks the built-in default entry built from NPC URLs.
         */
        val AUTO_ID = -1
    }

    fun getCurDomainInfo():NetworkDomainData?{
        return curNetUrlInfo
    }

    var curNetUrlInfo:NetworkDomainData? = null

    /**
     * Runs after curNetUrlInfo's initializer, in declaration order, so the stored value replaces
     * the initial null.
     */
    init {
        curNetUrlInfo = getLocalNetUrlInfo()
        Log.d("AppHostUtils", "init curNetUrlId: ${curNetUrlInfo?.id}")
    }

    /**
     * A null or empty list leaves the old candidates in place; otherwise they are replaced
     * wholesale. bestHost is not recomputed until the next speed update.
     */
    fun updateNetConfig(list : List<NetworkDomainData>?){
        list?.let {
            if (it.isEmpty()) return
            Log.d("AppHostUtil", "域名变化:=====>>>>>> $list")
            netInfoList.clear()
            netInfoList.addAll(it)
        } ?: return

    }

    private val netInfoList :MutableList<NetworkDomainData> = mutableListOf()

    /**
     * Falls back to NPC.URL's host when there is no current entry, no domain, or an empty one.
     */
    fun getCurHost(): String {
        val host = getCurDomainInfo()?.domain ?: NPC.URL.getHost()
        Log.d("AppHostUtils", "curHost: $host")
        return host.takeIf { !TextUtils.isEmpty(it) } ?: NPC.URL.getHost()
    }

    fun getCurWebHost(): String {
        val webHost = getCurDomainInfo()?.h5Domain ?: NPC.URL_H5.getHost()
        return webHost.takeIf { !TextUtils.isEmpty(it) } ?: NPC.URL_H5.getHost()
    }

    /**
     * Memory is updated first, then storage, then Flutter; a null domain reaches Flutter as an
     * empty string.
     */
    fun changeUrl(data: NetworkDomainData) {
        curNetUrlInfo = data
        saveLocalNetUrlInfo(data)
        setDomain2Flutter(data.domain ?: "")
    }

    private fun saveLocalNetUrlInfo(data: NetworkDomainData){
        val content = Gson().toJson(data)
        set(SP_AUTO_URL_KEY, content)
    }

    /**
     * Returns null when nothing is stored or the stored JSON fails to parse.
     */
    fun getLocalNetUrlInfo():NetworkDomainData?{
        return getString(SP_AUTO_URL_KEY)?.let {
            try {
                val type = object : TypeToken<NetworkDomainData>() {}.type
                Gson().fromJson<NetworkDomainData>(it, type)
            }catch (e: Throwable){
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * True when the current host is not a substring of the default URL; with no stored choice it
     * is false.
     */
    val isChangeUrl : Boolean get(){
        Log.d("AppHostUtils", "isChangeUrl url: ${NPC.URL}, getCurHost: ${getCurHost()}")
        return !(NPC.URL.contains(getCurHost()))
    }
    var bestHost = getDfDomainData()
    private fun getDfDomainData() = NetworkDomainData(id = AUTO_ID, domain  = NPC.URL,h5Domain = NPC.URL_H5)

    fun getCurReplaceHostUrl():String{
        return getCurHost().replaceHost()
    }

    private fun getBestHostDomain() = bestHost.domain.takeIf { TextUtils.isEmpty(bestHost.domain).not() } ?: NPC.URL
    private fun getBestHostH5Domain() = bestHost.h5Domain.takeIf { TextUtils.isEmpty(bestHost.h5Domain).not() } ?: NPC.URL_H5

    var speedDataMap : MutableMap<String, Long> = mutableMapOf()
    /**
     * Example: speeds {a:120, b:80, c:0} pick b, because 0 lies outside 1 until 99999. Domains
     * missing from the map count as -1 and are skipped. Ties keep the earlier entry.
     */
    fun updateBestHost(){
        // 选择测速最快的线路，没有有效测速时使用默认线路
        var best = getDfDomainData()
        var minSpeed = 99999L
        for (data in netInfoList) {
            val speed = speedDataMap[data.domain] ?: -1L
            if (speed in 1L until minSpeed) {
                best = data
                minSpeed = speed
            }
        }
        bestHost = best
    }

    /**
     * Clears the old timings, so domains absent from the new map lose any earlier speed.
     */
    fun updateNetSpeed(mutableMap: Map<String, Long>){
        speedDataMap.clear()
        speedDataMap.putAll(mutableMap)
        LogUtils.d("更新线路列表====>>>>>>：=:$mutableMap")
        updateBestHost()
    }

}
