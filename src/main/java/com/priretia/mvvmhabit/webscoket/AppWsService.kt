/*
 * A sticky LifecycleService that forwards network-state and foreground changes to the shared
 * AppWsHelper. Both observers use the service as their lifecycle owner, so they stop when the
 * service is destroyed. The other overrides only log.
 */
package com.priretia.mvvmhabit.webscoket

import android.content.Intent
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.priretia.mvvmhabit.webscoket.lifecycle.KtxAppLifeObserver
import com.priretia.mvvmhabit.webscoket.netState.NetworkStateManager

class AppWsService : LifecycleService() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        LogUtils.d("AppWsService ====>>> onStartCommand")
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again and registers the observers afresh.
        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.d("AppWsService ====>>> onCreate")
        // 获取网络LiveData 状态
        val networkStateManager = NetworkStateManager.getInstance()
        // 注册网络状态
        networkStateManager.mNetworkStateLiveData.observe(this, Observer {
            // 检查网络变化
            AppWsHelper.getInstance().onNetWorkStatusChange(it.isSuccess)
        })
        // app 前后台状态
        KtxAppLifeObserver.isForeground.observe(this, Observer {
            // If isForeground already holds a value, the observer receives it as soon as it
            // becomes active. The helper therefore sees the current state right after the service
            // starts, not only later changes.
            AppWsHelper.getInstance().onForegroundChange(it)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("AppWsService ====>>> onDestroy")
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        LogUtils.d("AppWsService ====>>> onTrimMemory")
    }

    override fun onLowMemory() {
        super.onLowMemory()
        LogUtils.d("AppWsService ====>>> onLowMemory")
    }
}
