/*
 * Builder collects the URL, the reconnect flag and an optional client, then startConnect opens a
 * socket. Status moves from DISCONNECTED to CONNECTING in connect, to CONNECTED in onOpen, and
 * back to DISCONNECTED in stopConnect or when the socket closes or fails. OkHttp calls
 * SocketListener on its own threads, so state changes happen under the instance's monitor.
 * Callbacks from a socket that is no longer the current one are dropped. Reconnect attempts run on
 * a single daemon thread shared by every instance.
 */
package com.priretia.mvvmhabit.game.store.wsmanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.priretia.mvvmhabit.game.store.wsmanager.listener.WsStatusListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One WebSocket connection over OkHttp. It reports its events to a WsStatusListener and, with
 * needReconnect, connects again after a closed or failed connection (waiting a little longer after
 * each failed attempt) until stopConnect is called.
 */
public class WsManager {
    private static final String TAG = "WsManager";
    private static final long RECONNECT_INTERVAL_MS = 2000;
    private static final long RECONNECT_MAX_INTERVAL_MS = 30000;

    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;

    /**
     * One thread serves every manager, so reconnect attempts run one at a time; as a daemon thread
     * it does not keep the process alive.
     */
    private static final ScheduledExecutorService RECONNECTS = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "ws-reconnect");
        t.setDaemon(true);
        return t;
    });

    private final Context context;
    private final String wsUrl;
    private final boolean needReconnect;
    private final OkHttpClient client;
    private WsStatusListener wsStatusListener;

    private WebSocket webSocket;
    private int status = DISCONNECTED;
    /** True after stopConnect, until the next startConnect: no reconnecting meanwhile. */
    private boolean manualClose;
    private int reconnectCount;
    private ScheduledFuture<?> pendingReconnect;

    private WsManager(Builder builder) {
        context = builder.context;
        wsUrl = builder.wsUrl;
        needReconnect = builder.needReconnect;
        // Without a client from the builder, each manager gets its own new OkHttpClient.
        client = builder.client != null ? builder.client : new OkHttpClient();
    }

    public void setWsStatusListener(WsStatusListener listener) {
        this.wsStatusListener = listener;
    }

    public synchronized boolean isWsConnected() {
        return status == CONNECTED;
    }

    public synchronized void startConnect() {
        // Clears the stop flag so a stopped manager can reconnect; connect does nothing unless
        // DISCONNECTED, so a repeated call opens no second socket.
        manualClose = false;
        connect();
    }

    /** Closes the connection and stops reconnecting. */
    public synchronized void stopConnect() {
        manualClose = true;
        cancelReconnect();
        if (webSocket != null) {
            // close returns false when the socket is already closing or closed, and cancel then
            // drops it at once. Nulling the field makes isCurrent false, so this socket's later
            // onClosed or onFailure neither notifies nor schedules a reconnect.
            if (!webSocket.close(1000, "normal close")) webSocket.cancel();
            webSocket = null;
        }
        status = DISCONNECTED;
    }

    /** Sends a text frame; false when not connected or the frame could not be queued. */
    public synchronized boolean sendMessage(String msg) {
        return status == CONNECTED && webSocket != null && webSocket.send(msg);
    }

    private synchronized void connect() {
        if (status != DISCONNECTED) return;
        status = CONNECTING;
        Request request = new Request.Builder().url(wsUrl).build();
        // newWebSocket returns at once; status stays CONNECTING until onOpen or onFailure arrives
        // for this socket.
        webSocket = client.newWebSocket(request, new SocketListener());
    }

    private synchronized void cancelReconnect() {
        if (pendingReconnect != null) {
            // cancel(false) does not interrupt a reconnect already running; reconnect checks
            // manualClose under the lock itself.
            pendingReconnect.cancel(false);
            pendingReconnect = null;
        }
    }

    private synchronized void scheduleReconnect() {
        // A non-null pendingReconnect keeps at most one attempt queued.
        if (!needReconnect || manualClose || pendingReconnect != null) return;
        // The wait grows by 2 s per attempt: 2000 ms for the first, 4000 ms for the second, and
        // from the 15th on it stays at the 30000 ms cap.
        long delay = Math.min(RECONNECT_INTERVAL_MS * (reconnectCount + 1), RECONNECT_MAX_INTERVAL_MS);
        reconnectCount++;
        pendingReconnect = RECONNECTS.schedule(this::reconnect, delay, TimeUnit.MILLISECONDS);
    }

    private void reconnect() {
        synchronized (this) {
            // Cleared first so scheduleReconnect below is not blocked by this finished attempt.
            pendingReconnect = null;
            if (manualClose || status != DISCONNECTED) return;
            // With no network the attempt is skipped and the next one is queued, with a longer
            // wait.
            if (!isNetworkConnected()) {
                scheduleReconnect();
                return;
            }
        }
        // The listener runs outside the lock, so stopConnect may run meanwhile; manualClose is
        // therefore checked again before connecting.
        dispatch(l -> l.onReconnect());
        synchronized (this) {
            if (!manualClose) connect();
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service, the network is taken as available.
        if (cm == null) return true;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private interface Event {
        void send(WsStatusListener listener);
    }

    /** A failing listener must not stop the socket's thread or the reconnecting. */
    private void dispatch(Event event) {
        // The field is read once, so the check and the call use the same listener.
        WsStatusListener l = wsStatusListener;
        if (l == null) return;
        try {
            event.send(l);
        } catch (RuntimeException e) {
            Log.e(TAG, "listener failed", e);
        }
    }

    /** Events of a replaced or stopped socket are ignored. */
    private synchronized boolean isCurrent(WebSocket ws) {
        return ws == webSocket;
    }

    private class SocketListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            synchronized (WsManager.this) {
                if (!isCurrent(ws)) return;
                status = CONNECTED;
                // A successful open resets the wait, so the next loss starts again at 2 s.
                reconnectCount = 0;
                cancelReconnect();
            }
            dispatch(l -> l.onOpen(response));
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            if (isCurrent(ws)) dispatch(l -> l.onMessage(text));
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            if (isCurrent(ws)) dispatch(l -> l.onMessage(bytes));
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            if (!isCurrent(ws)) return;
            dispatch(l -> l.onClosing(code, reason));
            // 1005 only marks a close frame that carried no status code and may not be sent back,
            // so 1000 is answered instead.
            ws.close(code == 1005 ? 1000 : code, reason);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            // lost sets status to DISCONNECTED before scheduleReconnect, which is required because
            // reconnect and connect only act on DISCONNECTED.
            if (!lost(ws)) return;
            dispatch(l -> l.onClosed(code, reason));
            scheduleReconnect();
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            if (!lost(ws)) return;
            Log.w(TAG, "websocket failure: " + wsUrl, t);
            dispatch(l -> l.onFailure(t, response));
            scheduleReconnect();
        }

        /** Marks the current socket as gone; false for a socket already replaced or stopped. */
        private boolean lost(WebSocket ws) {
            synchronized (WsManager.this) {
                if (!isCurrent(ws)) return false;
                webSocket = null;
                status = DISCONNECTED;
                return true;
            }
        }
    }

    public static final class Builder {
        private final Context context;
        private String wsUrl;
        private boolean needReconnect = true;
        private OkHttpClient client;

        public Builder(Context context) {
            // The application context keeps the manager from holding on to an activity.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder wsUrl(String wsUrl) {
            this.wsUrl = wsUrl;
            return this;
        }

        public Builder needReconnect(boolean needReconnect) {
            this.needReconnect = needReconnect;
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public WsManager build() {
            return new WsManager(this);
        }
    }
}
