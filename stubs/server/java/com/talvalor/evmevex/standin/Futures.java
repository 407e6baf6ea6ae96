// Stand-in of the exchange's server (part): USDT perpetual futures — account, leverage and margin
// mode, orders (limit rests until the mark price crosses it, market fills at mark), positions with entry
// and mark price, margin, liquidation price and unrealised PnL, TP/SL orders, bills and history.
package com.talvalor.evmevex.standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;

public class Futures {
    /** TP/SL order states, in the app's codes (ProfitLossStatus): waiting for the trigger, triggered, revoked. */
    static final int WAITING = 1, TRIGGERED = 2, REVOKED = 4;
    static final BigDecimal TAKER = new BigDecimal("0.0005"), MAKER = new BigDecimal("0.0002"), MMR = new BigDecimal("0.005");

    static class Position {
        String id, uid, market; int direction, leverage, mode; BigDecimal amount = BigDecimal.ZERO, entry = BigDecimal.ZERO, margin = BigDecimal.ZERO, maxAmount = BigDecimal.ZERO, realised = BigDecimal.ZERO; long time;
    }
    static class COrder {
        String no, uid, market; int side, orderType, status, leverage, mode, direction; BigDecimal price, amount, filled = BigDecimal.ZERO, dealQuote = BigDecimal.ZERO, frozen = BigDecimal.ZERO, fee = BigDecimal.ZERO; long time;
        final List<Map<String, Object>> fills = new ArrayList<>();
        boolean open() { return orderType <= 2; }
    }

    static BigDecimal mark(State st, State.Market m) { State.Market s = st.spotMarket(m.name()); return s != null ? s.last : m.last; }
    static Map<String, Object> markPrice(State st, State.Market m) {
        return State.map("coinMarket", m.name(), "markedPrice", State.plain(mark(st, m)), "indexPrice", State.plain(mark(st, m)));
    }
    static BigDecimal qty(State.Market m, BigDecimal contracts) { return contracts.multiply(m.faceValue); }
    static int sign(int direction) { return direction == 1 ? 1 : -1; }

    static BigDecimal pnl(State st, Position p) {
        State.Market m = st.contractMarket(p.market);
        return mark(st, m).subtract(p.entry).multiply(qty(m, p.amount)).multiply(BigDecimal.valueOf(sign(p.direction)));
    }
    static BigDecimal unrealised(State st, State.User u) {
        BigDecimal s = BigDecimal.ZERO;
        for (Position p : st.positions.values()) if (p.uid.equals(u.uid)) s = s.add(pnl(st, p));
        return s;
    }
    /** Free USDT in the futures account: wallet balance less nothing frozen, plus negative unrealised PnL of cross positions (mode 0; 1 is isolated, as the app's DepositMode). */
    static BigDecimal availableMargin(State st, State.User u) {
        BigDecimal a = u.wallet(State.CONTRACT).of("USDT")[0], loss = BigDecimal.ZERO;
        for (Position p : st.positions.values()) if (p.uid.equals(u.uid) && p.mode == 0) loss = loss.add(pnl(st, p).min(BigDecimal.ZERO));
        return a.add(loss).max(BigDecimal.ZERO);
    }

    static Position position(State st, State.User u, String market, int direction, boolean create) {
        for (Position p : st.positions.values()) if (p.uid.equals(u.uid) && p.market.equals(market) && p.direction == direction) return p;
        if (!create) return null;
        Position p = new Position(); p.id = st.nextId(); p.uid = u.uid; p.market = market; p.direction = direction; p.time = State.secs();
        p.leverage = u.leverage.getOrDefault(market + direction, u.leverage.getOrDefault(market, 20)); p.mode = u.marginMode.getOrDefault(market, 1);
        st.positions.put(p.id, p);
        return p;
    }
    static BigDecimal pendingClose(State st, Position p) {
        BigDecimal s = BigDecimal.ZERO;
        for (COrder o : st.contractOrders.values()) if (o.status < 2 && !o.open() && o.uid.equals(p.uid) && o.market.equals(p.market) && o.direction == p.direction) s = s.add(o.amount.subtract(o.filled));
        return s;
    }
    static BigDecimal liquidation(Position p) {
        BigDecimal inv = BigDecimal.ONE.divide(BigDecimal.valueOf(p.leverage), 8, RoundingMode.HALF_UP);
        return p.direction == 1 ? p.entry.multiply(BigDecimal.ONE.subtract(inv).add(MMR)) : p.entry.multiply(BigDecimal.ONE.add(inv).subtract(MMR));
    }

    static Map<String, Object> view(State st, Position p) {
        State.Market m = st.contractMarket(p.market);
        BigDecimal pl = pnl(st, p), notional = qty(m, p.amount).multiply(mark(st, m));
        Map<String, Object> v = State.map("id", p.id, "positionId", p.id, "coinMarket", p.market, "coinId", st.coins.get(m.base).id, "positionDirection", p.direction,
                "positionAmount", State.plain(p.amount), "flatAmount", State.plain(p.amount.subtract(pendingClose(st, p))), "positionType", p.mode, "leverTimes", p.leverage,
                "positionAveragePrice", Market.fmt(p.entry, m.pricePrecision), "averagePrice", Market.fmt(p.entry, m.pricePrecision), "marketPrice", State.plain(mark(st, m)),
                "strongPrice", Market.fmt(liquidation(p).max(BigDecimal.ZERO), m.pricePrecision), "positionDeposit", State.plain(p.margin.setScale(4, RoundingMode.HALF_UP)),
                "unrealizedProfitLoss", State.plain(pl.setScale(4, RoundingMode.HALF_UP)),
                "rateReturn", p.margin.signum() == 0 ? "0" : State.plain(pl.divide(p.margin, 4, RoundingMode.HALF_UP)), // ratios, as the tab's formatRatio reads them
                "marginRatio", p.margin.add(pl).signum() <= 0 ? "1" : State.plain(notional.multiply(MMR).divide(p.margin.add(pl), 4, RoundingMode.HALF_UP)),
                "faceValue", State.plain(m.faceValue), "createTime", p.time, "maintenanceMarginRatio", State.plain(MMR));
        // The account's free and total balance, which a cross position's push sets on the futures screen (its margin sheet's usable balance).
        Map<String, Object> a = account(st, st.users.get(p.uid)); v.put("availableDeposit", a.get("availableDeposit")); v.put("totalBalance", a.get("totalBalance"));
        // The waiting TP/SL orders on the position: their number and the contracts they already cover.
        int count = 0; BigDecimal tp = BigDecimal.ZERO, sl = BigDecimal.ZERO;
        for (Map<String, Object> s : st.stops) if (p.id.equals(s.get("positionId")) && Integer.valueOf(WAITING).equals(s.get("status"))) {
            for (String k : List.of("profitTriggerPrice", "lessTriggerPrice", "profitEntrustPrice", "lessEntrustPrice")) if (s.get(k) != null) v.put(k, s.get(k));
            count++;
            if (s.get("profitEntrustAmount") != null) tp = tp.add(new BigDecimal((String) s.get("profitEntrustAmount")));
            if (s.get("lessEntrustAmount") != null) sl = sl.add(new BigDecimal((String) s.get("lessEntrustAmount")));
        }
        v.put("count", count); v.put("profitEntrustAmount", tp.intValue()); v.put("lessEntrustAmount", sl.intValue());
        return v;
    }
    /** An order as the app reads it; status in the app's codes (OrderStatus): 0 waiting, 1 filled, 4 revoked; times in seconds, as the app reads them. */
    static Map<String, Object> view(State st, COrder o) {
        State.Market m = st.contractMarket(o.market);
        BigDecimal avg = o.filled.signum() == 0 ? BigDecimal.ZERO : o.dealQuote.divide(qty(m, o.filled), m.pricePrecision, RoundingMode.HALF_UP);
        return State.map("entrustNo", o.no, "id", o.no, "coinMarket", o.market, "type", o.side, "orderType", o.orderType, "priceType", o.orderType % 2 == 1 ? 1 : 2,
                "entrustPrice", o.price == null ? "0" : State.plain(o.price), "price", o.price == null ? "0" : State.plain(o.price), "entrustAmount", State.plain(o.amount), "amount", State.plain(o.amount),
                "dealAmount", State.plain(o.filled), "closingType", (o.direction - 1) * 2 + (o.open() ? 1 : 2), "averagePrice", State.plain(avg), "dealPrice", State.plain(avg), "status", o.status == 2 ? 1 : o.status == 3 ? 4 : o.status, "leverTimes", o.leverage,
                "positionType", o.mode, "positionDirection", o.direction, "entrustDeposit", State.plain(o.frozen), "tradeFee", State.plain(o.fee), "handlingFee", State.plain(o.fee), "income", State.plain(o.fills.stream().map(f -> new BigDecimal((String) f.get("income"))).reduce(BigDecimal.ZERO, BigDecimal::add)), "createTime", o.time / 1000, "updateTime", o.time / 1000, "turnover", State.plain(o.dealQuote));
    }
    static Map<String, Object> account(State st, State.User u) {
        BigDecimal[] b = u.wallet(State.CONTRACT).of("USDT");
        BigDecimal posMargin = BigDecimal.ZERO, orderMargin = BigDecimal.ZERO, upl = unrealised(st, u);
        for (Position p : st.positions.values()) if (p.uid.equals(u.uid)) posMargin = posMargin.add(p.margin);
        for (COrder o : st.contractOrders.values()) if (o.uid.equals(u.uid) && o.status < 2) orderMargin = orderMargin.add(o.frozen);
        BigDecimal equity = b[0].add(b[1]).add(upl);
        return State.map("accountEquity", State.plain(equity.setScale(4, RoundingMode.HALF_UP)), "availableDeposit", State.plain(availableMargin(st, u).setScale(4, RoundingMode.DOWN)),
                "entrustedDepositBalance", State.plain(orderMargin.setScale(4, RoundingMode.HALF_UP)), "positionDeposit", State.plain(posMargin.setScale(4, RoundingMode.HALF_UP)),
                "unrealizedProfitLoss", State.plain(upl.setScale(4, RoundingMode.HALF_UP)), "totalBalance", State.plain(b[0].add(b[1])), "bonusBalance", "0", "additionalFixedAmount", State.plain(availableMargin(st, u).setScale(4, RoundingMode.DOWN)),
                "transferAmount", State.plain(availableMargin(st, u).setScale(4, RoundingMode.DOWN)), "accountBtc", State.plain(equity.divide(st.usdtPrice("BTC"), 8, RoundingMode.HALF_UP)),
                "coinId", 1, "coinMarket", "USDT", "marginRatio", equity.signum() <= 0 ? "0" : State.plain(posMargin.multiply(BigDecimal.valueOf(100)).divide(equity, 2, RoundingMode.HALF_UP)), "hideMoney", "****");
    }

    /** Places a futures order: orderType 1 limit open, 2 market open, 3 limit close, 4 market close; type 1 buy, 2 sell. */
    static COrder place(State st, State.User u, State.Market m, int side, int orderType, BigDecimal price, BigDecimal amount) {
        if (u.usdtTradeStatus != 1) throw new Req.ApiError(3001, "Open a futures account first");
        if (orderType < 1 || orderType > 4) throw Req.fail("Invalid order type");
        if (amount == null || amount.signum() <= 0) throw Req.fail("Enter a valid amount");
        if (orderType % 2 == 1 && (price == null || price.signum() <= 0)) throw Req.fail("Enter a valid price");
        COrder o = new COrder(); o.no = st.orderNo("C"); o.uid = u.uid; o.market = m.name(); o.side = side; o.orderType = orderType; o.amount = amount;
        o.price = orderType % 2 == 1 ? price : null; o.time = System.currentTimeMillis(); o.mode = u.marginMode.getOrDefault(m.name(), 1);
        if (o.open()) {
            o.direction = side == 1 ? 1 : 2;
            o.leverage = u.leverage.getOrDefault(m.name() + o.direction, u.leverage.getOrDefault(m.name(), 20));
            BigDecimal px = o.price != null ? o.price : mark(st, m);
            BigDecimal need = qty(m, amount).multiply(px).divide(BigDecimal.valueOf(o.leverage), 8, RoundingMode.UP).add(qty(m, amount).multiply(px).multiply(TAKER));
            if (availableMargin(st, u).compareTo(need) < 0) throw new Req.ApiError(2001, "Insufficient margin");
            Assets.freeze(u, State.CONTRACT, "USDT", need); o.frozen = need;
        } else {
            o.direction = side == 1 ? 2 : 1; // a buy closes a short, a sell closes a long
            Position p = position(st, u, m.name(), o.direction, false);
            if (p == null || p.amount.subtract(pendingClose(st, p)).compareTo(amount) < 0) throw Req.fail("Close amount exceeds the position");
            o.leverage = p.leverage; o.mode = p.mode;
        }
        st.contractOrders.put(o.no, o);
        tryFill(st, m, o);
        publish(st, u, m, o);
        return o;
    }

    static void publish(State st, State.User u, State.Market m, COrder o) {
        if (st.ws == null) return;
        if (o != null) st.ws.publishUser(u.uid, "alpha-market-order-contract", view(st, o));
        pushPositions(st, u);
        st.ws.marketChanged(m);
    }

    /** Pushes the user's positions (with their count of waiting TP/SL orders) to the position topic. */
    static void pushPositions(State st, State.User u) {
        if (st.ws != null) for (Position p : st.positions.values()) if (p.uid.equals(u.uid)) pushPosition(st, u, p);
    }
    /** To the bare topic (the futures screen) and to the market's own, account-user-usdt-contract-position-btcusdt (the older screen's). */
    static void pushPosition(State st, State.User u, Position p) {
        for (String t : List.of("account-user-usdt-contract-position", "account-user-usdt-contract-position-" + State.norm(p.market))) st.ws.publishUser(u.uid, t, view(st, p));
    }

    /** Fills an order if the mark price allows: market orders at once, limits once the mark crosses their price. */
    static boolean tryFill(State st, State.Market m, COrder o) {
        if (o.status >= 2) return false;
        BigDecimal mk = mark(st, m);
        if (o.price != null && (o.side == 1 ? mk.compareTo(o.price) > 0 : mk.compareTo(o.price) < 0)) return false;
        BigDecimal px = o.price != null ? o.price : mk, rate = o.price != null ? MAKER : TAKER;
        State.User u = st.users.get(o.uid);
        BigDecimal amt = o.amount.subtract(o.filled), q = qty(m, amt), notional = q.multiply(px), fee = notional.multiply(rate).setScale(8, RoundingMode.HALF_UP);
        Position p = position(st, u, m.name(), o.direction, o.open());
        BigDecimal income;
        if (o.open()) {
            BigDecimal margin = notional.divide(BigDecimal.valueOf(o.leverage), 8, RoundingMode.UP);
            Assets.unfreeze(u, State.CONTRACT, "USDT", o.frozen); o.frozen = BigDecimal.ZERO;
            Assets.move(u, State.CONTRACT, "USDT", margin.add(fee).negate());
            u.wallet(State.CONTRACT).of("USDT")[1] = u.wallet(State.CONTRACT).of("USDT")[1].add(margin);
            p.entry = p.entry.multiply(p.amount).add(px.multiply(amt)).divide(p.amount.add(amt), 8, RoundingMode.HALF_UP);
            p.amount = p.amount.add(amt); p.margin = p.margin.add(margin); p.leverage = o.leverage; p.maxAmount = p.maxAmount.max(p.amount);
            income = BigDecimal.ZERO;
        } else {
            if (p == null || p.amount.compareTo(amt) < 0) { o.status = 3; return false; }
            BigDecimal release = p.margin.multiply(amt).divide(p.amount, 8, RoundingMode.HALF_UP);
            income = px.subtract(p.entry).multiply(q).multiply(BigDecimal.valueOf(sign(p.direction)));
            BigDecimal[] b = u.wallet(State.CONTRACT).of("USDT");
            b[1] = b[1].subtract(release); b[0] = b[0].add(release).add(income).subtract(fee);
            p.amount = p.amount.subtract(amt); p.margin = p.margin.subtract(release); p.realised = p.realised.add(income);
            if (p.amount.signum() == 0) {
                u.positionHistory.add(0, State.map("coinMarket", p.market, "positionDirection", p.direction, "positionType", p.mode, "leverage", p.leverage,
                        "positionAveragePrice", State.plain(p.entry), "closingAveragePrice", State.plain(px), "positionAmount", State.plain(p.maxAmount), "positionAmountMax", State.plain(p.maxAmount),
                        "closingPositionAmount", State.plain(p.maxAmount), "profitLoss", State.plain(p.realised.setScale(4, RoundingMode.HALF_UP)), "fixedDeposit", "0", "status", 2,
                        "rateReturn", "0", "closeTime", State.secs(), "createTime", p.time));
                if (st.ws != null) pushPosition(st, u, p);
                st.positions.remove(p.id);
                for (Map<String, Object> s : st.stops) if (p.id.equals(s.get("positionId")) && Integer.valueOf(WAITING).equals(s.get("status"))) s.put("status", REVOKED);
            }
            u.bills.add(0, State.map("id", st.nextId(), "coinName", "USDT", "coinMarket", m.name(), "amount", State.plain(income.setScale(4, RoundingMode.HALF_UP)), "type", 2, "billType", 3, "createTime", State.secs(), "closingType", o.direction * 2, "positionAmount", State.plain(amt)));
        }
        u.bills.add(0, State.map("id", st.nextId(), "coinName", "USDT", "coinMarket", m.name(), "amount", State.plain(fee.negate()), "type", 3, "billType", 4, "createTime", State.secs(), "closingType", (o.direction - 1) * 2 + (o.open() ? 1 : 2), "positionAmount", State.plain(amt)));
        o.filled = o.amount; o.dealQuote = o.dealQuote.add(notional); o.fee = o.fee.add(fee); o.status = 2;
        State.Trade t = new State.Trade(); t.time = System.currentTimeMillis(); t.price = px; t.amount = amt; t.direction = o.side; t.buyNo = o.no; t.sellNo = o.no;
        m.trades.add(t); m.volume = m.volume.add(amt); m.turnover = m.turnover.add(notional); m.high = m.high.max(px); m.low = m.low.min(px);
        o.fills.add(State.map("entrustNo", o.no, "coinMarket", m.name(), "amount", State.plain(amt), "direction", o.side, "dealPrice", State.plain(px), "handlingFee", State.plain(fee),
                "income", State.plain(income.setScale(4, RoundingMode.HALF_UP)), "leverTimes", o.leverage, "positionType", o.mode, "priceType", o.orderType % 2 == 1 ? 1 : 2,
                "takerType", o.price == null ? 1 : 2, "turnover", State.plain(notional), "userId", Integer.parseInt(o.uid), "marketPrice", State.plain(mk), "bankruptcyPrice", "0", "createTime", System.currentTimeMillis() / 1000));
        return true;
    }

    static void cancel(State st, COrder o) {
        if (o.status >= 2) return;
        State.User u = st.users.get(o.uid);
        if (o.frozen.signum() > 0) { Assets.unfreeze(u, State.CONTRACT, "USDT", o.frozen); o.frozen = BigDecimal.ZERO; }
        o.status = 3;
        publish(st, u, st.contractMarket(o.market), o);
    }

    /** The mark price moved: fill crossed limit orders, fire TP/SL, push the mark price. */
    static void onMark(State st, State.Market m) {
        for (COrder o : new ArrayList<>(st.contractOrders.values()))
            if (o.market.equals(m.name()) && o.status < 2 && o.price != null && tryFill(st, m, o)) publish(st, st.users.get(o.uid), m, o);
        BigDecimal mk = mark(st, m);
        for (Map<String, Object> s : new ArrayList<>(st.stops)) {
            if (!m.name().equals(s.get("coinMarket")) || !Integer.valueOf(WAITING).equals(s.get("status"))) continue;
            Position p = st.positions.get(String.valueOf(s.get("positionId")));
            if (p == null) { s.put("status", REVOKED); continue; }
            String tp = (String) s.get("profitTriggerPrice"), sl = (String) s.get("lessTriggerPrice");
            boolean hitTp = tp != null && (p.direction == 1 ? mk.compareTo(new BigDecimal(tp)) >= 0 : mk.compareTo(new BigDecimal(tp)) <= 0);
            boolean hitSl = sl != null && (p.direction == 1 ? mk.compareTo(new BigDecimal(sl)) <= 0 : mk.compareTo(new BigDecimal(sl)) >= 0);
            if (!hitTp && !hitSl) continue;
            String amt = (String) s.get(hitTp ? "profitEntrustAmount" : "lessEntrustAmount");
            BigDecimal a = amt == null ? p.amount : new BigDecimal(amt).min(p.amount);
            s.put("status", TRIGGERED); s.put("triggerTime", State.secs());
            State.User u = st.users.get(p.uid);
            place(st, u, m, p.direction == 1 ? 2 : 1, 4, null, a.subtract(pendingClose(st, p)).max(BigDecimal.ZERO).min(a).signum() > 0 ? a.min(p.amount.subtract(pendingClose(st, p))) : a);
            if (st.ws != null) st.ws.publishUser(p.uid, "alpha-market-order-contract-stop", s);
        }
    }

    static State.Market need(State st, Req r) {
        State.Market m = st.contractMarket(r.need("coinMarket"));
        if (m == null) throw Req.fail("Unknown contract");
        return m;
    }
    static List<COrder> orders(State st, State.User u, Req r, Boolean open) {
        List<COrder> l = new ArrayList<>();
        State.Market m = r.str("coinMarket") == null ? null : st.contractMarket(r.str("coinMarket"));
        for (COrder o : st.contractOrders.values()) {
            if (!o.uid.equals(u.uid) || (m != null && !m.name().equals(o.market))) continue;
            if (open != null && open != (o.status < 2)) continue;
            l.add(o);
        }
        Collections.reverse(l);
        return l;
    }
    /** A waiting TP/SL order on the position: its margin mode, leverage, and the contracts it closes (the position's, unless one side names fewer). */
    static Map<String, Object> newStop(State st, State.User u, Position p) {
        return State.map("id", st.nextId(), "positionId", p.id, "coinMarket", p.market, "positionDirection", p.direction, "status", WAITING, "uid", u.uid, "createTime", State.secs(),
                "positionType", p.mode, "leverage", p.leverage, "type", p.direction == 1 ? 2 : 1, "closingType", p.direction * 2, "entrustAmount", State.plain(p.amount), "profitLossAmount", State.plain(p.amount));
    }
    static Map<String, Object> stopFrom(State st, Req r, Map<String, Object> s) {
        for (String k : List.of("profitTriggerPriceType", "profitTriggerPrice", "profitEntrustPriceType", "profitEntrustPrice", "profitEntrustAmount",
                "lessTriggerPriceType", "lessTriggerPrice", "lessEntrustPriceType", "lessEntrustPrice", "lessEntrustAmount"))
            if (r.str(k) != null) s.put(k, r.str(k));
        return s;
    }

    static void register(Router rt, State st, Sockets ws) {
        rt.on("/api/user/get/open/usdt-contract-status", r -> State.map("usdtTradeStatus", r.user().usdtTradeStatus));
        rt.on("/api/user/edit/open/usdt-contract-status", r -> { r.user().usdtTradeStatus = r.intv("usdtTradeStatus", 1) == 0 ? 0 : 1; return true; });
        rt.on("/api/contract/tradeFee/currentUserTradeFee", r -> Spot.level(st, st.contractFeeLevels, r.user(), true));
        rt.on("/api/contract/tradeFee/currentUserTradeFee/detail", r -> Spot.level(st, st.contractFeeLevels, r.user(), true));
        rt.on("/api/contract/tradeFee/list", r -> st.contractFeeLevels);
        rt.on("/api/contract/add/order", r -> {
            State.User u = r.user(); State.Market m = need(st, r);
            int orderType = r.intv("orderType", r.str("price") == null ? 2 : 1);
            COrder o = place(st, u, m, r.intv("type", 1), orderType, r.num("price"), r.num("amount"));
            return o.no;
        });
        rt.on("/api/strategy/contractEntrustStop/createOrder", r -> {
            State.User u = r.user(); State.Market m = need(st, r);
            COrder o = place(st, u, m, r.intv("type", 1), r.intv("orderType", r.str("price") == null ? 2 : 1), r.num("price"), r.num("amount"));
            if (o.status == 2) {
                Position p = position(st, u, m.name(), o.direction, false);
                if (p != null) st.stops.add(stopFrom(st, r, newStop(st, u, p)));
            }
            return o.no;
        });
        rt.on("/api/contract/cancel/trust-single", r -> { COrder o = st.contractOrders.get(r.need("entrustNo")); if (o == null || !o.uid.equals(r.user().uid)) throw Req.fail("No such order"); cancel(st, o); return o.no; });
        rt.on("/api/contract/cancel/trust-whole", r -> { int n = 0; for (COrder o : orders(st, r.user(), r, true)) { cancel(st, o); n++; } return n; });
        rt.on("/api/contract/cancel/trust", r -> {
            State.User u = r.user(); Object list = r.p.get("cancelEntrustList"); int n = 0;
            if (list instanceof List) for (Object e : (List<?>) list) { COrder o = st.contractOrders.get(e instanceof Map ? String.valueOf(((Map<?, ?>) e).get("entrustNo")) : String.valueOf(e)); if (o != null && o.uid.equals(u.uid)) { cancel(st, o); n++; } }
            return String.valueOf(n);
        });
        rt.on("/api/contract/user-entrust-list", r -> { // legacy screen: orderType 1 limit, 2 market, 3 plan (none kept here), else all
            int kind = r.intv("orderType", 0); List<Object> l = new ArrayList<>();
            for (COrder o : orders(st, r.user(), r, true)) if (kind == 3 ? false : kind == 1 ? o.price != null : kind != 2 || o.price == null) l.add(view(st, o));
            return l;
        });
        rt.on("/api/contract/user-entrust-page", r -> { List<Object> l = new ArrayList<>(); for (COrder o : orders(st, r.user(), r, true)) l.add(view(st, o)); return r.page(l); });
        rt.on("/api/contract/entrust-history-pagination", r -> { // status (legacy screen's filter): 1 filled, 4 revoked; none: all
            List<Object> l = new ArrayList<>(); int want = r.intv("status", -1);
            for (COrder o : orders(st, r.user(), r, false)) { Map<String, Object> v = view(st, o); if (want < 0 || v.get("status").equals(want)) l.add(v); }
            return r.page(l);
        });
        rt.on("/api/contract/entrust-detail-page", r -> { COrder o = st.contractOrders.get(r.need("entrustNo")); if (o == null) throw Req.fail("No such order"); return r.page(o.fills); });
        rt.on("/api/contract/entrust-detail-record-page", r -> { List<Map<String, Object>> l = new ArrayList<>(); for (COrder o : orders(st, r.user(), r, null)) l.addAll(o.fills); return r.page(l); });
        rt.on("/api/contract/user/entrust-status", r -> State.map("count", orders(st, r.user(), r, true).size()));
        rt.on("/api/contract-account/usdt/contract/user/position", r -> {
            State.User u = r.user(); State.Market m = r.str("coinMarket") == null ? null : st.contractMarket(r.str("coinMarket"));
            List<Object> l = new ArrayList<>();
            for (Position p : st.positions.values()) if (p.uid.equals(u.uid) && (m == null || m.name().equals(p.market))) l.add(view(st, p));
            return l;
        });
        rt.on("/api/contract-account/usdt/contract/user/position-history", r -> r.page(Assets.filter(r.user().positionHistory, r, "coinMarket")));
        rt.on("/api/contract-account/usdt/contract/user/contract/bill", r -> { // billType 1: position bills (trades, fees), 2: the others (transfers)
            int group = r.intv("billType", 0); if (group != 1 && group != 2) return r.page(Assets.filter(r.user().bills, r, "billType", "type"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> b : Assets.filter(r.user().bills, r)) if (((Integer) b.get("type") == 1) == (group == 2)) { // transfers (type 1) are the other bills
                Map<String, Object> c = new LinkedHashMap<>(b); c.put("createTime", (Long) b.get("createTime") * 1000); // the older screen (it asks by billType) reads milliseconds
                int ct = (Integer) b.getOrDefault("closingType", 0); // and its own codes: 7 coin → contract, 8 contract → coin; its position bills (high long, low short):
                c.put("type", group == 2 ? ((Integer) b.get("billType") == 1 ? 7 : 8) : (Integer) b.get("type") == 2 ? (ct == 2 ? 4 : 3) : ct % 2 == 0 ? 11 : ct == 1 ? 6 : 5); // 4/3 closing a long/short, 6/5 its opening fee, 11 closing fee
                if (r.intv("type", 0) == 0 || r.intv("type", 0) == (Integer) c.get("type")) l.add(c); } // its status filter (0: all)
            return r.page(l);
        });
        // The legacy futures screen asks with its contract's coinId and reads a list of accounts; the assets tab reads the one account.
        rt.on("/api/contract-account/user/contract/usdt/list", r -> r.str("coinId") != null ? List.of(account(st, r.user())) : account(st, r.user()));
        rt.on("/api/contract-account/user/contract/usdt", r -> account(st, r.user()));
        rt.on("/api/contract-account/user/contract/usdt/lever-info", r -> {
            State.User u = r.user(); State.Market m = r.str("coinMarket") != null ? need(st, r) : st.contract.values().iterator().next();
            int dir = r.intv("directionType", 0);
            return State.map("minValue", 1, "maxValue", 100, "defaultValue", u.leverage.getOrDefault(m.name() + (dir == 0 ? "" : dir), u.leverage.getOrDefault(m.name(), 20)),
                    "positionType", u.marginMode.getOrDefault(m.name(), 1), "leverTime", u.leverage.getOrDefault(m.name(), 20));
        });
        rt.on("/api/contract-account/user/contract/usdt/update-lever-info", r -> {
            State.User u = r.user();
            State.Market m = r.str("coinMarket") != null ? need(st, r) : null;
            if (m == null) { State.Coin c = st.coinById(r.intv("coinId", -1)); if (c != null) m = st.contractMarket(c.name + "/USDT"); }
            if (m == null) throw Req.fail("Unknown contract");
            int lev = r.intv("defaultValue", r.intv("leverTime", u.leverage.getOrDefault(m.name(), 20))); // a margin-mode change alone keeps the leverage
            if (lev < 1 || lev > 100) throw Req.fail("Leverage must be 1-100");
            int mode = r.intv("positionType", u.marginMode.getOrDefault(m.name(), 1));
            for (Position p : st.positions.values()) if (p.uid.equals(u.uid) && p.market.equals(m.name())) {
                if (p.mode != mode) throw Req.fail("Close positions before changing margin mode");
                BigDecimal need = qty(m, p.amount).multiply(p.entry).divide(BigDecimal.valueOf(lev), 8, RoundingMode.UP);
                BigDecimal delta = need.subtract(p.margin);
                if (delta.signum() > 0 && availableMargin(st, u).compareTo(delta) < 0) throw new Req.ApiError(2001, "Insufficient margin for this leverage");
                Assets.move(u, State.CONTRACT, "USDT", delta.negate()); u.wallet(State.CONTRACT).of("USDT")[1] = u.wallet(State.CONTRACT).of("USDT")[1].add(delta);
                p.margin = need; p.leverage = lev;
            }
            u.leverage.put(m.name(), lev); u.leverage.remove(m.name() + 1); u.leverage.remove(m.name() + 2); u.marginMode.put(m.name(), mode);
            return Market.contractInfo(st, m);
        });
        rt.on("/api/contract-account/usdt/contract/update-margin", r -> {
            State.User u = r.user(); Position p = st.positions.get(r.need("id"));
            if (p == null || !p.uid.equals(u.uid)) throw Req.fail("No such position");
            BigDecimal a = r.num("amount");
            if (a == null || a.signum() == 0) throw Req.fail("Enter a valid amount");
            if (a.signum() < 0 && p.margin.add(a).add(pnl(st, p)).compareTo(p.margin.multiply(new BigDecimal("0.5"))) < 0) throw Req.fail("Too much margin removed");
            Assets.move(u, State.CONTRACT, "USDT", a.negate()); u.wallet(State.CONTRACT).of("USDT")[1] = u.wallet(State.CONTRACT).of("USDT")[1].add(a);
            p.margin = p.margin.add(a);
            publish(st, u, st.contractMarket(p.market), null);
            return view(st, p);
        });
        rt.on("/api/contract-account/user/contract/get-set", r -> State.map("directionType", r.user().positionMode));
        rt.on("/api/contract-account/user/contract/update/set", r -> { r.user().positionMode = r.intv("directionType", 1); return null; });
        rt.on("/api/contract/close-position", r -> {
            State.User u = r.user(); State.Market only = r.str("coinMarket") == null ? null : st.contractMarket(r.str("coinMarket")); int n = 0;
            for (COrder o : orders(st, u, r, true)) if (!o.open()) cancel(st, o);
            for (Position p : new ArrayList<>(st.positions.values())) if (p.uid.equals(u.uid) && (only == null || only.name().equals(p.market))) { place(st, u, st.contractMarket(p.market), p.direction == 1 ? 2 : 1, 4, null, p.amount); n++; }
            return n;
        });
        rt.on("/api/contract-account/usdt/contract/marked/price", r -> {
            State.Market m = r.str("coinMarket") != null ? need(st, r) : null;
            if (m == null) { State.Coin c = st.coinById(r.intv("coinId", -1)); if (c != null) m = st.contractMarket(c.name + "/USDT"); }
            if (m == null) throw Req.fail("Unknown contract");
            return markPrice(st, m);
        });
        rt.on("/api/account/contract/risk/status", r -> {
            State.User u = r.user(); int risk = 0;
            for (Position p : st.positions.values()) if (p.uid.equals(u.uid) && p.margin.add(pnl(st, p)).compareTo(p.margin.multiply(new BigDecimal("0.2"))) < 0) risk = 1;
            return State.map("status", risk, "coinMarket", r.str("coinMarket"));
        });
        rt.on("/api/account/contract-position-gear", r -> { // the largest position a leverage of maximumLeverage allows (legacy screen)
            State.Market m = need(st, r); Object gears = Market.contractInfo(st, m).get("stepGear"); int lev = r.intv("maximumLeverage", 20); Map<?, ?> g = null;
            for (Object o : (List<?>) gears) { Map<?, ?> x = (Map<?, ?>) o; if (((Number) x.get("lever")).intValue() >= lev && (g == null || ((Number) x.get("number")).intValue() > ((Number) g.get("number")).intValue())) g = x; }
            if (g == null) throw Req.fail("Leverage above the contract's maximum");
            return State.map("coinMarket", m.name(), "coinId", st.coins.get(m.base).id, "marketId", m.id, "minPositionAmount", "1", "maxPositionAmount", String.valueOf(g.get("number")),
                    "maintenanceMarginRatio", String.valueOf(g.get("maintenanceMarginRatio")), "maximumLeverage", g.get("lever"), "gears", gears);
        });
        // Funding periods of 8 hours (legacy screen): the running one with its estimated rate, then settled ones at the rate then in force.
        rt.on("/api/contract-account/contract-fund-rate-set-record-list", r -> {
            List<Object> l = new ArrayList<>();
            for (State.Market m : st.contract.values()) if (r.str("coinMarket") == null || m.name().equals(st.contractMarket(r.str("coinMarket")).name())) { l.add(fundingPeriod(m, 0)); l.add(fundingPeriod(m, 1)); }
            return l;
        });
        rt.on("/api/contract-account/contract-fund-rate-set-record-list-detail", r -> { // TRXUSDT, the newest contract, has no funding period on record yet
            State.Market m = need(st, r); List<Object> l = new ArrayList<>(); for (int i = 0; i < (m.base.equals("TRX") ? 0 : 9); i++) l.add(fundingPeriod(m, i)); return r.page(l); });
        // ---- TP/SL ----
        rt.on("/api/strategy/contractEntrustStop/save", r -> {
            State.User u = r.user(); Position p = st.positions.get(r.need("positionId"));
            if (p == null || !p.uid.equals(u.uid)) throw Req.fail("No such position");
            Map<String, Object> s = stopFrom(st, r, newStop(st, u, p));
            st.stops.add(s); onMark(st, st.contractMarket(p.market)); pushPositions(st, u); return s;
        });
        rt.on("/api/strategy/contractEntrustStop/update", r -> { Map<String, Object> s = stop(r); if (!Integer.valueOf(WAITING).equals(s.get("status"))) throw Req.fail("Only a waiting TP/SL order can be changed"); stopFrom(st, r, s); onMark(st, st.contractMarket((String) s.get("coinMarket"))); pushPositions(st, r.user()); return s; });
        rt.on("/api/strategy/contractEntrustStop/info", r -> stop(r));
        rt.on("/api/strategy/contractEntrustStop/cancel", r -> {
            State.User u = r.user(); int n = 0;
            for (Map<String, Object> s : st.stops) if (u.uid.equals(s.get("uid")) && Integer.valueOf(WAITING).equals(s.get("status"))
                    && (r.str("id") == null ? (r.str("positionId") == null || r.str("positionId").equals(s.get("positionId"))) && (r.str("coinMarket") == null || r.str("coinMarket").equals(s.get("coinMarket"))) : r.str("id").equals(s.get("id")))) { s.put("status", REVOKED); n++; }
            pushPositions(st, u); return n;
        });
        rt.on("/api/strategy/contractEntrustStop/list", r -> stopsOf(st, r, true));
        rt.on("/api/strategy/contractEntrustStop/page", r -> r.page(stopsOf(st, r, false)));
        rt.on("/api/contract/edit/profit-loss", r -> { // legacy screen: TP/SL on the position of one direction
            State.User u = r.user(); State.Market m = r.str("coinMarket") != null ? need(st, r) : null;
            Position p = null;
            for (Position x : st.positions.values()) if (x.uid.equals(u.uid) && x.direction == r.intv("positionDirection", 1) && (m == null || m.name().equals(x.market))) p = x;
            if (p == null) throw Req.fail("No such position");
            for (Map<String, Object> s : st.stops) if (p.id.equals(s.get("positionId")) && Integer.valueOf(WAITING).equals(s.get("status"))) s.put("status", REVOKED);
            Map<String, Object> s = newStop(st, u, p); s.put("profitTriggerPrice", r.str("triggerProfitPrice")); s.put("lessTriggerPrice", r.str("triggerLossPrice")); st.stops.add(s);
            onMark(st, st.contractMarket(p.market)); pushPositions(st, u);
            return "ok";
        });
        // ---- copy trading ---- (the app reads these replies as non-null data)
        rt.on("/api/contract/copy-trade/users", r -> {
            State.User u = r.user(); String t = st.followers.get(u.uid); State.User trader = t == null ? null : st.users.get(t);
            return State.map("trader", u.noticeSettings.getOrDefault("trader", 0), "inviteCode", u.inviteCode, "nickName", u.nickName, "guideStatus", u.noticeSettings.getOrDefault("guideStatus", 0),
                    "followStatus", trader == null ? 0 : 1, "followNickName", trader == null ? "" : trader.nickName);
        });
        rt.on("/api/contract/copy-trade/leader/status", r -> { State.User u = r.user(); u.noticeSettings.put("guideStatus", r.intv("guideStatus", r.intv("status", 1))); u.noticeSettings.put("trader", 1); return true; });
        rt.on("/api/contract/copy-trade/subscriptions", r -> {
            State.User u = r.user(); String code = r.need("inviteCode");
            for (State.User t : st.users.values()) if (code.equalsIgnoreCase(t.inviteCode) && t != u) { st.followers.put(u.uid, t.uid); return true; }
            throw Req.fail("No trader with this code");
        });
        rt.on("/api/contract/copy-trade/unsubscribe", r -> { st.followers.remove(r.user().uid); return true; });
        // ---- trial coupons ----
        // (the trial coupons are answered by Content: experience tickets)
    }

    static final long PERIOD = 8 * 3600_000L;
    /** The funding period [back] periods before the running one (0): its start, estimated rate and, once settled, actual rate. */
    static Map<String, Object> fundingPeriod(State.Market m, int back) {
        long start = System.currentTimeMillis() / PERIOD * PERIOD - back * PERIOD; String rate = Market.fundingRate(m);
        return State.map("id", (int) (start / PERIOD) * 100 + m.id, "coinMarket", m.name(), "numberOfPeriods", start, "estimatedCapitalRate", rate, "actualCapitalRate", back == 0 ? null : rate, "status", back == 0 ? 0 : 1,
                "rate", rate, "createTime", start);
    }

    static Map<String, Object> stop(Req r) {
        State.User u = r.user(); State st = r.st;
        for (Map<String, Object> s : st.stops) if (u.uid.equals(s.get("uid")) && String.valueOf(s.get("id")).equals(r.str("id"))) return s;
        throw Req.fail("No such TP/SL order");
    }
    static List<Map<String, Object>> stopsOf(State st, Req r, boolean waitingOnly) {
        State.User u = r.user(); List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> s : st.stops) {
            if (!u.uid.equals(s.get("uid"))) continue;
            if (r.str("positionId") != null && !r.str("positionId").equals(s.get("positionId"))) continue;
            if (r.str("coinMarket") != null && !r.str("coinMarket").equals(s.get("coinMarket"))) continue;
            Object want = r.p.get("status");
            if (want == null ? waitingOnly && !Integer.valueOf(WAITING).equals(s.get("status"))
                    : want instanceof List && !((List<?>) want).isEmpty() && ((List<?>) want).stream().noneMatch(x -> x != null && new BigDecimal(String.valueOf(x)).intValue() == (Integer) s.get("status"))) continue;
            l.add(s);
        }
        return l;
    }
}
