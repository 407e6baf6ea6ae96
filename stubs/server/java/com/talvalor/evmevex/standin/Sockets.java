// Stand-in of the exchange's server (part): the two WebSockets (/ws/spot, /ws/contract) — sub/unsub
// messages, the server's {"ping":n} heartbeat, and pushes {"responseCode":"1","topic":..,"data":..} from the state.
package com.talvalor.evmevex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.*;
import java.util.concurrent.*;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class Sockets {
    static class Session {
        final boolean contract; WebSocket ws; String uid; final Set<String> topics = ConcurrentHashMap.newKeySet();
        Session(boolean contract) { this.contract = contract; }
    }
    final State st;
    final List<Session> sessions = new CopyOnWriteArrayList<>();
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "stand-in-ws"); t.setDaemon(true); return t; });
    volatile String lastLoginUid;

    Sockets(State st) {
        this.st = st;
        timer.scheduleAtFixedRate(() -> {
            for (Session s : sessions) s.ws.send("{\"ping\":" + System.currentTimeMillis() + "}");
        }, 10, 10, TimeUnit.SECONDS);
    }

    WebSocketListener listener(boolean contract, String upgradeToken) {
        Session s = new Session(contract);
        if (upgradeToken != null) s.uid = st.tokens.get(upgradeToken);
        return new WebSocketListener() {
            @Override public void onOpen(WebSocket ws, Response response) { s.ws = ws; sessions.add(s); }
            @Override public void onMessage(WebSocket ws, String text) { handle(s, text); }
            @Override public void onClosing(WebSocket ws, int code, String reason) { sessions.remove(s); ws.close(1000, null); }
            @Override public void onClosed(WebSocket ws, int code, String reason) { sessions.remove(s); }
            @Override public void onFailure(WebSocket ws, Throwable t, Response r) { sessions.remove(s); }
        };
    }

    void handle(Session s, String text) {
        JsonObject o;
        try { o = JsonParser.parseString(text).getAsJsonObject(); } catch (RuntimeException e) { return; }
        if (o.has("pong")) return;
        if (o.has("ping")) { s.ws.send("{\"pong\":" + o.get("ping") + "}"); return; }
        String topic = str(o, "topic");
        if (topic == null) return;
        String token = str(o, "token");
        if (token != null && st.tokens.containsKey(token)) s.uid = st.tokens.get(token);
        String cmd = str(o, "cmd"); if (cmd == null) cmd = str(o, "event"); if (cmd == null) cmd = str(o, "op"); if (cmd == null) cmd = str(o, "type"); if (cmd == null) cmd = str(o, "action");
        boolean sub = cmd == null || !cmd.toLowerCase(Locale.ROOT).startsWith("unsub");
        for (String flag : List.of("isSub", "open")) if (o.has(flag) && o.get(flag).isJsonPrimitive() && o.get(flag).getAsJsonPrimitive().isBoolean()) sub = o.get(flag).getAsBoolean();
        if (o.has("sub") && o.get("sub").isJsonPrimitive() && o.get("sub").getAsJsonPrimitive().isBoolean()) sub = o.get("sub").getAsBoolean();
        if (!sub) { s.topics.remove(topic); return; }
        s.topics.add(topic);
        System.out.println("[stand-in] ws " + (s.contract ? "contract" : "spot") + " sub " + topic);
        synchronized (st) { snapshot(s, topic); }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    /** What a fresh subscriber gets at once, read from the state. */
    void snapshot(Session s, String topic) {
        if (topic.equals("alpha-market-ticker")) { for (State.Market m : st.spot.values()) send(s, topic, ticker(m)); return; }
        if (topic.equals("alpha-market-ticker-contract")) { for (State.Market m : st.contract.values()) send(s, topic, ticker(m)); return; }
        State.Market m = marketOf(topic);
        if (m == null) return;
        if (topic.startsWith("alpha-market-depth-") && (topic.endsWith("-trade") || topic.endsWith("-paint"))) send(s, topic, Market.depth(st, m, 20, m.contract ? "CONTRACT/" + m.name() : m.name()));
        else if (topic.startsWith("usdt-marked-price-")) send(s, topic, Futures.markPrice(st, m));
    }

    /** The market named inside a topic such as alpha-market-depth-btc-usdt-trade or usdt-marked-price-btcusdt. */
    State.Market marketOf(String topic) {
        boolean contract = topic.contains("contract") || topic.startsWith("usdt-marked-price-") || topic.startsWith("push-risk");
        String t = State.norm(topic);
        State.Market best = null;
        for (State.Market m : (contract ? st.contract : st.spot).values()) if (t.contains(m.key())) best = m;
        return best;
    }

    void send(Session s, String topic, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("responseCode", "1"); m.put("topic", topic); m.put("data", data);
        s.ws.send(Router.GSON.toJson(m));
    }

    /** Push to every subscriber of the topic on the given socket kind (null: both). */
    void publish(Boolean contract, String topic, Object data) {
        for (Session s : sessions) if ((contract == null || s.contract == contract) && s.topics.contains(topic)) send(s, topic, data);
    }
    /** Push a user's own event: to sessions bound to that user, or not bound to anyone when it is the last one signed in. */
    void publishUser(String uid, String topic, Object data) {
        for (Session s : sessions)
            if (s.topics.contains(topic) && (uid.equals(s.uid) || (s.uid == null && uid.equals(lastLoginUid)))) send(s, topic, data);
    }

    /** A socket ticker: the market's ticker with each dimension's newest candle (klines), which the K-line screens merge live. */
    Map<String, Object> ticker(State.Market m) {
        Map<String, Object> t = Market.ticker(st, m, null), k = new LinkedHashMap<>();
        for (String d : List.of("one_minute", "five_minute", "fifteen_minute", "thirty_minute", "one_hour", "four_hour", "one_day", "one_week", "one_month")) k.put(d, Market.kline(m, d, 1).get(0));
        t.put("klines", k);
        return t;
    }

    /** After fills on a market: ticker, depth, trades. */
    void marketChanged(State.Market m) {
        publish(m.contract, m.contract ? "alpha-market-ticker-contract" : "alpha-market-ticker", ticker(m));
        for (Session s : sessions) for (String topic : s.topics) {
            if (!topic.startsWith("alpha-market-")) continue;
            if (m.contract != topic.contains("contract")) continue;
            State.Market tm = marketOf(topic);
            if (tm != m) continue;
            if (topic.startsWith("alpha-market-depth-") && (topic.endsWith("-trade") || topic.endsWith("-paint"))) send(s, topic, Market.depth(st, m, 20, m.contract ? "CONTRACT/" + m.name() : m.name()));
            else if (topic.startsWith("alpha-market-trade-") && !m.trades.isEmpty()) send(s, topic, Market.trade(m, m.trades.get(m.trades.size() - 1)));
            else if (topic.startsWith("alpha-market-kline-") && !topic.startsWith("alpha-market-kline-scope-"))
                send(s, topic, Market.kline(m, topic.substring(topic.lastIndexOf('-') + 1), 1).get(0));
        }
        if (!m.contract) {
            State.Market cm = st.contractMarket(m.name());
            if (cm == null) return;
            cm.last = m.last;
            Futures.onMark(st, cm);
            for (Session s : sessions) for (String topic : s.topics)
                if (topic.startsWith("usdt-marked-price-") && marketOf(topic) == cm) send(s, topic, Futures.markPrice(st, cm));
            marketChanged(cm);
        }
    }

    void stop() { timer.shutdownNow(); for (Session s : sessions) s.ws.close(1001, "server stopped"); }
}
