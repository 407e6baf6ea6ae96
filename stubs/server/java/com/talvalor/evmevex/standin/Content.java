// Stand-in of the exchange's server (part): home content and messages — banners, announcements and
// pop-ups, home tiles, the message centre (made by what happens to the user), notice settings,
// support contacts, the coupon centre and newcomer rewards.
package com.talvalor.evmevex.standin;

import java.math.BigDecimal;
import java.util.*;

public class Content {
    /** msgType: 1 platform, 2 system/security, 3 finance, 4 trade. */
    static void message(State st, State.User u, String title, String content, int type) {
        u.messages.add(0, State.map("id", st.nextId(), "uid", u.uid, "msgType", String.valueOf(type), "msgId", st.nextId(), "msgParam", "", "readed", 0, "clicked", 0,
                "createTime", System.currentTimeMillis(), "appLink", "", "language", "en", "title", title, "content", content));
        if (st.ws != null) st.ws.publishUser(u.uid, "alpha-user-center-msg-send", State.map("uid", u.uid, "title", title));
    }

    static Map<String, Object> couponOf(State st, Map<String, Object> c) {
        long exp = System.currentTimeMillis() + ((Integer) c.get("validDays")) * 86_400_000L;
        return State.map("id", Integer.parseInt(st.nextId()), "couponId", c.get("id"), "coinName", c.get("coinName"), "couponType", c.get("type"), "childrenType", 1,
                "faceAmount", c.get("amount"), "allocationAmount", "0", "tradeAmount", "0", "tradeAmountDemand", c.get("minAmount"),
                "expirationTime", exp / 1000, "expireTime", exp, "status", 0, "symbolKey", markets(st), "name", c.get("name"));
    }

    /** The contract markets a coupon serves, as the coupon centre reads them: names joined by commas. */
    static String markets(State st) {
        List<String> l = new ArrayList<>();
        for (State.Market m : st.contract.values()) l.add(m.name());
        return String.join(",", l);
    }

    static int unread(State.User u, String type) {
        int n = 0;
        for (Map<String, Object> m : u.messages) if (Integer.valueOf(0).equals(m.get("readed")) && (type == null || type.equals(m.get("msgType")))) n++;
        return n;
    }

    static final BigDecimal LEVEL_ONE = new BigDecimal("0.2"), LEVEL_TWO = new BigDecimal("0.1");

    static List<State.User> invited(State st, State.User u) {
        List<State.User> l = new ArrayList<>();
        for (State.User o : st.users.values()) if (u.uid.equals(o.invitedBy)) l.add(o);
        return l;
    }

    /** The coin of the rebate lists: the request's coinId, USDT when none is given. */
    static String rebateCoin(State st, Req r) {
        int id = r.intv("coinId", 0);
        for (State.Coin c : st.coins.values()) if (c.id == id) return c.name;
        return "USDT";
    }

    /** A spot order's fee is taken from what it receives: the base coin when buying, the quote coin when selling. */
    static String feeCoin(State st, State.Order o) {
        State.Market m = st.spotMarket(o.market);
        return o.side == 1 ? m.base : m.quote;
    }

    /** Fees uid paid in coin: {all, since dayStart, orders with a fee, orders with a fee since dayStart}. */
    static BigDecimal[] spotFees(State st, String uid, String coin, long since) {
        BigDecimal all = BigDecimal.ZERO, recent = BigDecimal.ZERO; int n = 0, nRecent = 0;
        for (State.Order o : st.orders.values()) if (o.uid.equals(uid) && o.fee.signum() > 0 && coin.equals(feeCoin(st, o))) {
            all = all.add(o.fee); n++;
            if (o.time >= since) { recent = recent.add(o.fee); nRecent++; }
        }
        return new BigDecimal[]{all, recent, BigDecimal.valueOf(n), BigDecimal.valueOf(nRecent)};
    }

    /** Adds rate x the fees u paid in coin to slot i (0 level one, 1 level two) of each order's day. */
    static void addDaily(State st, Map<Long, BigDecimal[]> days, State.User u, String coin, int i, BigDecimal rate) {
        for (State.Order o : st.orders.values()) if (o.uid.equals(u.uid) && o.fee.signum() > 0 && coin.equals(feeCoin(st, o))) {
            BigDecimal[] d = days.computeIfAbsent(dayStart(o.time), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
            d[i] = d[i].add(o.fee.multiply(rate));
        }
    }

    static long dayStart(long t) {
        Calendar c = Calendar.getInstance(); c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static List<Map<String, Object>> trialCoupons(State.User u) {
        List<Map<String, Object>> l = new ArrayList<>(); long now = System.currentTimeMillis();
        for (Map<String, Object> c : u.couponsOwned) {
            if ((Long) c.get("expireTime") < now && (Integer) c.get("status") < 3) c.put("status", 4);
            if (Integer.valueOf(1).equals(c.get("couponType"))) l.add(c);
        }
        return l;
    }

    /** A trial coupon's ticket state: 0 unused (claimed), 1 used (in use, used, completed), 2 invalid (expired), -1 not claimed. */
    static int experienceStatus(Map<String, Object> c) {
        switch ((Integer) c.get("status")) {
            case 1: return 0;
            case 2: case 3: case 6: return 1;
            case 4: return 2;
            default: return -1;
        }
    }

    static Map<String, Object> experience(State st, State.User u, Map<String, Object> c) {
        // A ticket is for the first market its coupon serves; it shows its end as a date.
        String end = State.dateTime((Long) c.get("expireTime")), market = ((String) c.get("symbolKey")).split(",")[0];
        State.Market m = st.contractMarket(market);
        return State.map("id", c.get("id"), "experienceId", c.get("couponId"), "experienceName", c.get("name"), "faceValue", new BigDecimal(String.valueOf(c.get("faceAmount"))).intValue(),
                "coinId", String.valueOf(st.coins.get(String.valueOf(c.get("coinName"))).id), "coinMarket", market, "marketId", m == null ? "" : String.valueOf(m.id),
                "couponNumber", 1, "leverage", 10, "positionType", "1", "uid", u.uid, "status", experienceStatus(c),
                "createTime", end, "startTime", end, "endTime", end, "effectiveEndTime", end, "useTime", "", "pageNum", "1", "pageSize", "20");
    }

    static void register(Router rt, State st, Sockets ws) {
        rt.on("/api/user/banners", r -> { List<Map<String, Object>> l = new ArrayList<>(); // links on this server, at the address the app called
            for (Map<String, Object> b : st.banners) { Map<String, Object> m = new LinkedHashMap<>(b); m.replaceAll((k, v) -> v instanceof String ? ((String) v).replace("{origin}", r.origin()) : v); l.add(m); }
            return l; });
        rt.on("/api/user/announcements", r -> {
            List<Map<String, Object>> l = st.announcements;
            if (r.str("pageNum") != null) return l.subList(0, Math.min(l.size(), r.pageSize()));
            return l;
        });
        rt.on("/api/user/help-center/announcements", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> a : st.announcements) l.add(State.map("id", Integer.parseInt((String) a.get("id")), "title", a.get("title"), "content", a.get("content"), "url", a.get("url"),
                    "deviceType", 2, "status", 1, "type", a.get("type"), "createTime", a.get("createTime")));
            return r.page(l);
        });
        rt.on("/api/user/announcements/windows", r -> {
            State.User u = r.userOrNull();
            List<Map<String, Object>> normal = new ArrayList<>();
            for (Map<String, Object> a : st.announcements) if (u == null || !u.noticeSettings.containsKey("ignored-" + a.get("id"))) normal.add(a);
            return State.map("normal", normal, "maintenance", new ArrayList<>());
        });
        rt.on("/api/user/announcements/ignore", r -> { State.User u = r.user(); u.noticeSettings.put("ignored-" + r.str("id", "announcementId"), 1); return null; });
        rt.on("/api/user/index/apps/key-list", r -> st.userRoutes);
        rt.on("/api/user/package/list", r -> List.of());
        rt.on("/api/user/contactInformation/list", r -> List.of(State.map("type", "email", "access_address", "mailto:support@exchange.example", "images_url", "")));
        rt.on("/api/user/customer-contactInformation", r -> State.map("account", "support@exchange.example", "type", 1));
        // Help centre: one subject holding the announcements as its articles (each opens its page).
        rt.on("/api/user/help/center", r -> {
            List<Map<String, Object>> titles = new ArrayList<>();
            for (Map<String, Object> a : st.announcements) titles.add(State.map("id", Integer.parseInt(String.valueOf(a.get("id"))), "subjectId", 1, "title", a.get("title"), "url", a.get("url")));
            return List.of(State.map("subjectId", 1, "subject", "Getting started", "iconUrl", null, "helpCenterTitleList", titles));
        });
        // ---- messages ----
        rt.on("/api/user/msgUserRelate/page", r -> {
            State.User u = r.user(); List<Map<String, Object>> l = new ArrayList<>();
            String type = r.str("msgType", "type"), readed = r.str("readed");
            for (Map<String, Object> m : u.messages)
                if ((type == null || type.equals("0") || type.equals(m.get("msgType"))) && (readed == null || readed.equals(String.valueOf(m.get("readed"))))) l.add(m);
            return r.page(l);
        });
        rt.on("/api/user/msgUserRelate/update", r -> { for (Map<String, Object> m : r.user().messages) if (String.valueOf(m.get("id")).equals(r.str("id"))) m.put("readed", 1); return null; });
        rt.on("/api/user/msgUserRelate/readAll", r -> { String type = r.str("msgType", "type"); for (Map<String, Object> m : r.user().messages) if (type == null || type.equals("0") || type.equals(m.get("msgType"))) m.put("readed", 1); return null; });
        rt.on("/api/user/msgUserRelate/click", r -> { for (Map<String, Object> m : r.user().messages) if (String.valueOf(m.get("id")).equals(r.str("id"))) { m.put("clicked", 1); m.put("readed", 1); } return null; });
        rt.on("/api/user/msgUserRelate/getUnreadCount", r -> {
            State.User u = r.userOrNull();
            if (u == null) return State.map("msgPlatform", 0, "msgSys", 0, "msgFinance", 0, "msgTrade", 0, "all", 0);
            return State.map("msgPlatform", unread(u, "1"), "msgSys", unread(u, "2"), "msgFinance", unread(u, "3"), "msgTrade", unread(u, "4"), "all", unread(u, null));
        });
        // Notice switches: 0 open (the default), 1 closed, as the app's SettingSwitch orders them.
        rt.on("/api/user/msgUserSwitch/info", r -> { State.User u = r.user(); Map<String, Object> s = u.noticeSettings;
            return State.map("id", u.uid, "uid", u.uid, "msgPlatform", s.getOrDefault("msgPlatform", 0), "msgFinance", s.getOrDefault("msgFinance", 0), "msgTrade", s.getOrDefault("msgTrade", 0), "msgSys", s.getOrDefault("msgSys", 0)); });
        rt.on("/api/user/msgUserSwitch/update", r -> { State.User u = r.user(); for (String k : List.of("msgPlatform", "msgFinance", "msgTrade", "msgSys")) if (r.str(k) != null) u.noticeSettings.put(k, r.intv(k, 0)); return null; });
        // ---- invitation rebates: a share of the trading fees paid by the users one invited (level one)
        // and by the users they invited (level two), in the fee's coin ----
        rt.on("/api/activity/user/rakeBackCoin", r -> List.of(State.map("coinId", st.coins.get("USDT").id, "coinName", "USDT", "iconUrl", null)));
        rt.on("/api/activity/user/info", r -> {
            State.User u = r.user(); String coin = rebateCoin(st, r); long today = dayStart(System.currentTimeMillis());
            BigDecimal total = BigDecimal.ZERO, daily = BigDecimal.ZERO; int traders = 0, tradersToday = 0, friends = 0, friendsToday = 0;
            for (State.User f : invited(st, u)) {
                friends++; if (f.registerTime >= today) friendsToday++;
                BigDecimal[] fee = spotFees(st, f.uid, coin, today);
                if (fee[2].signum() > 0) traders++; if (fee[3].signum() > 0) tradersToday++;
                total = total.add(fee[0].multiply(LEVEL_ONE)); daily = daily.add(fee[1].multiply(LEVEL_ONE));
                for (State.User g : invited(st, f)) { BigDecimal[] f2 = spotFees(st, g.uid, coin, today); total = total.add(f2[0].multiply(LEVEL_TWO)); daily = daily.add(f2[1].multiply(LEVEL_TWO)); }
            }
            return State.map("uid", u.uid, "userId", u.uid, "totalMoney", State.plain(total), "addDailyProfit", State.plain(daily), "tradNum", String.valueOf(traders),
                    "addDailyTradNum", String.valueOf(tradersToday), "totalFriends", String.valueOf(friends), "addDailyFriends", String.valueOf(friendsToday));
        });
        rt.on("/api/user/rakeBackPersonRecord/info", r -> {
            State.User u = r.user(); String coin = rebateCoin(st, r); List<Map<String, Object>> l = new ArrayList<>();
            for (State.User f : invited(st, u)) {
                BigDecimal two = BigDecimal.ZERO; List<State.User> second = invited(st, f);
                for (State.User g : second) two = two.add(spotFees(st, g.uid, coin, 0)[0].multiply(LEVEL_TWO));
                l.add(State.map("fromUId", f.uid, "levelOneAmount", State.plain(spotFees(st, f.uid, coin, 0)[0].multiply(LEVEL_ONE)), "levelTwoAmount", State.plain(two),
                        "coinName", coin, "inviteesNums", second.size(), "invitationTime", f.registerTime / 1000));
            }
            return r.page(l);
        });
        rt.on("/api/activity/user/rakeBackRecord", r -> {
            State.User u = r.user(); String coin = rebateCoin(st, r); TreeMap<Long, BigDecimal[]> days = new TreeMap<>(Comparator.reverseOrder());
            for (State.User f : invited(st, u)) {
                addDaily(st, days, f, coin, 0, LEVEL_ONE);
                for (State.User g : invited(st, f)) addDaily(st, days, g, coin, 1, LEVEL_TWO);
            }
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map.Entry<Long, BigDecimal[]> e : days.entrySet()) if (e.getValue()[0].signum() > 0 || e.getValue()[1].signum() > 0)
                l.add(State.map("backTime", e.getKey(), "levelOne", State.plain(e.getValue()[0]), "levelTwo", State.plain(e.getValue()[1])));
            return r.page(l);
        });
        rt.on("/api/user/invite/contract/rebate-detail", r -> {
            State.User u = r.user(); long today = dayStart(System.currentTimeMillis()), yesterday = today - 86_400_000L;
            BigDecimal total = BigDecimal.ZERO, yest = BigDecimal.ZERO; int invites = 0, invitesYest = 0, trades = 0, tradesYest = 0;
            for (State.User f : invited(st, u)) {
                invites++; if (f.registerTime >= yesterday && f.registerTime < today) invitesYest++;
                for (Futures.COrder o : st.contractOrders.values()) if (o.uid.equals(f.uid) && o.fee.signum() > 0) {
                    trades++; total = total.add(o.fee.multiply(LEVEL_ONE));
                    if (o.time >= yesterday && o.time < today) { tradesYest++; yest = yest.add(o.fee.multiply(LEVEL_ONE)); }
                }
            }
            return State.map("totalCommission", State.plain(total), "yesterdayCommission", State.plain(yest), "totalInviteNumber", String.valueOf(invites),
                    "yesterdayInviteNumber", String.valueOf(invitesYest), "totalTradeNumber", String.valueOf(trades), "yesterdayTradeNumber", String.valueOf(tradesYest));
        });
        rt.on("/api/user/invite/contract/rebate-record", r -> {
            State.User u = r.user(); List<Map<String, Object>> l = new ArrayList<>();
            for (State.User f : invited(st, u))
                for (Futures.COrder o : st.contractOrders.values()) if (o.uid.equals(f.uid) && o.fee.signum() > 0)
                    l.add(State.map("createTime", o.time, "expectCommission", State.plain(o.fee.multiply(LEVEL_ONE)), "actualCommission", State.plain(o.fee.multiply(LEVEL_ONE)), "status", 1));
            l.sort((a, b) -> Long.compare((Long) b.get("createTime"), (Long) a.get("createTime")));
            return r.page(l);
        });
        rt.on("/api/user/invite/contract/invite-record", r -> {
            State.User u = r.user(); List<Map<String, Object>> l = new ArrayList<>();
            for (State.User f : invited(st, u)) {
                BigDecimal rebate = BigDecimal.ZERO;
                for (Futures.COrder o : st.contractOrders.values()) if (o.uid.equals(f.uid)) rebate = rebate.add(o.fee.multiply(LEVEL_ONE));
                l.add(State.map("invitationTime", f.registerTime / 1000, "uid", f.uid, "rebate", State.plain(rebate), "inviteNumber", invited(st, f).size()));
            }
            return r.page(l);
        });
        rt.on("/api/activity/currentActivityInfo", r -> State.map("id", 1, "activityTitle", "Invite friends", "shareImg", "", "startTime", 0L, "endTime", 0L));
        // ---- coupons ----
        // ---- trial-fund (experience) tickets: the futures trial coupons (couponType 1) a user owns;
        // 0 unused (claimed, not yet used), 1 used, 2 invalid (expired) ----
        rt.on("/api/account/contract/query/user/experienceList", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> c : trialCoupons(r.user())) if (experienceStatus(c) == r.intv("status", 0)) l.add(experience(st, r.user(), c));
            Map<String, Object> p = r.page(l); p.put("searchCount", true);
            return p;
        });
        rt.on("/api/account/contract/query/user/experienceListByCoinId", r -> {
            List<Map<String, Object>> l = new ArrayList<>(); String market = State.norm(r.str("coinMarket"));
            for (Map<String, Object> c : trialCoupons(r.user()))
                if (experienceStatus(c) == 0 && (market.isEmpty() || Arrays.stream(((String) c.get("symbolKey")).split(",")).anyMatch(k -> market.equals(State.norm(k))))) l.add(experience(st, r.user(), c));
            return l;
        });
        rt.on("/api/account/contract/user/getOwnExperience", r -> {
            int n = 0; for (Map<String, Object> c : trialCoupons(r.user())) if (experienceStatus(c) == 0) n++;
            return n;
        });
        rt.on("/api/contract-account/coupons-page", r -> {
            State.User u = r.user(); List<Map<String, Object>> l = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Map<String, Object> c : u.couponsOwned) if ((Long) c.get("expireTime") < now && (Integer) c.get("status") < 3) c.put("status", 4);
            for (Map<String, Object> c : u.couponsOwned) {
                if (r.str("couponType") != null && !r.str("couponType").equals(String.valueOf(c.get("couponType")))) continue;
                if (r.str("status") != null && !r.str("status").equals(String.valueOf(c.get("status")))) continue;
                l.add(c);
            }
            Map<String, Object> p = r.page(l);
            p.put("current", String.valueOf(p.get("current"))); p.put("orders", List.of()); p.put("searchCount", true);
            return p;
        });
        rt.on("/api/contract-account/coupons-receive", r -> { Map<String, Object> c = coupon(r, 0); c.put("status", 1); return true; });
        rt.on("/api/contract-account/coupons-use", r -> {
            State.User u = r.user(); Map<String, Object> c = coupon(r, 1);
            for (Map<String, Object> o : u.couponsOwned) if (Integer.valueOf(2).equals(o.get("status"))) throw Req.fail("Another coupon is in use");
            c.put("status", 2); c.put("allocationAmount", c.get("faceAmount"));
            Assets.move(u, State.CONTRACT, (String) c.get("coinName"), new BigDecimal((String) c.get("faceAmount")));
            return null;
        });
        rt.on("/api/contract-account/coupons-cancel", r -> {
            State.User u = r.user(); Map<String, Object> c = coupon(r, 2);
            Assets.move(u, State.CONTRACT, (String) c.get("coinName"), new BigDecimal((String) c.get("allocationAmount")).negate());
            c.put("status", 3); c.put("allocationAmount", "0");
            return null;
        });
        // ---- newcomer ----
        rt.on("/api/activity/newcomer/homepage/query", r -> { State.User u = r.userOrNull();
            return State.map("isAlert", u == null || !u.noticeSettings.containsKey("newcomerReward"), "rewardBig", "10"); });
        for (String p : List.of("/api/activity/newRegisterActivity/novice/rank/popUpOrNot", "/api/activity/novice/rank/popUpOrNot"))
            rt.on(p, r -> { State.User u = r.userOrNull(); boolean show = u != null && !u.noticeSettings.containsKey("newcomerReward");
                return State.map("popUpId", 1, "popUpUrl", "", "coinName", "USDT", "amount", "10", "show", show); });
        for (String p : List.of("/api/activity/user/newRegisterActivity/submit", "/api/activity/novice/rank/divideReward"))
            rt.on(p, r -> {
                State.User u = r.user();
                if (u.noticeSettings.containsKey("newcomerReward")) return State.map("status", 2);
                u.noticeSettings.put("newcomerReward", 1);
                Assets.move(u, State.SPOT, "USDT", BigDecimal.TEN);
                u.others.add(0, State.map("id", st.nextId(), "type", 119, "coinName", "USDT", "coinId", 1, "amount", "10", "flowType", "newcomer reward", "createTime", State.secs())); // 119: the record detail's "Register record"
                message(st, u, "Reward", "Newcomer reward of 10 USDT credited.", 3);
                return State.map("status", 1);
            });
    }

    static Map<String, Object> coupon(Req r, int wantStatus) {
        for (Map<String, Object> c : r.user().couponsOwned)
            if (String.valueOf(c.get("id")).equals(r.need("id"))) {
                if ((Integer) c.get("status") != wantStatus) throw Req.fail("Coupon not available for this action");
                return c;
            }
        throw Req.fail("No such coupon");
    }
}
