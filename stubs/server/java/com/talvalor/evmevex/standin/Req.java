// Stand-in of the exchange's server (part): one HTTP call — its parameters (JSON body, form or query),
// the caller's token, and the error a handler throws.
package com.talvalor.evmevex.standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.math.BigDecimal;
import java.util.*;

public class Req {
    public static class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }
    static ApiError fail(String message) { return new ApiError(0, message); }

    final String method, path;
    final Map<String, Object> p = new LinkedHashMap<>();
    final Map<String, String> headers = new LinkedHashMap<>();
    final State st;
    String body = "";
    byte[] raw = {}; // the body as sent (an upload's file bytes)

    Req(State st, String method, String path) { this.st = st; this.method = method; this.path = path; }

    /** This server as the app called it (http://host:port): the address of the links and files it hands out. */
    String origin() { return "http://" + headers.getOrDefault("Host", "127.0.0.1"); }

    void parseBody(String contentType, String text) {
        body = text == null ? "" : text;
        String t = body.trim();
        if (t.startsWith("{")) {
            try {
                Map<String, Object> m = new Gson().fromJson(t, new TypeToken<Map<String, Object>>() {}.getType());
                if (m != null) p.putAll(m);
            } catch (RuntimeException ignored) { }
        } else if (contentType != null && contentType.contains("x-www-form-urlencoded")) {
            parseQuery(t);
        } else if (contentType != null && contentType.contains("multipart")) {
            // multipart: keep simple text parts (name="x" followed by a value)
            for (String part : body.split("--")) {
                int n = part.indexOf("name=\"");
                if (n < 0) continue;
                int e = part.indexOf('"', n + 6);
                String name = part.substring(n + 6, e);
                int v = part.indexOf("\r\n\r\n");
                if (v > 0 && !part.contains("filename=")) p.put(name, part.substring(v + 4).trim());
                else if (part.contains("filename=")) p.put(name, "file");
            }
        }
    }

    void parseQuery(String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = java.net.URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), java.nio.charset.StandardCharsets.UTF_8);
            String v = i < 0 ? "" : java.net.URLDecoder.decode(kv.substring(i + 1), java.nio.charset.StandardCharsets.UTF_8);
            p.putIfAbsent(k, v);
        }
    }

    // ---- parameters ----
    String str(String k) {
        Object v = p.get(k);
        if (v == null) return null;
        if (v instanceof Double && ((Double) v) == Math.rint((Double) v) && !((Double) v).isInfinite()) return String.valueOf(((Double) v).longValue());
        String s = String.valueOf(v).trim();
        return s.isEmpty() || s.equals("null") ? null : s;
    }
    String str(String... ks) { for (String k : ks) { String s = str(k); if (s != null) return s; } return null; }
    BigDecimal num(String k) {
        String s = str(k);
        if (s == null) return null;
        try { return new BigDecimal(s); } catch (NumberFormatException e) { throw fail("Invalid number: " + k); }
    }
    BigDecimal positive(String k) {
        BigDecimal b = num(k);
        if (b == null || b.signum() <= 0) throw fail("Enter a valid " + k);
        return b;
    }
    int intv(String k, int def) {
        String s = str(k);
        if (s == null) return def;
        try { return new BigDecimal(s).intValue(); } catch (NumberFormatException e) { return def; }
    }
    String need(String k) { String s = str(k); if (s == null) throw fail("Missing parameter: " + k); return s; }

    // ---- caller ----
    /** The token the app sends: any header or parameter whose value is (or holds) a live token. */
    String token() {
        for (String h : List.of("token", "Authorization", "authorization", "x-token", "X-Token", "accessToken", "access-token"))
            if (headers.containsKey(h)) { String t = strip(headers.get(h)); if (st.tokens.containsKey(t)) return t; }
        String q = str("token");
        if (q != null && st.tokens.containsKey(q)) return q;
        for (String v : headers.values()) {
            if (v == null) continue;
            String t = strip(v);
            if (st.tokens.containsKey(t)) return t;
            for (String live : st.tokens.keySet()) if (v.contains(live)) return live;
        }
        return null;
    }
    private static String strip(String v) { v = v.trim(); return v.regionMatches(true, 0, "Bearer ", 0, 7) ? v.substring(7).trim() : v; }

    State.User userOrNull() { String t = token(); return t == null ? null : st.users.get(st.tokens.get(t)); }
    State.User user() {
        State.User u = userOrNull();
        if (u == null) throw new ApiError(50, "Please log in");
        return u;
    }

    // ---- paging ----
    int pageNum() { return Math.max(1, intv("pageNum", intv("current", 1))); }
    int pageSize() { return Math.max(1, intv("pageSize", intv("size", 20))); }
    /** ListResponseEntity / PagingResponse shape: records, current, pages, total, size (and pageNum, the page as the futures bill reads it). */
    <T> Map<String, Object> page(List<T> all) {
        int size = pageSize(), cur = pageNum(), total = all.size();
        int from = Math.min(total, (cur - 1) * size), to = Math.min(total, from + size);
        int pages = Math.max(1, (total + size - 1) / size);
        return State.map("records", new ArrayList<>(all.subList(from, to)), "list", new ArrayList<>(all.subList(from, to)),
                "current", cur, "pageNum", cur, "pages", pages, "total", total, "size", size, "lastPage", pages);
    }
}
