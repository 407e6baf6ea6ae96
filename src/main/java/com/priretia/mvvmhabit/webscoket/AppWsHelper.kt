/*
 * Keeps maps of websocket topic subscriptions for spot and contract markets, and starts or stops
 * the two WsManager connections in response to network and foreground signals.
 * onNetWorkStatusChange and onForegroundChange each read WsManagerHelper.mWsManager and
 * contractWsManager, skip whichever is null, and pass each remaining manager to a private helper.
 * That helper connects a manager when the signal is true and it is disconnected, and disconnects
 * it when the signal is false and it is connected. The maps are ConcurrentHashMaps keyed by the
 * entity's topic string, and getInstance hands out one shared instance.
 */
package com.priretia.mvvmhabit.webscoket

import android.util.Log
import androidx.lifecycle.LiveData
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.store.wsmanager.WsManager
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import java.util.concurrent.ConcurrentHashMap

class AppWsHelper : LiveData<String>() {

    //当前订阅的 DataMessage
    val curSubscribeSpotTopicMap: ConcurrentHashMap<String, WsSbTpEntity<*>> = ConcurrentHashMap()

    val curSubscribeContractTopicMap: ConcurrentHashMap<String, WsSbTpEntity<*>> = ConcurrentHashMap()

    //需要恢复的 DataMessage
    val recoverSubscribeSpotTopicMap: ConcurrentHashMap<String, WsSbTpEntity<*>> = ConcurrentHashMap()

    val recoverSubscribeContractTopicMap: ConcurrentHashMap<String, WsSbTpEntity<*>> = ConcurrentHashMap()

    /**
     * The entity's own topic string is the key, so inserting an entity whose topic is already
     * present replaces the earlier one.
     */
    private fun insertMessage(topic: WsSbTpEntity<*>, type: WsType) {
        when (type) {
            WsType.SPOT -> curSubscribeSpotTopicMap[topic.topic] = topic
            WsType.CONTRACT -> curSubscribeContractTopicMap[topic.topic] = topic
            else -> {}
        }
    }

    private fun delMessage(topic: String?, type: WsType) {
        // A null or empty topic returns before any map is touched.
        if (topic == null || topic.isEmpty()) return
        when (type) {
            WsType.SPOT -> curSubscribeSpotTopicMap.remove(topic)
            WsType.CONTRACT -> curSubscribeContractTopicMap.remove(topic)
            else -> {}
        }
    }

    fun sendMessage(entity: WsSbTpEntity<*>?, wsType: WsType) {
    }

    fun onRecover() {
    }

    fun onPause() {
    }

    // 退出登录
    fun logout() {}

    fun login() {}

    enum class WsType {
        CONTRACT, SPOT
    }

    /**
     * 网络变化
     *
     * @param status true 网络连接成功；false 网络断开连接
     */
    fun onNetWorkStatusChange(status: Boolean) {
        val mWsManager: WsManager? = WsManagerHelper.mWsManager
        if (mWsManager != null) {
            onNetWorkStatusWs(status,mWsManager)
        }

        val contractWsManager: WsManager? = WsManagerHelper.contractWsManager
        if (contractWsManager != null) {
            onNetWorkStatusWs(status,contractWsManager)
        }
    }

    /**
     * 前后台变化（KtxAppLifeObserver）
     *
     * @param status true 前台；false 后台
     */
    fun onForegroundChange(status: Boolean) {
        Log.e("ForegroundChange","onForegroundChange  =================>>>>>>> state=:$status")
        val mWsManager: WsManager? = WsManagerHelper.mWsManager
        if (mWsManager != null) {
            onForegroundChangeWs(status, mWsManager)
        }

        val contractWsManager: WsManager? = WsManagerHelper.contractWsManager
        if (contractWsManager != null) {
            onForegroundChangeWs(status, contractWsManager)
        }
    }

    /**
     * 前后台变化（KtxAppLifeObserver）
     *
     * @param state true 前台；false 后台
     */
    private fun onForegroundChangeWs(state: Boolean,wsManager: WsManager) {
        // Only a change of state acts. A foreground signal with the socket already connected, or a
        // background signal with it already closed, does nothing, so repeated signals never
        // reconnect twice.
        if (state && !wsManager.isWsConnected) {
            // 重连
            wsManager.startConnect()
        } else if (!state && wsManager.isWsConnected) {
            //断开连接
            wsManager.stopConnect()
        }
    }

    /**
     * 网络变化
     *
     * @param state true 网络连接成功；false 网络断开连接
     */
    private fun onNetWorkStatusWs(state: Boolean,wsManager: WsManager) {
        // These are two separate ifs rather than an else-if, but state cannot be both true and
        // false, so at most one branch runs per call.
        if (state && !wsManager.isWsConnected) {
            // 重连
            wsManager.startConnect()
        }
        if (!state && wsManager.isWsConnected) {
            //断开连接
            wsManager.stopConnect()
        }
    }

    companion object {

        /**
         * Created on the first getInstance call and reused on every later call.
         */
        private var sInstance: AppWsHelper? = null

        @JvmStatic
        fun getInstance(): AppWsHelper {
            if (null == sInstance) {
                sInstance = AppWsHelper()
            }
            // The !! holds because the branch above assigns sInstance whenever it was null.
            return sInstance!!
        }
    }
}
