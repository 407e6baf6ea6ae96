/*
 * Abstract base class for WebSocket status callbacks. Open, text and binary message, reconnect,
 * closing and closed events do nothing by default. Only onFailure does anything: it logs whether
 * the failure's cause is a connection-level error.
 */
package com.priretia.mvvmhabit.game.store.wsmanager.listener;

import android.util.Log;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;

import okio.ByteString;

public abstract class WsStatusListener {

    public void onReconnect() {

    }

    public void onMessage(String text) {

    }

    public void onMessage(ByteString byteString) {

    }

    public void onOpen(Response response) {

    }

    /**
     * Checks t.getCause(), not t itself, against timeout, socket and unknown-host types. Both
     * branches only write a warning log.
     */
    public void onFailure(Throwable t, Response response) {
        if (t != null && (t.getCause() instanceof SocketTimeoutException
                || t.getCause() instanceof SocketException
                || t.getCause() instanceof UnknownHostException
        )) {
            Log.w("WsStatusListener", "属于连接错误，准备进行切换域名及重连部分连接操作....（暂未实现切换功能）");

        } else {
            Log.w("WsStatusListener","不属于连接错误");
        }
    }

    public void onClosing(int code, String reason) {
    }

    public void onClosed(int code, String reason) {
    }

}
