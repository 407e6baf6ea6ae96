/*
 * Splash screen that waits three seconds, then opens the main route and closes itself. On a
 * release URL type it also fetches a list of candidate domains, times a POST to each, and switches
 * the app host to the fastest one it has measured. Timings build up in `pingDataMap`, keyed by the
 * URL that was tested, and are matched back to `netInfos` by domain. `initServerResponse` merges a
 * fetched package list with the stored one, saves the result and routes onward.
 */
package com.talvalor.evmevex.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.talvalor.evmevex.R
import com.talvalor.evmevex.databinding.AppActivityWelcomeBinding
import com.evmevex.user.viewmodel.LoginVm
import com.blankj.utilcode.util.LogUtils
import com.priretia.main.markets.MarketInfoManager
import com.priretia.mvvmhabit.entity.AppHostChangeData
import com.priretia.mvvmhabit.entity.NetworkDomainData
import com.priretia.mvvmhabit.entity.PackagesEntity
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.game.UrlType
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import com.priretia.mvvmhabit.utils.isUpdate
import com.priretia.mvvmhabit.utils.packageConfigList
import com.priretia.mvvmhabit.utils.setSerializableObject
import com.priretia.mvvmhabit.utils.domain.AppHostUtils
import com.priretia.mvvmhabit.utils.domain.AppOkhttpClientFactory
import com.priretia.mvvmhabit.utils.domain.replaceHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class WelcomeActivity : BaseA<AppActivityWelcomeBinding, LoginVm>() {

    /**
     * Candidate hosts. Entry 0 is the current built-in host pair with id -1, followed by the
     * server list; the list is cleared and refilled each time the config is fetched.
     */
    private val netInfos: MutableList<NetworkDomainData> = ArrayList()
    /**
     * Round-trip time in milliseconds per tested URL. Insertion order is kept, so on equal times
     * `minBy` returns the entry that was inserted first.
     */
    private val pingDataMap: MutableMap<String, Long> = LinkedHashMap()

    companion object {
        private const val TAG = "WelcomeActivity"
    }


    override fun initLayout(savedInstanceState: Bundle?): Int {
        setNeedDefaultStatusBar(false)
        return R.layout.app_activity_welcome
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If a launcher MAIN intent starts this activity while it is not the task root, it
        // finishes, so the existing task is shown and the splash flow does not run again.
        if (!isTaskRoot) { //判断该Activity是不是任务空间的源Activity
            val intent = intent
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action.equals(Intent.ACTION_MAIN)) {
                finish()
            }
        }
    }

    override fun initFlow(): Int {
        MarketInfoManager.getMarketPartition()

        setStatusBarColor(R.color.white,R.color.main_dark_bg)
        WsManagerHelper.keepWsAlive(applicationContext)
        // Domain speed testing runs only for the release URL type.
        if(NPC.urlType == UrlType.ReleaseUrl.key){
            getNetInfo()
        }
        // The delay does not wait for the speed tests. Routing switches back to Main because
        // navigation and finish must run on the UI thread, and `lifecycleScope` drops the job if
        // the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(3000)
            withContext(Dispatchers.Main) {
                routeNext()
            }
        }

        return 0
    }

    fun routeNext(){
        // Finishing after navigation keeps Back from returning to the splash screen.
        ARouter.getInstance().build("/main/Main").navigation()
        finish()
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initVM(): Class<LoginVm> {
        return LoginVm::class.java
    }

    override fun onClickView(view: View) {
    }

    private fun getNetInfo() {
        val mUrl = "https://app.host.example/sitemap-index/networkConfigProd.json"
        AppOkhttpClientFactory.get(
            mUrl,
            AppHostChangeData::class.java,
            { netInfo ->
                netInfos.clear()
                // Hosts are taken with `toHttpUrlOrNull`, so a malformed built-in URL gives a null
                // domain here.
                netInfos.add(
                    NetworkDomainData(
                        -1,
                        NPC.URL.toHttpUrlOrNull()?.host,
                        NPC.URL_H5.toHttpUrlOrNull()?.host
                    )
                )
                netInfos.addAll(netInfo.data)
                netInfos.forEach {
                    // An entry with a null domain is tested against the full `NPC.URL` instead.
                    val urlStr = it.domain ?: NPC.URL
                    performSpeedTest(urlStr)
                }
            }, {
            }, {

            })

    }


    private fun performSpeedTest(url: String) {
        // The request goes to the host-replaced URL, but the original string is used as the map
        // key so it can be matched to a domain later.
        val urlNetChangeStr = url.replaceHost()
        AppOkhttpClientFactory.post(
            "{}",
            urlNetChangeStr,
            { netInfo ->
                val startTime = netInfo.sentRequestAtMillis
                val longEnd = netInfo.receivedResponseAtMillis
                // The latency is the response time minus the send time; for example, sent at 1000
                // and received at 1180 gives 180.
                val seconds = longEnd - startTime
                pingDataMap[url] = seconds
                Log.d("loadCDNNetList", "域名连通性测速：url=:${url}  速度：$seconds")
            }, {
                Log.d("loadCDNNetList", "域名连通性测速失败：url=:${url}")
            }, {
                // Each time this callback fires, the whole map is evaluated again with the results
                // so far; for example, {a=180, b=95} selects b.
                if (pingDataMap.isNotEmpty()) {
                    // 查找Map中具有最小值的条目
                    val minEntry = pingDataMap.minBy { it.value }
                    // 打印最小值对应的键
                    minEntry.let {
                        val minKey = it.key
                        Log.d("loadCDNNetList", "minKey: $minKey")
                        // If no candidate's domain equals the fastest key, the host stays
                        // unchanged.
                        val netInfo = netInfos.firstOrNull { one -> one.domain == minKey }
                        netInfo?.let {
                            Log.d("loadCDNNetList", "netInfo: $it")
                            AppHostUtils.instance.changeUrl(netInfo)
                        }
                    }
                }
            })
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if(common.success()) {
            when (common._type) {
                1 -> {
                    // Type 1 carries the package list.
                    val list = (common.data as Collection<PackagesEntity>).toMutableList()
                    val originConfig:List<PackagesEntity>? = packageConfigList()
                    list.forEach {
                        if(it.keyList == null){

                        }else{
                            // The first key's `htmlUrl` is the default local URL for the package.
                            if( (it.keyList?.size ?: 0) > 0 && it.keyList?.get(0) != null && it.keyList?.get(0)?.htmlUrl != null ){
                                it.finalLocalUrl =  it.keyList?.get(0)?.htmlUrl
                            }
                        }

                        if(originConfig == null){

                        }else{
                            // A stored entry matches when its first key's id is equal. The match
                            // decides `isUpdate` by comparing version numbers, and its recorded
                            // local URL replaces the `htmlUrl` default.
                            originConfig.forEach { itOrigin ->
                                if(itOrigin.keyList.isNullOrEmpty() || it.keyList.isNullOrEmpty()){

                                } else if ( itOrigin.keyList?.get(0)?.id == it.keyList?.get(0)?.id ) { //ID一致
                                    //查询原始版本号并比较是否有需要更新
                                    it.isUpdate = isUpdate(itOrigin.versionNumber, it.versionNumber)

                                    //沿用原配置中记录的本地url
                                    itOrigin.finalLocalUrl?.let { localOrigin ->
                                        it.finalLocalUrl = localOrigin
                                    }
                                }else{

                                }
                            }
                        }

                    }
                    // The merged list is saved under "package_config", so it becomes the stored
                    // config for the next merge.
                    setSerializableObject("package_config", list)
                    routeNext()
                    LogUtils.e("初始化请求网络数据完成...")
                }
            }
        }else{
            if (common.code > 0 ) {
                routeNext()
            }else{
                routeNext()
            }
        }

        return 0
    }
}
