/*
 * Lifecycle observer that starts AppWsService and publishes whether the app is in the foreground.
 * onCreate starts the service and records a process event. onStart sets isForeground to true and
 * starts the service again if it is not running. onStop sets isForeground to false. AppWsService
 * observes isForeground and hands each change to AppWsHelper, which connects or disconnects the
 * sockets.
 */
package com.priretia.mvvmhabit.webscoket.lifecycle

import android.content.Intent
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ServiceUtils
import com.priretia.mvvmhabit.app.AppApplication
import com.priretia.mvvmhabit.webscoket.AppWsService
import me.goldze.mvvmhabit.base.ProcessHelper

object KtxAppLifeObserver : DefaultLifecycleObserver {

    // app 是否在前台
    var isForeground = BooleanLiveData()

    override fun onCreate(owner: LifecycleOwner) {
        LogUtils.e("KtxAppLifeObserver", "KtxLife =====>>>>>>> onCreate")
        super.onCreate(owner)
        // A failed start is caught and only logged. Because createProcessEvent sits inside the
        // same try, it is skipped whenever startService throws.
        try {
            val intent = Intent(AppApplication.getInstance(), AppWsService::class.java)
            AppApplication.getInstance().startService(intent)
            // 记录标记位置
            ProcessHelper.instance.createProcessEvent()
        } catch (e: Exception) {
            LogUtils.e("App onCreate AppWsService startService error...");
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        LogUtils.e("KtxAppLifeObserver", "KtxLife =====>>>>>>> onStart")
        super.onStart(owner)
        isForeground.value = true
        try {
            // Starts the service only when it is not running, so a live service gets no extra
            // onStartCommand on each return to the foreground.
            if (!ServiceUtils.isServiceRunning(AppWsService::class.java)) {
                val intent = Intent(AppApplication.getInstance(), AppWsService::class.java)
                AppApplication.getInstance().startService(intent)
            }
        } catch (e: Exception) {
            LogUtils.e("App onCreate AppWsService startService error...");
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.e("KtxAppLifeObserver", "KtxLife =====>>>>>>> onStop")
        // AppWsService receives this false value, and AppWsHelper then stops every socket that is
        // still connected.
        isForeground.value = false
    }
}
