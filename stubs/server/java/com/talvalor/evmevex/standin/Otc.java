// Stand-in of the exchange's server (part): OTC (P2P fiat) — ads, merchant shop, orders with their
// states (unpaid, paid, done, cancelled, appeal) moving OTC-account coins, payment methods, merchant
// applications. The seed merchant acts as counterparty: it releases once paid and pays at once when buying.
package com.talvalor.evmevex.standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;

public class Otc {
    /** The OTC trading fee rate of every coin (a server setting). */
    static final String OTC_FEE = "0.001";
    static final String[] STATUS = {"", "Unpaid", "Paid", "Completed", "Cancelled", "Appeal"};

    static void seed(State st) {
        State.User mm = st.users.get(State.MAKER_UID);
        mm.wallet(State.OTC).of("USDT")[0] = new BigDecimal("1000000");
        mm.wallet(State.OTC).of("BTC")[0] = new BigDecimal("100");
        mm.payments.add(State.map("id", 1, "payType", 1, "payTypeName", "Bank card", "userName", "Market Maker Ltd", "num", "6222020000000001", "bankName", "Exchange Bank",
                "bankBranch", "Main branch", "isShow", 1, "tradeArea", "USD", "createTime", State.secs()));
        mm.payments.add(State.map("id", 2, "payType", 2, "payTypeName", "Alipay", "userName", "Market Maker Ltd", "num", "maker@alipay.example", "isShow", 1, "tradeArea", "USD", "createTime", State.secs()));
        ad(st, mm, 1, "USDT", "1.00", "50000", "10", "50000"); // merchant sells USDT: users buy
        ad(st, mm, 2, "USDT", "0.99", "50000", "10", "50000"); // merchant buys USDT: users sell
        ad(st, mm, 1, "BTC", "65100", "10", "100", "100000");
    }

    /** advertType / buyOrSell is the advertiser's side as the app's AdType has it: 1 sells, 2 buys. */
    static Map<String, Object> ad(State st, State.User u, int side, String coin, String price, String stock, String min, String max) {
        State.Coin c = st.coins.get(coin);
        if (c == null) throw Req.fail("Unknown coin");
        BigDecimal amt = new BigDecimal(stock);
        if (side == 1) Assets.freeze(u, State.OTC, coin, amt);
        Map<String, Object> a = State.map("advertId", st.nextId(), "buyOrSell", side, "advertType", side, "coinId", c.id, "coinName", coin, "price", price, "amount", stock, "totalStock", stock,
                "minTradeAmount", min, "maxTradeAmount", max, "nickName", u.nickName, "uid", Long.parseLong(u.uid), "userId", Long.parseLong(u.uid), "isOnshelf", 1, "hide", 0,
                "payList", payList(st), "payListStr", "1,2", "remark", "", "sysRemark", "", "autoReply", "", "successNumber", "0", "successRate", "1", "pricingMethod", 1,
                "currency", 1, "tradeArea", "USD", "iconUrl", "", "payTimeout", 15, "releaseTime", 15, "decimalPlaces", c.decimals, "createTime", State.secs());
        st.otcAds.add(a);
        if (side == 1) record(st, u, 38, coin, amt.negate(), a.get("advertId"));
        return a;
    }
    static List<Map<String, Object>> payList(State st) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> p : st.payTypes) l.add(State.map("payType", p.get("payType"), "payTypeName", p.get("payName"), "payColor", "rgb(47, 128, 237)", "isCheck", false, "tradeArea", p.get("tradeArea")));
        return l;
    }
    /** The fiat currencies: the trade areas of the payment methods, numbered from 1. */
    static List<Map<String, Object>> fiats(State st) {
        List<Map<String, Object>> l = new ArrayList<>(); Set<Object> seen = new LinkedHashSet<>();
        for (Map<String, Object> p : st.payTypes) if (seen.add(p.get("tradeArea"))) l.add(State.map("id", seen.size(), "name", p.get("tradeArea"), "icon", "", "symbol", "USD".equals(p.get("tradeArea")) ? "$" : p.get("tradeArea")));
        return l;
    }
    static Map<String, Object> adById(State st, String id) { Map<String, Object> a = adOf(st, id); if (a == null) throw Req.fail("No such ad"); return a; }
    static Map<String, Object> adOf(State st, Object id) { for (Map<String, Object> a : st.otcAds) if (String.valueOf(a.get("advertId")).equals(String.valueOf(id))) return a; return null; }
    /** The seller's methods switched on that the ad lists (once the ad is gone, all switched on): the ways its buyer may pay. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> methods(Map<String, Object> ad, State.User seller) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> p : seller.payments) if (!Integer.valueOf(0).equals(p.get("isShow")) && (ad == null
                || ((List<Map<String, Object>>) ad.get("payList")).stream().anyMatch(k -> String.valueOf(k.get("payType")).equals(String.valueOf(p.get("payType")))))) l.add(p);
        return l;
    }
    static Map<String, Object> order(State st, Req r, String key) {
        String id = r.need(key);
        for (Map<String, Object> o : st.otcOrders) if (String.valueOf(o.get("recordId")).equals(id)) return o;
        throw Req.fail("No such order");
    }
    static void setStatus(State st, Map<String, Object> o, int s) {
        o.put("tradeStatus", s); o.put("tradeStatusName", STATUS[s]); if (s == 3) o.put("finishTime", State.secs());
        if (st.ws != null) for (String uid : List.of((String) o.get("buyerUid"), (String) o.get("sellerUid"))) {
            Map<String, Object> event = State.map("recordId", o.get("recordId"), "tradeStatus", s, "tradeStausName", STATUS[s], "orderCount", openOrders(st, uid), "isMessageView", o.get("isMessageView")); // as RefreshOrdersEvent reads it
            st.ws.publishUser(uid, "alpha-order-center-order-otc", event);
            st.ws.publishUser(uid, "alpha-order-center-order-otc-list", event);
        }
    }
    /** The user's orders still open (unpaid or paid): the order badge's count. */
    static int openOrders(State st, String uid) {
        int n = 0;
        for (Map<String, Object> o : st.otcOrders) if ((uid.equals(o.get("buyerUid")) || uid.equals(o.get("sellerUid"))) && (Integer) o.get("tradeStatus") <= 2) n++;
        return n;
    }
    /** The order of an appeal, by the appeal's id (edits and replies name the appeal), else by the order's own id. */
    static Map<String, Object> appealed(State st, Req r) {
        if (r.str("appealId") == null) return order(st, r, r.str("tradeId") != null ? "tradeId" : "recordId");
        for (Map<String, Object> o : st.otcOrders) if (String.valueOf(o.get("appealRecordId")).equals(r.str("appealId"))) return o;
        throw Req.fail("No such appeal");
    }
    /** The sender's own words in an order's appeal (its text and pictures), kept apart from the other side's: an edit or reply changes only the sender's. */
    static void words(Map<String, Object> o, Req r) {
        o.put("words-" + r.user().uid, State.map("proofTxt", r.str("remark", "content"), "proofImg", r.str("proofImg") == null ? null : r.str("proofImg").split(",")));
    }
    /** Completes an order: the seller's frozen coins go to the buyer. */
    static void release(State st, Map<String, Object> o) {
        State.User seller = st.users.get((String) o.get("sellerUid")), buyer = st.users.get((String) o.get("buyerUid"));
        String coin = (String) o.get("coinName"); BigDecimal amt = new BigDecimal((String) o.get("amount"));
        Assets.spendFrozen(seller, State.OTC, coin, amt);
        Assets.move(buyer, State.OTC, coin, amt);
        Map<String, Object> ad = adOf(st, o.get("advertId")); Object owner = ad == null ? null : String.valueOf(ad.get("uid"));
        record(st, seller, seller.uid.equals(owner) ? 33 : 32, coin, amt.negate(), o.get("recordId")); record(st, buyer, buyer.uid.equals(owner) ? 37 : 36, coin, amt, o.get("recordId"));
        setStatus(st, o, 3);
        rebate(st, o);
        for (State.User u : List.of(seller, buyer)) if (!State.MAKER_UID.equals(u.uid)) Content.message(st, u, "P2P order", "Order " + o.get("recordId") + " completed.", 4);
    }
    static void cancel(State st, Map<String, Object> o) {
        State.User seller = st.users.get((String) o.get("sellerUid"));
        String coin = (String) o.get("coinName"); BigDecimal amt = new BigDecimal((String) o.get("amount"));
        Map<String, Object> ad = adById(st, (String) o.get("advertId"));
        if (seller.uid.equals(String.valueOf(ad.get("uid")))) ad.put("amount", State.plain(new BigDecimal((String) ad.get("amount")).add(amt)));
        else { Assets.unfreeze(seller, State.OTC, coin, amt); record(st, seller, 31, coin, amt, o.get("recordId")); }
        setStatus(st, o, 4);
    }
    static Map<String, Object> view(State st, Map<String, Object> o, State.User me) {
        Map<String, Object> v = new LinkedHashMap<>(o);
        boolean buyer = me.uid.equals(o.get("buyerUid"));
        State.User other = st.users.get((String) (buyer ? o.get("sellerUid") : o.get("buyerUid")));
        v.put("tradeType", buyer ? 1 : 2); v.put("buyOrSell", buyer ? 1 : 2); v.put("tradeTypeName", buyer ? "buy" : "sell"); v.put("systemTime", State.secs()); if (o.get("appealUid") != null) v.put("appealType", me.uid.equals(o.get("appealUid")) ? 1 : 2); // 1 complainant, 2 respondent
        v.put("nickname", other.nickName); v.put("nickName", other.nickName); v.put("realname", other.realName); v.put("targetUid", Integer.parseInt(other.uid)); v.put("targetUserId", Integer.parseInt(other.uid));
        v.put("emailVerified", other.email != null ? 1 : 0); v.put("phoneVerified", other.phone != null ? 1 : 0); v.put("userVerifiedStatus", other.verifiedAudit); v.put("userLevel", other.merchantStatus == 3 ? 1 : 0); // the payment page's badges: 4 is real-named, userLevel 1 a merchant (its deposit held)
        v.put("payTypeList", methods(adOf(st, o.get("advertId")), st.users.get((String) o.get("sellerUid")))); // the seller's accounts the buyer pays to
        v.keySet().removeIf(k -> k.startsWith("words-")); // of the appeal's words, the viewer's own go out, as proofTxt/proofImg
        Map<?, ?> mine = (Map<?, ?>) o.get("words-" + me.uid); if (mine != null) mine.forEach((k, x) -> v.put((String) k, x));
        return v;
    }

    static void register(Router rt, State st, Sockets ws) {
        seed(st);
        rt.on("/api/user/get/otcUserExpend", r -> { State.User u = r.user(); return State.map("userId", Integer.parseInt(u.uid), "uid", Integer.parseInt(u.uid), "nickName", u.nickName); });
        rt.on("/api/order/otc/advert/list", r -> {
            State.User me = r.userOrNull(); List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> a : st.otcAds) {
                if (!Integer.valueOf(1).equals(a.get("isOnshelf")) || Integer.valueOf(1).equals(a.get("hide"))) continue;
                if (me != null && String.valueOf(me.uid).equals(String.valueOf(a.get("uid")))) continue;
                if (r.str("advertType") != null && !r.str("advertType").equals(String.valueOf(a.get("advertType")))) continue;
                if (r.str("coinName") != null && !r.str("coinName").equalsIgnoreCase((String) a.get("coinName"))) continue;
                if (r.str("tradeArea") != null && !r.str("tradeArea").equalsIgnoreCase((String) a.get("tradeArea"))) continue;
                l.add(a);
            }
            return r.page(l);
        });
        rt.on("/api/order/get-optimal-advert", r -> {
            // The best-priced ad that takes the amount, once per payment method: lowest price when the user buys (advertiser sells), highest when the user sells.
            State.User me = r.userOrNull(); Map<String, Object> best = null; boolean userBuys = "1".equals(r.str("advertType"));
            for (Map<String, Object> a : st.otcAds) {
                if (!Integer.valueOf(1).equals(a.get("isOnshelf")) || Integer.valueOf(1).equals(a.get("hide")) || (me != null && me.uid.equals(String.valueOf(a.get("uid"))))) continue;
                if ((r.str("advertType") != null && !r.str("advertType").equals(String.valueOf(a.get("advertType")))) || (r.str("coinId") != null && !r.str("coinId").equals(String.valueOf(a.get("coinId"))))) continue;
                BigDecimal price = new BigDecimal((String) a.get("price"));
                BigDecimal money = r.num("money") != null ? r.num("money") : r.num("amount") != null ? r.num("amount").multiply(price) : null;
                if (money != null && (money.compareTo(new BigDecimal((String) a.get("minTradeAmount"))) < 0 || money.compareTo(new BigDecimal((String) a.get("maxTradeAmount"))) > 0)) continue;
                if (userBuys && methods(a, st.users.get(String.valueOf(a.get("uid")))).isEmpty()) continue; // its seller takes no payment
                if (best == null || price.compareTo(new BigDecimal((String) best.get("price"))) * (userBuys ? 1 : -1) < 0) best = a;
            }
            if (best == null) throw Req.fail("No ad takes this amount");
            List<Map<String, Object>> l = new ArrayList<>();
            State.User seller = userBuys ? st.users.get(String.valueOf(best.get("uid"))) : me; // the ad's pay kinds the seller has switched on: a buyer is offered only those
            List<Map<String, Object>> ways = seller == null ? List.of() : methods(best, seller);
            for (Map<String, Object> p : (List<Map<String, Object>>) best.get("payList")) {
                boolean bound = ways.stream().anyMatch(m -> String.valueOf(m.get("payType")).equals(String.valueOf(p.get("payType"))));
                if (userBuys && !bound) continue;
                Map<String, Object> o = new LinkedHashMap<>(best); o.putAll(p); o.put("havePayType", bound ? 1 : 0); o.put("isOptimal", l.isEmpty() ? 1 : 0); o.put("createType", r.intv("createType", 1));
                l.add(o);
            }
            return l;
        });
        rt.on("/api/order/create-order-check", r -> { Map<String, Object> a = adById(st, r.need("advertId")); return State.map("amount", a.get("amount"), "price", a.get("price")); });
        rt.on("/api/order/create-order", r -> {
            State.User me = r.user(); Map<String, Object> a = adById(st, r.need("advertId"));
            State.User owner = st.users.get(String.valueOf(a.get("uid")));
            if (owner == me) throw Req.fail("You cannot trade with your own ad");
            BigDecimal price = new BigDecimal((String) a.get("price"));
            BigDecimal amt = r.num("amount");
            if (amt == null && r.num("money") != null) amt = r.num("money").divide(price, 8, RoundingMode.DOWN);
            if (amt == null || amt.signum() <= 0) throw Req.fail("Enter a valid amount");
            BigDecimal money = amt.multiply(price).setScale(2, RoundingMode.HALF_UP);
            if (money.compareTo(new BigDecimal((String) a.get("minTradeAmount"))) < 0 || money.compareTo(new BigDecimal((String) a.get("maxTradeAmount"))) > 0) throw Req.fail("Amount outside the ad's limits");
            boolean userBuys = Integer.valueOf(1).equals(a.get("advertType"));
            String coin = (String) a.get("coinName");
            List<Map<String, Object>> ways = methods(a, userBuys ? owner : me);
            if (ways.isEmpty()) throw Req.fail("The seller has no payment method this ad takes");
            if (userBuys) {
                BigDecimal stock = new BigDecimal((String) a.get("amount"));
                if (stock.compareTo(amt) < 0) throw Req.fail("Not enough stock on this ad");
                a.put("amount", State.plain(stock.subtract(amt)));
            } else Assets.freeze(me, State.OTC, coin, amt);
            Map<String, Object> o = State.map("recordId", st.nextId(), "tradeId", null, "advertId", a.get("advertId"), "coinId", a.get("coinId"), "coinName", coin, "amount", State.plain(amt),
                    "money", State.plain(money), "price", State.plain(price), "fee", "0", "unit", "USD", "tradeArea", a.get("tradeArea"), "currency", 1, "payTimeout", "15", "releaseTime", "15", "appealTimeout", "15",
                    "payCompleteTime", State.dateTime((State.secs() + 15 * 60) * 1000), "buyerUid", userBuys ? me.uid : owner.uid, "sellerUid", userBuys ? owner.uid : me.uid, "createTime", State.secs(), "payType", null, "isMessageView", 0, "userRemark", a.get("remark"));
            o.put("tradeId", o.get("recordId"));
            st.otcOrders.add(0, o);
            setStatus(st, o, 1);
            if (!userBuys) { record(st, me, 30, coin, amt.negate(), o.get("recordId")); o.put("payType", ways.get(0).get("payType")); o.put("payTime", State.secs()); setStatus(st, o, 2); } // the merchant pays at once, by the seller's first way
            return o.get("recordId");
        });
        rt.on("/api/order/current/trade/list", r -> {
            State.User me = r.user(); List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> o : st.otcOrders) {
                if (!me.uid.equals(o.get("buyerUid")) && !me.uid.equals(o.get("sellerUid"))) continue;
                Map<String, Object> v = view(st, o, me);
                if (r.str("buyOrSell") != null && !r.str("buyOrSell").equals("0") && !r.str("buyOrSell").equals(String.valueOf(v.get("buyOrSell")))) continue;
                String ts = r.str("tradeStatus"); // "1,2,5" or a JSON list [1, 2, 5]
                if (ts != null && !ts.equals("0") && !Arrays.asList(ts.replaceAll("[\\[\\]\\s]|\\.0\\b", "").split(",")).contains(String.valueOf(o.get("tradeStatus")))) continue;
                l.add(v);
            }
            return r.page(l);
        });
        rt.on("/api/order/current/trade/count", r -> openOrders(st, r.user().uid));
        rt.on("/api/order/current/trade/detail", r -> view(st, order(st, r, "recordId"), r.user()));
        rt.on("/api/order/payed-order", r -> {
            State.User me = r.user(); Map<String, Object> o = order(st, r, r.str("tradeId") != null ? "tradeId" : "recordId");
            if (!me.uid.equals(o.get("buyerUid")) || (Integer) o.get("tradeStatus") != 1) throw Req.fail("Order cannot be marked paid");
            if (methods(adOf(st, o.get("advertId")), st.users.get((String) o.get("sellerUid"))).stream().noneMatch(p -> String.valueOf(p.get("payType")).equals(r.str("payType")))) throw Req.fail("Choose a payment method");
            o.put("payType", r.intv("payType", 0)); o.put("payTime", State.secs()); setStatus(st, o, 2);
            if (State.MAKER_UID.equals(o.get("sellerUid"))) release(st, o); // the merchant releases once paid
            return null;
        });
        rt.on("/api/order/letgo-order", r -> {
            State.User me = r.user(); Map<String, Object> o = order(st, r, "tradeId");
            if (!me.uid.equals(o.get("sellerUid")) || (Integer) o.get("tradeStatus") != 2) throw Req.fail("Order cannot be released");
            Assets.checkFundPassword(me, r);
            if (me.googleOn == 1) Users.checkGoogle(me, r.str("googleVerify", "googleCode"));
            release(st, o); return null;
        });
        rt.on("/api/order/cancel-order", r -> {
            State.User me = r.user(); Map<String, Object> o = order(st, r, "tradeId");
            if (!me.uid.equals(o.get("buyerUid")) || (Integer) o.get("tradeStatus") > 2) throw Req.fail("Order cannot be cancelled");
            cancel(st, o); o.put("cancelTime", State.secs()); int n = 0; long day = State.secs() - State.secs() % 86_400;
            for (Map<String, Object> x : st.otcOrders) if (me.uid.equals(x.get("buyerUid")) && x.get("cancelTime") != null && (Long) x.get("cancelTime") >= day) n++;
            return String.valueOf(n); // the user's cancellations today
        });
        rt.on("/api/order/submit-appeal", r -> { Map<String, Object> o = appealed(st, r); if (r.str("appealId") == null) { o.put("appealRecordId", st.nextId()); o.put("appealUid", r.user().uid); } // an edit keeps its appeal
            words(o, r); setStatus(st, o, 5); return null; });
        rt.on("/api/order/target-submit-appeal", r -> { words(appealed(st, r), r); return null; });
        rt.on("/api/order/cancel-appeal", r -> { Map<String, Object> o = appealed(st, r); setStatus(st, o, o.get("payTime") == null ? 1 : 2); return null; });
        rt.on("/api/order/tp/upload-voucher", r -> { Map<String, Object> o = order(st, r, r.str("tradeId") != null ? "tradeId" : "recordId"); String img = r.str("proofImg", "url"); o.put("proofImg", img == null ? new String[0] : img.split(",")); return "ok"; }); // the addresses, comma-joined
        // ---- my ads ----
        rt.on("/api/order/get-advert-list", r -> { State.User me = r.user(); List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> a : st.otcAds) if (me.uid.equals(String.valueOf(a.get("uid"))) && (r.str("advertType") == null || r.str("advertType").equals(String.valueOf(a.get("advertType"))))
                    && (r.str("isOnshelf") == null || r.str("isOnshelf").equals(String.valueOf(a.get("isOnshelf"))))) l.add(a);
            return r.page(l); });
        rt.on("/api/order/publish-advert", r -> {
            State.User me = r.user(); Assets.checkFundPassword(me, r);
            State.Coin c = Assets.coin(st, r);
            Map<String, Object> a = ad(st, me, r.intv("advertType", 1), c.name, r.need("price"), r.need("totalStock"), r.need("minTradeAmount"), r.need("maxTradeAmount"));
            a.put("remark", r.str("userRemark")); a.put("sysRemark", r.str("sysRemark")); if (r.str("tradeArea") != null) a.put("tradeArea", r.str("tradeArea"));
            if (r.str("payList") != null) { // the payment methods the advertiser chose, e.g. "1,2"
                List<String> chosen = Arrays.asList(r.str("payList").split(","));
                List<Map<String, Object>> pays = new ArrayList<>();
                for (Map<String, Object> p : payList(st)) if (chosen.contains(String.valueOf(p.get("payType")))) pays.add(p);
                a.put("payList", pays); a.put("payListStr", r.str("payList"));
            }
            return a.get("advertId");
        });
        rt.on("/api/order/edit-advert-new", r -> {
            State.User me = r.user(); Map<String, Object> a = adById(st, r.need("recordId"));
            if (!me.uid.equals(String.valueOf(a.get("uid")))) throw Req.fail("Not your ad");
            if (r.str("totalStock") != null && Integer.valueOf(1).equals(a.get("advertType"))) {
                BigDecimal delta = r.num("totalStock").subtract(new BigDecimal((String) a.get("amount")));
                if (delta.signum() > 0) Assets.freeze(me, State.OTC, (String) a.get("coinName"), delta); else Assets.unfreeze(me, State.OTC, (String) a.get("coinName"), delta.negate());
                if (delta.signum() != 0) record(st, me, delta.signum() > 0 ? 38 : 39, (String) a.get("coinName"), delta.negate(), a.get("advertId"));
                a.put("amount", r.str("totalStock"));
            }
            for (String k : List.of("price", "minTradeAmount", "maxTradeAmount", "sysRemark", "tradeArea")) if (r.str(k) != null) a.put(k, r.str(k));
            if (r.str("userRemark") != null) a.put("remark", r.str("userRemark"));
            return null;
        });
        rt.on("/api/order/upOrDown-advert", r -> { Map<String, Object> a = adById(st, r.need("recordId")); a.put("isOnshelf", r.intv("isOnshelf", 0)); return "ok"; });
        rt.on("/api/order/delete-advert", r -> {
            State.User me = r.user(); Map<String, Object> a = adById(st, r.need("recordId"));
            BigDecimal left = new BigDecimal((String) a.get("amount"));
            if (Integer.valueOf(1).equals(a.get("advertType"))) { Assets.unfreeze(me, State.OTC, (String) a.get("coinName"), left); record(st, me, 39, (String) a.get("coinName"), left, a.get("advertId")); }
            st.otcAds.remove(a); return null;
        });
        rt.on("/api/order/otc/change/hide", r -> { adById(st, r.need("recordId")).put("hide", r.intv("hide", 1)); return null; });
        rt.on("/api/order/otc/change/hide/all", r -> { State.User me = r.user(); for (Map<String, Object> a : st.otcAds) if (me.uid.equals(String.valueOf(a.get("uid")))) a.put("hide", r.intv("hide", 1)); return null; });
        rt.on("/api/order/otc/getHideStatus", r -> { State.User me = r.user(); for (Map<String, Object> a : st.otcAds) if (me.uid.equals(String.valueOf(a.get("uid"))) && Integer.valueOf(0).equals(a.get("hide"))) return false; return true; });
        // ---- merchant shop, payments, applications ----
        rt.on("/api/user/query/advertUserInfo", r -> {
            State.User u = st.users.get(r.str("userId") != null ? r.str("userId") : r.user().uid);
            if (u == null) throw Req.fail("No such user");
            int done = 0, total = 0; long release = 0; int released = 0;
            for (Map<String, Object> o : st.otcOrders) if (u.uid.equals(o.get("buyerUid")) || u.uid.equals(o.get("sellerUid"))) { total++; if (Integer.valueOf(3).equals(o.get("tradeStatus"))) done++;
                if (u.uid.equals(o.get("sellerUid")) && o.get("finishTime") != null) { released++; release += (Long) o.get("finishTime") - (Long) o.get("payTime"); } }
            return State.map("userId", Integer.parseInt(u.uid), "uid", Integer.parseInt(u.uid), "nickName", u.nickName, "totalNumber", total, "successNumber", done,
                    "successRate", total == 0 ? "1" : State.plain(BigDecimal.valueOf(done).divide(BigDecimal.valueOf(total), 4, RoundingMode.DOWN)),
                    "letgoAverageTime", released == 0 ? 0 : release / released / 60, "emailVerified", u.email != null ? 1 : 0, "phoneVerified", u.phone != null ? 1 : 0,
                    "userVerifiedStatus", u.verifiedAudit, "registerTime", u.registerTime / 1000, "merchantStatus", u.merchantStatus, "userLevel", u.merchantStatus == 3 ? 1 : 0,
                    "amount", u.merchantStatus >= 2 ? merchant(st, u).get("amount") : null, "coinName", u.merchantStatus >= 2 ? merchant(st, u).get("coinName") : null); // the deposit the application took
        });
        rt.on("/api/order/otc/user/advert/list", r -> { List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> a : st.otcAds) if (String.valueOf(a.get("uid")).equals(r.str("userId")) && (r.str("advertType") == null || r.str("advertType").equals(String.valueOf(a.get("advertType"))))) l.add(a);
            return r.page(l); });
        rt.on("/api/user/otc/bind/list", r -> { List<Map<String, Object>> l = new ArrayList<>(); // the methods as OtcPaymentMethodEntity reads them: realName, qrCode
            for (Map<String, Object> p : r.user().payments) { Map<String, Object> m = new LinkedHashMap<>(p); m.put("realName", p.get("userName")); m.put("qrCode", p.get("qrcode")); l.add(m); }
            return l; });
        rt.on("/api/user/otc/bind/add", r -> {
            State.User me = r.user(); Assets.checkFundPassword(me, r);
            if (r.str("id") != null) return bindUpdate(me, r); // the bank-card screen edits through add
            Map<String, Object> p = State.map("id", Integer.parseInt(st.nextId()), "payType", r.intv("payType", 1), "isShow", 1, "createTime", State.secs());
            for (Map<String, Object> t : st.payTypes) if (t.get("payType").equals(p.get("payType"))) p.put("payTypeName", t.get("payName"));
            me.payments.add(p); return bindUpdate(me, r);
        });
        rt.on("/api/user/otc/bind/update", r -> bindUpdate(r.user(), r));
        rt.on("/api/user/otc/getPayInfo", r -> { // the methods of the fiat; rangeType 1 (selling: the advertiser receives): only those the user has bound
            State.User me = r.userOrNull(); List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> p : payList(st)) {
                if (r.str("tradeArea") != null && !r.str("tradeArea").equalsIgnoreCase((String) p.get("tradeArea"))) continue;
                boolean bound = false; if (me != null) for (Map<String, Object> m : me.payments) if (m.get("payType").equals(p.get("payType"))) bound = true;
                if (r.intv("rangeType", 0) != 1 || bound) { p.put("advertType", r.intv("rangeType", 0) + 1); l.add(p); }
            }
            return l;
        });
        rt.on("/api/thirdOtc/conversion/list", r -> r.page(fiats(st))); // the fiat currencies OTC trades in
        rt.on("/api/user/merchant/apply/detail", r -> merchant(st, r.user()));
        rt.on("/api/user/apply/for/merchant", r -> {
            State.User me = r.user();
            if (me.merchantStatus == 2 || me.merchantStatus == 3) throw Req.fail("You have already applied");
            if (me.googleOn == 1) Users.checkGoogle(me, r.str("googleCode"));
            BigDecimal deposit = new BigDecimal("1000");
            Assets.freeze(me, State.OTC, "USDT", deposit); // the deposit stays frozen while the application stands
            if (r.str("nickName") != null) me.nickName = r.str("nickName");
            me.merchantStatus = 2; me.merchantTime = State.secs(); return merchant(st, me); // 2: in review, until the stand-in's approveMerchant
        });
        rt.on("/api/user/cancel/merchant", r -> { State.User me = r.user(); if (me.merchantStatus == 2 || me.merchantStatus == 3) Assets.unfreeze(me, State.OTC, "USDT", new BigDecimal("1000")); me.merchantStatus = 0; return merchant(st, me); });
        rt.on("/api/user/merchant/updateContact", r -> { State.User me = r.user(); if (r.str("nickName") != null) me.nickName = r.str("nickName"); return null; });
        rt.on("/api/account/query/otc-coin-info/list", r -> { List<Object> l = new ArrayList<>(); for (State.Coin c : st.coins.values()) l.add(State.map("coinId", c.id, "coinName", c.name, "decimalPlaces", c.decimals, "singleMinAmount", "1", "singleMaxAmount", "100000")); return l; });
        rt.on("/api/account/otc/coin-set-list", r -> { List<Object> l = new ArrayList<>(); for (State.Coin c : st.coins.values()) l.add(State.map("coinId", c.id, "coinName", c.name, "buyRate", "0", "sellRate", "0", "fee", OTC_FEE, "isOtc", 1, "isTp", 1)); return l; });
        // ---- chat on an order ----
        rt.on("/api/user/otc/chat/records", r -> chat(st, r));
        rt.on("/api/user/otc/send-message", r -> {
            State.User me = r.user(); List<Map<String, Object>> c = chat(st, r);
            Map<String, Object> m = State.map("id", st.nextId(), "orderId", r.str("orderId", "tradeId", "recordId"), "uid", me.uid, "nickName", me.nickName, "content", r.str("content", "message"),
                    "type", r.intv("type", 1), "isRead", 0, "createTime", State.secs());
            m.put("fromUid", Long.parseLong(me.uid)); m.put("timestamp", m.get("createTime")); // the names the app's OtcChatRecordsEntity reads
            c.add(m);
            Map<String, Object> o = null; for (Map<String, Object> x : st.otcOrders) if (String.valueOf(x.get("recordId")).equals(m.get("orderId"))) o = x;
            if (o != null && st.ws != null) st.ws.publishUser(me.uid.equals(o.get("buyerUid")) ? (String) o.get("sellerUid") : (String) o.get("buyerUid"), "alpha-user-center-chat", m);
            return c;
        });
        rt.on("/api/user/otc/chat/read-message", r -> { State.User me = r.user(); for (Map<String, Object> m : chat(st, r)) if (!me.uid.equals(m.get("uid"))) m.put("isRead", 1); return null; });
        // ---- OTC365 quick orders ----
        rt.on("/api/order/Out/appGetOutFee", r -> State.map("out365BuyFee", "0.01", "out365SellFee", "0.01"));
        rt.on("/api/order/Out/creatOrder", r -> {
            State.User me = r.user(); BigDecimal amt = r.positive("amount"); int type = r.intv("orderType", 1); // 1 buy USDT, 2 sell USDT
            if (type == 2) Assets.freeze(me, State.OTC, "USDT", amt);
            Map<String, Object> o = State.map("id", st.nextId(), "orderNo", st.orderNo("O"), "amount", State.plain(amt), "orderType", type, "buyOrSell", type, "coinName", "USDT",
                    "fee", State.plain(amt.multiply(new BigDecimal("0.01"))), "phone", r.str("phone"), "phoneAreaCode", r.str("phoneAreaCode"), "tradeStatus", 1, "tradeStatusView", 1,
                    "payUrl", r.origin() + "/h5/pay/" + st.nextId(), "uid", me.uid, "createTime", State.secs());
            st.out365.add(0, o); return o.get("payUrl");
        });
        rt.on("/api/order/Out/myOutOrder", r -> { State.User me = r.user(); List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> o : st.out365) if (me.uid.equals(o.get("uid")) && (r.str("buyOrSell") == null || r.str("buyOrSell").equals(String.valueOf(o.get("buyOrSell"))))) l.add(o);
            return r.page(l); });
        // ---- third-party fast pay ----
        rt.on("/api/thirdOtc/encryptionCoin/list", r -> { List<Object> l = new ArrayList<>(); for (State.Coin c : st.coins.values()) l.add(State.map("id", String.valueOf(c.id), "coinId", c.id, "coinName", c.name, "protocols", String.join(",", c.chains))); return r.page(l); });
        rt.on("/api/thirdOtc/pay/pay", r -> { // a quote: the coins the amount buys, and the third party's payment page for the order it would make
            State.User me = r.user(); State.Coin c = Assets.coin(st, r);
            BigDecimal money = r.positive("amount"), price = st.usdtPrice(c.name), qty = money.divide(price.signum() == 0 ? BigDecimal.ONE : price, c.decimals, RoundingMode.DOWN);
            String id = st.nextId();
            Map<String, Object> o = State.map("id", id, "orderSn", st.orderNo("F"), "supplierId", 1, "supplierName", r.str("supplierName"), "coinId", c.id, "coinName", c.name, "conversionId", r.str("conversionId"),
                    "conversionName", "USD", "amount", State.plain(money), "quantity", State.plain(qty), "price", State.plain(price), "commissionCharge", "0", "status", 0,
                    "tradeType", r.intv("tradeType", 1), "userUid", me.uid, "createTime", System.currentTimeMillis(), "updateTime", System.currentTimeMillis());
            return State.map("encryptionCoinQuantity", State.plain(qty), "payUrl", r.origin() + "/h5/fastpay/" + id, "protocol", r.origin() + "/h5/fastpay/agreement",
                    "price", State.plain(price), "order", o, "conversionQuantity", State.plain(money));
        });
        rt.on("/api/thirdOtc/order/add", r -> { // the user goes on to pay: the order is kept, awaiting the third party's payment
            State.User me = r.user(); State.Coin c = Assets.coin(st, r);
            if (r.str("id") == null) throw Req.fail("No such quote");
            for (Map<String, Object> x : st.fastPay) if (r.str("id").equals(String.valueOf(x.get("id")))) return x.get("id");
            Map<String, Object> o = State.map("id", r.str("id"), "orderSn", r.str("orderSn"), "supplierName", "Stand-in pay", "coinId", String.valueOf(c.id), "coinName", c.name, "conversionName", "USD",
                    "amount", State.plain(r.positive("amount")), "quantity", r.str("quantity"), "price", r.str("price"), "status", 1, "tradeType", r.intv("tradeType", 1), "uid", me.uid, "createTime", System.currentTimeMillis());
            st.fastPay.add(0, o); return o.get("id");
        });
        rt.on("/api/thirdOtc/order/list", r -> { State.User me = r.user(); List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> o : st.fastPay) if (me.uid.equals(o.get("uid")) && (r.str("status") == null || r.str("status").equals(String.valueOf(o.get("status"))))) l.add(o);
            return r.page(l); });
        // ---- member centre and team rates ----
        rt.on("/api/account/member/info", r -> member(r.user()));
        rt.on("/api/account/upgrade/member", r -> { State.User me = r.user(); Assets.checkFundPassword(me, r); BigDecimal amt = r.positive("amount");
            Assets.freeze(me, State.OTC, "USDT", amt); // the member deposit is frozen in the OTC account and raises the credit limit
            me.noticeSettings.put("memberCredit", credit(me) + amt.intValue()); return member(me); });
        rt.on("/api/user/member/gradePage", r -> { List<Object> l = new ArrayList<>();
            for (int[] g : GRADES) l.add(State.map("memberLevel", g[0], "levelName", "Level " + g[0], "amount", String.valueOf(g[1]), "coinName", "USDT", "minCreditLimit", g[1], "maxCreditLimit", g[2]));
            Map<String, Object> p = r.page(l); p.put("searchCount", true); return p; });
        // Team rates: a member sets the rebate rates of the users it invited, none above its own.
        rt.on("/api/user/tp/get-my-rates", r -> teamRow(st, r.user()));
        rt.on("/api/user/tp/get-down-user-rates", r -> { State.User me = r.user(); List<Map<String, Object>> l = new ArrayList<>();
            for (State.User o : st.users.values()) if (me.uid.equals(o.invitedBy)) l.add(teamRow(st, o));
            Map<String, Object> p = r.page(l); p.put("searchCount", true); return p; });
        rt.on("/api/user/tp/update-down-user-rates", r -> { State.User me = r.user(); State.User o = st.users.get(r.need("uid"));
            if (o == null || !me.uid.equals(o.invitedBy)) throw Req.fail("Not your team member");
            Map<String, BigDecimal> set = new LinkedHashMap<>();
            for (String k : RATE_KEYS) { BigDecimal v = r.num(k); if (v == null) continue;
                if (v.signum() < 0 || v.compareTo(rate(me, k)) > 0) throw Req.fail("A team member's rate must be between 0 and your own rate");
                set.put(k, v); }
            set.forEach((k, v) -> o.noticeSettings.put("rate-" + k, State.plain(v)));
            return null; });
        rt.on("/api/order/tp/get-benefit", r -> { State.User me = r.user(); List<Map<String, Object>> l = new ArrayList<>();
            BigDecimal from = r.num("startTime"), to = r.num("endTime");
            for (Map<String, Object> m : me.others) if ("OTC rebate".equals(m.get("flowType")) && (from == null || (Long) m.get("createTime") * 1000 >= from.longValue()) && (to == null || (Long) m.get("createTime") * 1000 <= to.longValue())) l.add(m);
            Map<String, Object> p = r.page(l); p.put("searchCount", true); return p; });
        rt.on("/api/account/tp/coin-set-list", r -> { List<Object> l = new ArrayList<>(); for (State.Coin c : st.coins.values()) l.add(State.map("coinId", c.id, "coinName", c.name, "fee", "0")); return l; });
    }

    /** A payment method's fields as sent, under the names PayTypeData reads (userName, qrcode). */
    static Object bindUpdate(State.User me, Req r) {
        for (Map<String, Object> p : me.payments) if (String.valueOf(p.get("id")).equals(r.str("id") == null ? String.valueOf(me.payments.get(me.payments.size() - 1).get("id")) : r.str("id"))) {
            if (r.str("fundsPassword") != null) Assets.checkFundPassword(me, r);
            for (String k : new String[]{"userName", "num", "bankName", "bankBranch", "qrcode", "email", "tradeArea", "isShow"})
                if (r.str(k) != null) p.put(k, k.equals("isShow") ? (Object) r.intv("isShow", 1) : r.str(k));
            return null;
        }
        throw Req.fail("No such payment method");
    }

    static List<Map<String, Object>> chat(State st, Req r) {
        r.user();
        return st.chats.computeIfAbsent(String.valueOf(r.str("orderId", "tradeId", "recordId")), k -> new ArrayList<>());
    }
    /** Member grades: level, the credit limit it starts at, the limit it ends at. */
    static final int[][] GRADES = {{1, 0, 1000}, {2, 1000, 5000}, {3, 5000, 20000}};
    static int credit(State.User u) { return (Integer) u.noticeSettings.getOrDefault("memberCredit", 0); }
    static Map<String, Object> member(State.User u) {
        int credit = credit(u), grade = 0;
        for (int[] g : GRADES) if (credit > 0 && credit >= g[1]) grade = g[0];
        return State.map("merchantName", u.nickName, "gradeg", String.valueOf(grade), "creditLimit", credit, "authorizationLimit", 0, "amount", String.valueOf(credit), "coinName", "USDT");
    }
    /** The rates a member earns, by payment kind (type 1 bank, 2 Alipay, 3 WeChat): set by the member who invited it, or the server's TP_RATE at the top of a team. */
    static final List<String> RATE_KEYS = List.of("bankBuyRate", "bankSellRate", "aliPayBuyRate", "aliPaySellRate", "weChatBuyRate", "weChatSellRate");
    static final String TP_RATE = "0.01";
    static BigDecimal rate(State.User u, String key) { return new BigDecimal(String.valueOf(u.noticeSettings.getOrDefault("rate-" + key, u.invitedBy == null ? TP_RATE : "0"))); }
    static Map<String, Object> teamRow(State st, State.User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int t = 0; t < 3; t++) l.add(State.map("type", t + 1, "buyRate", rate(u, RATE_KEYS.get(2 * t)).doubleValue(), "sellRate", rate(u, RATE_KEYS.get(2 * t + 1)).doubleValue()));
        return State.map("nickName", u.nickName, "subUser", String.valueOf(Users.countInvited(st, u)), "uid", Integer.parseInt(u.uid), "advertiser", u.merchantStatus == 3 ? "1" : "0", "rates", l);
    }
    /** An OTC movement's record in the user's OTC account, as the record detail names its type (tradingType): 30/31 the seller's freeze for an order it placed and its release on cancel,
     *  32/33 sold by an order the user placed / on its ad, 36/37 bought likewise, 38/39 a sell ad's freeze and its release; under the order's id (the detail asks the order by it) or the ad's. */
    static void record(State st, State.User u, int type, String coin, BigDecimal signed, Object id) {
        u.others.add(0, State.map("id", id, "type", type, "accountType", State.OTC, "amount", State.plain(signed), "coinName", coin, "coinId", st.coins.get(coin).id,
                "flowType", RECORD_NAMES.get(type), "createTime", State.secs()));
    }
    static final Map<Integer, String> RECORD_NAMES = Map.of(30, "Create fiat order", 31, "Cancel fiat order", 32, "Fiat sell", 33, "Fiat sell", 36, "Fiat buy", 37, "Fiat buy", 38, "Ad funds frozen", 39, "Unfreeze ads");

    /** A completed order earns the ad's merchant its rate for the order's payment kind and side, in the order's coin. */
    static void rebate(State st, Map<String, Object> o) {
        Map<String, Object> ad = null;
        for (Map<String, Object> a : st.otcAds) if (String.valueOf(a.get("advertId")).equals(String.valueOf(o.get("advertId")))) ad = a;
        State.User m = ad == null ? null : st.users.get(String.valueOf(ad.get("uid")));
        if (m == null || m.merchantStatus != 3) return;
        int type = Math.max(1, Math.min(3, (Integer) o.get("payType"))), side = (Integer) ad.get("advertType");
        BigDecimal rate = rate(m, RATE_KEYS.get(2 * (type - 1) + (side == 2 ? 0 : 1))), amt = new BigDecimal((String) o.get("amount")), got = amt.multiply(rate).setScale(8, RoundingMode.DOWN);
        if (got.signum() <= 0) return;
        String coin = (String) o.get("coinName");
        Assets.move(m, State.OTC, coin, got);
        m.others.add(0, State.map("id", st.nextId(), "type", 40, "accountType", State.OTC, "recordId", o.get("recordId"), "advertType", side, "originAmount", o.get("amount"), "rate", rate.doubleValue(), "amount", State.plain(got),
                "coinName", coin, "coinId", st.coins.get(coin).id, "flowType", "OTC rebate", "createTime", State.secs()));
    }

    /** A reviewer approves the user's merchant application in review (the stand-in's own step). */
    static Map<String, Object> approve(State st, State.User u) {
        if (u.merchantStatus != 2) throw Req.fail("No merchant application in review");
        u.merchantStatus = 3; return merchant(st, u);
    }
    static Map<String, Object> merchant(State st, State.User u) {
        return State.map("userId", Integer.parseInt(u.uid), "uid", Integer.parseInt(u.uid), "certificationTime", u.merchantTime, "auditStatus", u.merchantStatus, "unfrozenState", 0, "amount", "1000", "coinName", "USDT",
                "coinId", 1, "depositDay", 30, "totalNumber", 0, "successNumber", 0, "successRate", "1", "paymentAverageTime", 0, "letgoAverageTime", 0, "pageMark", u.merchantStatus == 0 ? 1 : u.merchantStatus,
                "auditType", 1, "otcDepositCoins", List.of(State.map("coinId", 1, "coinName", "USDT", "amount", "1000", "depositAmount", "1000")), "title", "Merchant", "deposityStatus", u.merchantStatus >= 2 ? "1" : "0", "durationDay", 30);
    }
}
