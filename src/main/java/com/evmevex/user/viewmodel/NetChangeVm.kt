/*
 * Builds the list of network domains a user can pick and measures how fast each one answers.
 * initData clears the speed flag, puts a single automatic entry in domainList, then fetches the
 * remote domain config and sends a network test request. When the config arrives,
 * updateNetListData passes it to AppHostUtils, starts one timed POST per domain and republishes
 * the list after the automatic entry. Each finished test raises curPingSize, and when it reaches
 * maxPingSize the timings go to AppHostUtils and notifyNetList tells observers to redraw.
 */
package com.evmevex.user.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvavex.common.viewmodel.request
import com.blankj.utilcode.util.LogUtils
import com.priretia.mvvmhabit.data.CommonService
import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.entity.AppHostChangeData
import com.priretia.mvvmhabit.entity.NetworkDomainData
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.game.UrlType
import com.priretia.mvvmhabit.game.role.BaseVM
import com.priretia.mvvmhabit.utils.domain.AppHostUtils
import com.priretia.mvvmhabit.utils.domain.AppOkhttpClientFactory
import com.priretia.mvvmhabit.utils.domain.replaceHost
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.utils.SPUtils

class NetChangeVm(application: Application, model: MyRepository) : BaseVM(application, model) {
    /**
     * Becomes true only after every speed test started by updateNetListData has finished; initData
     * sets it back to false.
     */
    var isShowNetSpeed = false

    /**
     * maxPingSize is the number of tests launched for the current list, and curPingSize counts the
     * finished ones, whether they succeeded or failed.
     */
    var maxPingSize = 0
    var curPingSize = 0
    /**
     * Round-trip milliseconds keyed by domain string; a failed test adds no entry, so a domain can
     * be missing here.
     */
    var pingDataMap: MutableMap<String, Long> = mutableMapOf()

    val domainList = MutableLiveData<MutableList<NetworkDomainData>?>()
    val notifyNetList = MutableLiveData<Boolean?>()

    override fun initActType(actType: Int) {

    }

    fun initData() {
        isShowNetSpeed = false
        domainList.value = mutableListOf(createDfNetworkDomainData())
        loadCDNNetList()
        networkTest()
    }

    private fun loadCDNNetList() {
        val methodType = SPUtils.getInstance().getString(
            "URL_TYPE",
            UrlType.ReleaseUrl.key
        )
        val isReleaseUrl = (methodType == UrlType.ReleaseUrl.key)

        // 自定义域名请求
        AppOkhttpClientFactory.get(
            "https://app.netconfig.example/sitemap-index/networkConfigProd.json",
            AppHostChangeData::class.java,
            onComplete = { data ->
                Log.d("loadCDNNetList", "data: ${data}")
                updateNetListData(data.data)
            },
            onError = { errorMsg ->
                Log.e("loadCDNNetList", "AppOkhttpClientFactory  onError${errorMsg}")
            },
            onfinally = {
                LogUtils.d("loadCDNNetList", "AppOkhttpClientFactory  onFinally")
                notifyNetList.postValue(true)
            }
        )
    }

    private fun loadNetListData() {
        viewModelScope.launch {
            request(
                {
                    CommonService.commonApi.getNetWorkList(mutableMapOf())
                },
                {
                    it?.let {
                        updateNetListData(it)
                    }
                },
                { _, _ ->
                    notifyNetList.postValue(true)
                })
        }
    }

    private fun updateNetListData(netList: List<NetworkDomainData>) {
        AppHostUtils.instance.updateNetConfig(netList)

        // With an empty list maxPingSize is 0 and no test runs, so the completion branch that sets
        // isShowNetSpeed is never reached from here.
        maxPingSize = netList.size
        curPingSize = 0
        netList.forEach {
            performSpeedTest(it.domain ?:"")
        }

        // The automatic entry is placed first, ahead of the fetched domains.
        val list = mutableListOf<NetworkDomainData>(createDfNetworkDomainData())
        list.addAll(netList)
        domainList.value = list
    }


    private fun networkTest() {
        viewModelScope.launch {
            request(
                {
                    CommonService.commonApi.networkTest(mutableMapOf())
                },
                {

                },
                { _, _ ->
                })
        }
    }


    private fun createDfNetworkDomainData(): NetworkDomainData {
        // Combines the AUTO_ID marker with the NPC default URLs.
        return NetworkDomainData(AppHostUtils.AUTO_ID, NPC.URL, NPC.URL_H5)
    }

    private fun performSpeedTest(url: String) {
        // 执行测速逻辑，连接到给定的url并计算时间
        // 这里使用了OkHttp库来进行请求
        val replaceHost = url.replaceHost()
        // Elapsed time is the received timestamp minus the sent one, so a request sent at 1000 and
        // answered at 1180 gives 180 ms. onfinally runs after either outcome, so with three
        // domains the third test to finish triggers the report.
        AppOkhttpClientFactory.post(
             "{}",
            replaceHost,
            onComplete = { response ->
                pingDataMap.put(url, response.receivedResponseAtMillis - response.sentRequestAtMillis)
                LogUtils.d("域名连通性测速：url=:"+url +"  速度："+ (response.receivedResponseAtMillis - response.sentRequestAtMillis))
            },
            onError = { errorMsg ->
                LogUtils.d("域名连通性测速失败：url=:"+url)
            },
            onfinally = {
                curPingSize++
                if(curPingSize >= maxPingSize){
                    isShowNetSpeed = true
                    AppHostUtils.instance.updateNetSpeed(pingDataMap)
                    notifyNetList.postValue(true)
                }
            }
        )
    }

}
