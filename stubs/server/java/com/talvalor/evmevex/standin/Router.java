// Stand-in of the exchange's server (part): the router — path to handler, the JSON envelope
// {"code":1,"message":"...","data":...}, and a logged 404 JSON error for every path it does not know.
package com.talvalor.evmevex.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.*;
import java.util.function.Function;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class Router {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final List<String> unknown = Collections.synchronizedList(new ArrayList<>());
    final State st;

    Router(State st) { this.st = st; }

    void on(String path, Function<Req, Object> h) { routes.put(path, h); }

    MockResponse dispatch(RecordedRequest rq) {
        String target = rq.getPath() == null ? "/" : rq.getPath();
        String path = target, query = "";
        int q = target.indexOf('?');
        if (q >= 0) { path = target.substring(0, q); query = target.substring(q + 1); }
        path = path.replaceAll("/+", "/");
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        Function<Req, Object> h = routes.get(path);
        if (h == null) {
            unknown.add(rq.getMethod() + " " + path);
            System.out.println("[stand-in] 404 " + rq.getMethod() + " " + path);
            return json(404, envelope(404, "Unknown path " + path, null));
        }
        Req r = new Req(st, rq.getMethod(), path);
        for (String name : rq.getHeaders().names()) r.headers.put(name, rq.getHeader(name));
        r.parseQuery(query);
        r.raw = rq.getBody().clone().readByteArray();
        r.parseBody(rq.getHeader("Content-Type"), rq.getBody().readUtf8());
        try {
            Object data;
            synchronized (st) { data = h.apply(r); }
            return json(200, envelope(1, "success", data));
        } catch (Req.ApiError e) {
            System.out.println("[stand-in] " + path + " -> " + e.code + " " + e.getMessage());
            return json(200, envelope(e.code, e.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return json(200, envelope(500, "Server error: " + e, null));
        }
    }

    static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code); m.put("message", message); m.put("msg", message); m.put("data", data);
        return m;
    }

    static MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(body));
    }
}
