// Stand-in of the exchange's server (part): the server itself — MockWebServer on loopback with a
// Dispatcher for HTTP and WebSocket upgrades on /ws/spot and /ws/contract; own calls under /standin/.
package com.talvalor.evmevex.standin;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Use from a test:
 * <pre>
 *   StandInServer server = StandInServer.start();          // or start(18080)
 *   server.useAsAppServer();                               // System property evmevex.server = host:port
 *   server.deposit("a@b.example", "USDT", "1000");         // the chain credits an account
 *   server.approveMerchant("a@b.example");                 // a reviewer approves a merchant application
 *   String code = server.lastCode("a@b.example");          // the e-mail/SMS code it "sent"
 *   server.stop();
 * </pre>
 */
public class StandInServer {
    public static final String PROPERTY = "evmevex.server";
    final State state = new State();
    final Router router = new Router(state);
    final Sockets sockets = new Sockets(state);
    final MockWebServer web = new MockWebServer();

    private StandInServer() {
        state.ws = sockets;
        Market.register(router, state, sockets);
        Users.register(router, state, sockets);
        Assets.register(router, state, sockets);
        Spot.register(router, state, sockets);
        Futures.register(router, state, sockets);
        Otc.register(router, state, sockets);
        Content.register(router, state, sockets);
        router.on("/standin/deposit", r -> {
            State.User u = state.userByAccount(r.str("uid", "account", "email", "phone"));
            if (u == null) throw Req.fail("No such account");
            return Assets.credit(state, sockets, u, r.need("coin"), r.positive("amount"), r.str("chainName"));
        });
        router.on("/standin/approveMerchant", r -> { // a reviewer approves a merchant application
            State.User u = state.userByAccount(r.str("uid", "account", "email", "phone"));
            if (u == null) throw Req.fail("No such account");
            return Otc.approve(state, u);
        });
        router.on("/standin/announcement", r -> { // an operator publishes an announcement
            Map<String, Object> a = State.map("id", state.nextId(), "title", r.need("title"), "content", r.need("content"), "url", r.str("url"), "weight", 1, "type", r.intv("type", 1),
                    "currentDayFlag", true, "createTime", String.valueOf(System.currentTimeMillis()), "englishContent", r.str("content"), "picture", r.str("picture"), "englishTitle", r.str("title"));
            state.announcements.add(0, a);
            sockets.publish(false, "alpha-user-center-announcement", a);
            return a;
        });
        router.on("/standin/app-version", r -> { // an operator releases a new app version
            state.appVersion.put("version", r.need("version"));
            for (String k : List.of("downloadUrl", "detail")) if (r.str(k) != null) state.appVersion.put(k, r.str(k));
            state.appVersion.put("forceUpdate", r.intv("forceUpdate", 0)); state.appVersion.put("appMarketVersion", r.str("version")); state.appVersion.put("isNeedUpdate", true);
            sockets.publish(false, "alpha-user-center-app-version-android", state.appVersion);
            return state.appVersion;
        });
        router.on("/standin/code", r -> State.map("code", state.codes.get(r.need("account").toLowerCase())));
        web.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest rq) {
                String path = rq.getPath() == null ? "" : rq.getPath();
                if (path.startsWith("/ws/")) {
                    String token = rq.getHeader("token");
                    int t = path.indexOf("token=");
                    if (t > 0) token = path.substring(t + 6).split("&")[0];
                    return new MockResponse().withWebSocketUpgrade(sockets.listener(path.startsWith("/ws/contract"), token));
                }
                if (path.startsWith("/files/")) synchronized (Users.UPLOADS) { // an uploaded file, as it was sent, under the URL handed back
                    Map<String, Object> f = Users.UPLOADS.get("http://" + rq.getHeader("Host") + path);
                    if (f != null) return new MockResponse().setBody(new okio.Buffer().write((byte[]) f.get("data")));
                }
                if (path.startsWith("/img/")) // pictures the app is given (banners): a plain placeholder
                    return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(PICTURE));
                if (path.startsWith("/h5/")) // H5 pages the app opens in its browser: a plain page naming the route
                    return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body><h1>" + path.substring(4).replace("<", "") + "</h1></body></html>");
                return router.dispatch(rq);
            }
        });
    }

    /** A solid 690x300 PNG, the placeholder picture served under /img/. */
    static final byte[] PICTURE = picture();
    static byte[] picture() {
        java.awt.image.BufferedImage i = new java.awt.image.BufferedImage(690, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = i.getGraphics(); g.setColor(new java.awt.Color(0x2F6FED)); g.fillRect(0, 0, 690, 300); g.dispose();
        java.io.ByteArrayOutputStream o = new java.io.ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(i, "png", o); } catch (IOException e) { throw new IllegalStateException(e); }
        return o.toByteArray();
    }

    /** Starts on a free loopback port. */
    public static StandInServer start() { return start(0); }

    /** Starts on the given loopback port (0 = any free port). */
    public static StandInServer start(int port) {
        StandInServer s = new StandInServer();
        try {
            s.web.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
        System.out.println("[stand-in] exchange server at " + s.address());
        return s;
    }

    /** host:port, the value of System property evmevex.server. */
    public String address() { return "127.0.0.1:" + web.getPort(); }

    /** Points the app at this server (before the app starts). */
    public StandInServer useAsAppServer() { System.setProperty(PROPERTY, address()); return this; }

    public void stop() {
        sockets.stop();
        try { web.shutdown(); } catch (IOException ignored) { }
    }

    // ---- accessors for tests ----
    /** The last verification code issued to an e-mail address or phone number (null if none). */
    public String lastCode(String account) { synchronized (state) { return state.codes.get(account.toLowerCase()); } }

    /** The current Google (TOTP) code for the account's issued secret. */
    public String googleCode(String account) {
        synchronized (state) {
            State.User u = state.userByAccount(account);
            String secret = u == null ? null : (u.googleSecret != null ? u.googleSecret : u.pendingGoogleSecret);
            return secret == null ? null : Totp.code(secret, System.currentTimeMillis());
        }
    }

    /** A deposit arriving from the chain. */
    public void deposit(String account, String coin, String amount) {
        synchronized (state) {
            State.User u = state.userByAccount(account);
            if (u == null) throw new IllegalArgumentException("No such account " + account);
            Assets.credit(state, sockets, u, coin, new BigDecimal(amount), null);
        }
    }

    /** A reviewer approves the account's merchant application, which stays in review until then. */
    public void approveMerchant(String account) {
        synchronized (state) {
            State.User u = state.userByAccount(account);
            if (u == null) throw new IllegalArgumentException("No such account " + account);
            Otc.approve(state, u);
        }
    }

    /** Dates every OTC order back by the seconds given, as if made that long ago. */
    public void ageOrders(long secs) {
        synchronized (state) { for (Map<String, Object> o : state.otcOrders) o.put("createTime", (Long) o.get("createTime") - secs); }
    }

    /** Available balance of a coin in an account type (1 spot, 2 OTC, 3 earn, 5 futures). */
    public BigDecimal balance(String account, int accountType, String coin) {
        synchronized (state) {
            State.User u = state.userByAccount(account);
            return u == null ? BigDecimal.ZERO : u.wallet(accountType).of(coin)[0];
        }
    }

    /** Paths the app called that the stand-in does not know. */
    public List<String> unknownPaths() { return router.unknown; }
}
