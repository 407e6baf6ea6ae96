/*
 * Base callback class whose methods all do nothing by default, so subclasses override only the
 * success, failure, reconnect or socket events they need; T types the success payload.
 */
package com.priretia.mvvmhabit.game.store.wsmanager.listener;

import okhttp3.Response;

public class WsResultListener<T> {


    public void onSuccess(T t) {
    }

    public void onFailure(String msg) {
    }

    public void onFailure(int code, String msg) {
    }

    public void onConnectionFailure(String msg) {
    }

    public void onReconnect() {
    }

    public void onOpen(Response response) {
    }

    public void onClosing(int code, String reason) {
    }

    public void onClosed(int code, String reason) {
    }

}
