// Stand-in of the exchange's server (part): spot trading — one order book per pair; limit orders rest
// until crossed, market orders fill against the book, each fill moves both sides' balances.
package com.talvalor.evmevex.standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;

public class Spot {
    static final BigDecimal FEE = new BigDecimal("0.001");

    /** Places an order, freezes what it may spend, matches it, and rests the rest of a limit order. */
    static State.Order place(State st, State.User u, State.Market m, int side, int type, BigDecimal price, BigDecimal amount, boolean notify) {
        if (side != 1 && side != 2) throw Req.fail("Invalid side");
        if (amount == null || amount.signum() <= 0) throw Req.fail("Enter a valid amount");
        if (type == 1 && (price == null || price.signum() <= 0)) throw Req.fail("Enter a valid price");
        State.Order o = new State.Order();
        o.no = st.orderNo("S"); o.uid = u.uid; o.market = m.name(); o.side = side; o.type = type; o.price = type == 1 ? price : null; o.amount = amount; o.time = System.currentTimeMillis();
        if (side == 1) o.frozen = type == 1 ? price.multiply(amount) : amount; else o.frozen = amount;
        Assets.freeze(u, State.SPOT, side == 1 ? m.quote : m.base, o.frozen);
        st.orders.put(o.no, o);
        Set<State.Order> touched = new LinkedHashSet<>();
        touched.add(o);
        List<State.Order> book = side == 1 ? m.asks : m.bids;
        while (!book.isEmpty()) {
            State.Order best = book.get(0);
            if (type == 1 && (side == 1 ? best.price.compareTo(price) > 0 : best.price.compareTo(price) < 0)) break;
            BigDecimal qty;
            if (side == 1 && type == 2) qty = o.frozen.divide(best.price, m.amountPrecision, RoundingMode.DOWN).min(best.remaining());
            else qty = o.remaining().min(best.remaining());
            if (qty.signum() <= 0) break;
            fill(st, m, side == 1 ? o : best, side == 1 ? best : o, best.price, qty, side);
            touched.add(best);
            if (best.remaining().signum() <= 0) book.remove(0);
            if (side == 1 && type == 2 ? o.frozen.signum() <= 0 : o.remaining().signum() <= 0) break;
        }
        boolean done = type == 2 || o.remaining().signum() <= 0;
        if (done) finish(st, o, o.remaining().signum() <= 0 || (type == 2 && o.filled.signum() > 0) ? 2 : 3);
        else { o.status = o.filled.signum() > 0 ? 1 : 0; rest(m, o); }
        if (notify && st.ws != null) {
            for (State.Order t : touched) st.ws.publishUser(t.uid, "alpha-market-order", view(m, t));
            st.ws.marketChanged(m);
        }
        return o;
    }

    static void rest(State.Market m, State.Order o) {
        List<State.Order> book = o.side == 1 ? m.bids : m.asks;
        int i = 0;
        while (i < book.size() && (o.side == 1 ? book.get(i).price.compareTo(o.price) >= 0 : book.get(i).price.compareTo(o.price) <= 0)) i++;
        book.add(i, o);
    }

    /** Ends an order: done (2) or cancelled (3); whatever is still frozen goes back. */
    static void finish(State st, State.Order o, int status) {
        o.status = status;
        State.Market m = st.spotMarket(o.market);
        if (o.frozen.signum() > 0) { Assets.unfreeze(st.users.get(o.uid), State.SPOT, o.side == 1 ? m.quote : m.base, o.frozen); o.frozen = BigDecimal.ZERO; }
    }

    static void fill(State st, State.Market m, State.Order buy, State.Order sell, BigDecimal price, BigDecimal qty, int takerSide) {
        State.User b = st.users.get(buy.uid), s = st.users.get(sell.uid);
        BigDecimal quote = price.multiply(qty), feeB = qty.multiply(FEE).setScale(12, RoundingMode.HALF_UP).stripTrailingZeros(), feeS = quote.multiply(FEE).setScale(12, RoundingMode.HALF_UP).stripTrailingZeros();
        Assets.spendFrozen(b, State.SPOT, m.quote, quote); buy.frozen = buy.frozen.subtract(quote);
        Assets.move(b, State.SPOT, m.base, qty.subtract(feeB));
        Assets.spendFrozen(s, State.SPOT, m.base, qty); sell.frozen = sell.frozen.subtract(qty);
        Assets.move(s, State.SPOT, m.quote, quote.subtract(feeS));
        long now = System.currentTimeMillis();
        for (State.Order o : List.of(buy, sell)) {
            o.filled = o.filled.add(qty); o.filledQuote = o.filledQuote.add(quote);
            BigDecimal fee = o == buy ? feeB : feeS; o.fee = o.fee.add(fee);
            o.fills.add(State.map("dealNo", st.orderNo("D"), "entrustNo", o.no, "coinMarket", m.name(), "type", o.side, "amount", State.plain(qty), "dealAmount", State.plain(quote),
                    "dealPrice", State.plain(price), "fee", State.plain(fee), "createTime", now / 1000, "aUnit", m.base, "bUnit", m.quote, "turnover", State.plain(quote)));
            if (o.type == 1 && o.remaining().signum() <= 0 && o.status != 2) { o.status = 2; if (o.frozen.signum() > 0) { Assets.unfreeze(st.users.get(o.uid), State.SPOT, o.side == 1 ? m.quote : m.base, o.frozen); o.frozen = BigDecimal.ZERO; } }
            else if (o.status == 0) o.status = 1;
        }
        State.Trade t = new State.Trade(); t.time = now; t.price = price; t.amount = qty; t.direction = takerSide; t.buyNo = buy.no; t.sellNo = sell.no;
        m.trades.add(t);
        m.last = price; m.high = m.high.max(price); m.low = m.low.min(price); m.volume = m.volume.add(qty); m.turnover = m.turnover.add(quote);
    }

    /** The app's order states: 0 new, 2 partly filled, 1 filled, 4 cancelled (indexed by this server's 0 open, 1 partly filled, 2 done, 3 cancelled). */
    static final int[] APP_STATUS = {0, 2, 1, 4};

    static Map<String, Object> view(State.Market m, State.Order o) {
        BigDecimal avg = o.filled.signum() == 0 ? BigDecimal.ZERO : o.filledQuote.divide(o.filled, m.pricePrecision, RoundingMode.HALF_UP);
        String price = o.price == null ? "0" : State.plain(o.price);
        return State.map("entrustNo", o.no, "id", o.no, "coinMarket", o.market, "type", o.side, "orderType", o.type, "priceType", o.type, "price", price, "entrustPrice", price,
                "amount", State.plain(o.amount), "entrustAmount", State.plain(o.amount), "dealAmount", State.plain(o.filled), "consumerAllNumber", State.plain(o.filled),
                "surplusAmount", State.plain(o.type == 2 && o.side == 1 ? BigDecimal.ZERO : o.remaining()), "dealPrice", State.plain(avg), "averagePrice", State.plain(avg),
                "turnover", State.plain(o.filledQuote), "totalTurnover", State.plain(o.type == 1 ? o.price.multiply(o.amount) : o.amount), "volume", State.plain(o.filled),
                "remainAmount", State.plain(o.remaining()), "entrustFee", State.plain(o.fee), "fee", State.plain(o.fee), "orderStatus", APP_STATUS[o.status], "status", APP_STATUS[o.status],
                "createTime", o.time / 1000, "updateTime", o.time / 1000,
                "aUnit", m.base, "bUnit", m.quote);
    }

    static void cancel(State st, State.Order o) {
        if (o.status >= 2) return;
        State.Market m = st.spotMarket(o.market);
        (o.side == 1 ? m.bids : m.asks).remove(o);
        finish(st, o, 3);
        if (st.ws != null) { st.ws.publishUser(o.uid, "alpha-market-order", view(m, o)); st.ws.marketChanged(m); }
    }

    static List<State.Order> mine(State st, State.User u, Req r, boolean open) {
        List<State.Order> l = new ArrayList<>();
        State.Market m = r.str("coinMarket") == null ? null : st.spotMarket(r.str("coinMarket"));
        int type = r.intv("type", 0);
        Long from = millis(r.str("startTime") == null ? null : Assets.parseTime(r.str("startTime"))), to = millis(r.str("endTime") == null ? null : Assets.parseTime(r.str("endTime")));
        for (State.Order o : st.orders.values()) {
            if (!o.uid.equals(u.uid) || (open != (o.status < 2))) continue;
            if (m != null && !m.name().equals(o.market)) continue;
            if (type != 0 && o.side != type) continue;
            if (from != null && o.time < from) continue;
            if (to != null && o.time > to + 86_400_000L) continue;
            l.add(o);
        }
        Collections.reverse(l);
        return l;
    }

    /** The app sends times in seconds (the screens divide the clock by 1000); dates parse to milliseconds. */
    static Long millis(Long t) { return t == null ? null : t < 100_000_000_000L ? t * 1000 : t; }

    static void register(Router rt, State st, Sockets ws) {
        rt.on("/api/order/add/user-entrust", r -> {
            State.User u = r.user();
            State.Market m = st.spotMarket(r.need("coinMarket"));
            if (m == null) throw Req.fail("Unknown market");
            int type = r.intv("orderType", r.str("price") == null ? 2 : 1);
            return place(st, u, m, r.intv("type", 1), type, type == 1 ? r.positive("price") : null, r.positive("amount"), true).no;
        });
        rt.on("/api/order/user-entrust-list", r -> { State.User u = r.user(); List<Object> l = new ArrayList<>(); for (State.Order o : mine(st, u, r, true)) l.add(view(st.spotMarket(o.market), o)); return l; });
        rt.on("/api/order/cancel/entrust", r -> {
            State.User u = r.user(); int n = 0;
            Object list = r.p.get("cancelEntrustList");
            List<String> nos = new ArrayList<>();
            if (list instanceof List) for (Object e : (List<?>) list) nos.add(e instanceof Map ? String.valueOf(((Map<?, ?>) e).get("entrustNo")) : String.valueOf(e));
            if (r.str("entrustNo") != null) nos.add(r.str("entrustNo"));
            for (String no : nos) { State.Order o = st.orders.get(no); if (o != null && o.uid.equals(u.uid) && o.status < 2) { cancel(st, o); n++; } }
            if (n == 0) throw Req.fail("No open order to cancel");
            return State.map("count", n);
        });
        rt.on("/api/order/cancel/entrust-new", r -> { State.User u = r.user(); int n = 0; for (State.Order o : mine(st, u, r, true)) { cancel(st, o); n++; } return State.map("count", n); });
        rt.on("/api/order/entrust-history-pagination", r -> { State.User u = r.user(); List<Object> l = new ArrayList<>(); for (State.Order o : mine(st, u, r, false)) l.add(view(st.spotMarket(o.market), o)); return r.page(l); });
        rt.on("/api/order/entrust-detail-list", r -> {
            State.User u = r.user(); List<Map<String, Object>> l = new ArrayList<>();
            for (State.Order o : mine(st, u, r, false)) l.addAll(o.fills);
            for (State.Order o : mine(st, u, r, true)) l.addAll(o.fills);
            l.sort((a, b) -> Long.compare((Long) b.get("createTime"), (Long) a.get("createTime")));
            return r.page(l);
        });
        rt.on("/api/order/entrust-detail-page", r -> {
            State.User u = r.user(); State.Order o = st.orders.get(r.need("entrustNo"));
            if (o == null || !o.uid.equals(u.uid)) throw Req.fail("No such order");
            return r.page(o.fills);
        });
        rt.on("/api/order/get-exchange-fee-levels", r -> st.feeLevels);
        rt.on("/api/order/get-exchange-fee-level", r -> level(st, st.feeLevels, r.user(), false));
        rt.on("/api/order/get-exchange-fee-level-detail2", r -> level(st, st.feeLevels, r.user(), false));
    }

    /** The user's fee level from 30-day spot turnover (USDT) and holdings. */
    static Map<String, Object> level(State st, List<Map<String, Object>> levels, State.User u, boolean contract) {
        BigDecimal vol = BigDecimal.ZERO;
        if (contract) { for (Futures.COrder o : st.contractOrders.values()) if (o.uid.equals(u.uid)) vol = vol.add(o.dealQuote); }
        else for (State.Order o : st.orders.values()) if (o.uid.equals(u.uid)) vol = vol.add(o.filledQuote.multiply(st.usdtPrice(st.spotMarket(o.market).quote)));
        BigDecimal hold = Assets.total(st, u);
        int i = 0;
        for (int k = 0; k < levels.size(); k++)
            if (vol.compareTo(new BigDecimal((String) levels.get(k).get("dealAmount"))) >= 0 && hold.compareTo(new BigDecimal((String) levels.get(k).get("holdAmount"))) >= 0) i = k;
        Map<String, Object> cur = levels.get(i), next = levels.get(Math.min(i + 1, levels.size() - 1));
        Map<String, Object> out = new LinkedHashMap<>(cur);
        out.put("levelNameNext", next.get("levelName")); out.put("dealAmountNext", next.get("dealAmount")); out.put("holdAmountNext", next.get("holdAmount"));
        out.put("type", contract ? 2 : 1); out.put("uid", Integer.parseInt(u.uid)); out.put("userId", Integer.parseInt(u.uid));
        out.put("dealAmount", State.plain(vol)); out.put("holdAmount", State.plain(hold.setScale(2, RoundingMode.HALF_UP)));
        return out;
    }
}
