/*
 * Forwards lifecycle events from the contract socket to an optional WsResultListener and passes
 * its frames to WsManagerHelper.resolveMessage. Binary frames are gunzipped to text first, and on
 * open every entry of contractSubscribeTopicMap is sent again, so subscriptions are restored after
 * a reconnect. Each callback reads WsManagerHelper.contractWsManager at the moment it runs instead
 * of holding its own reference, so it always acts on the socket the helper currently owns.
 */
package com.priretia.mvvmhabit.game.store.wsmanager

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.priretia.mvvmhabit.game.equip.GZipUtil
import com.priretia.mvvmhabit.game.store.wsmanager.listener.WsResultListener
import com.priretia.mvvmhabit.game.store.wsmanager.listener.WsStatusListener
import okhttp3.Response
import okio.ByteString

class ContractWsStatusListener(private val wsResultListener: WsResultListener<*>?) : WsStatusListener() {

    override fun onOpen(response: Response) {
        super.onOpen(response)
        Log.d("Contract_WsManager", "url : ${response.request.url}, contract websocket open")
        wsResultListener?.onOpen(response)
        // Each tracked entry is sent again as returned by refreshId(). Null entries and null
        // refreshId() results are skipped, and nothing is sent while contractWsManager is null.
        for ((_, wsSbTpEntity) in WsManagerHelper.contractSubscribeTopicMap.entries) {
            wsSbTpEntity?.refreshId()?.let {
                WsManagerHelper.contractWsManager?.sendMessage(GsonUtils.toJson(it))
            }
        }
    }

    override fun onMessage(text: String) {
        super.onMessage(text)
        Log.d("Contract_WsManager", "contract websocket onMessage_$text")
        WsManagerHelper.resolveMessage(text, WsManagerHelper.contractWsManager, wsResultListener)
    }

    override fun onMessage(bytes: ByteString) {
        super.onMessage(bytes)
        WsManagerHelper.resolveMessage(GZipUtil.uncompressToString(bytes.toByteArray()), WsManagerHelper.contractWsManager, wsResultListener)
    }

    override fun onReconnect() {
        super.onReconnect()
        wsResultListener?.onReconnect()
    }

    override fun onClosing(code: Int, reason: String) {
        super.onClosing(code, reason)
        wsResultListener?.onClosing(code, reason)
    }

    override fun onClosed(code: Int, reason: String) {
        super.onClosed(code, reason)
        wsResultListener?.onClosed(code, reason)
    }

    override fun onFailure(t: Throwable, response: Response?) {
        super.onFailure(t, response)
        Log.d("Contract_WsManager", "onFailure-> contract_${response?.code} ${response?.message}")
        wsResultListener?.onFailure(response?.message)
        // The listener is told first, then the contract socket is stopped. The response can be
        // null when the failure happened before any HTTP reply, so the listener may get a null
        // message.
        WsManagerHelper.contractWsManager?.stopConnect()
    }
}
