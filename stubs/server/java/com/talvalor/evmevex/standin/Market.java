// Stand-in of the exchange's server (part): markets and tickers — partitions, spot and contract
// tickers, coin and market configs, depth, trades, K-lines, favourites, plates, rankings, funding rates.
package com.talvalor.evmevex.standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;

public class Market {
    static final long DAY = 86_400_000L;

    static Map<String, Object> ticker(State st, State.Market m, State.User u) {
        State.Coin base = st.coins.get(m.base);
        boolean collected = u != null && (m.contract ? u.optionalContract : u.optional).contains(m.name());
        return State.map("coinMarket", m.name(), "coinId", base == null ? 0 : base.id, "marketId", m.id,
                "lastPrice", fmt(m.last, m.pricePrecision), "lastPriceCny", State.plain(m.last.multiply(new BigDecimal("7.2")).setScale(2, RoundingMode.HALF_UP)),
                "marketCoinPrice", State.plain(st.usdtPrice(m.quote)), "rangeAbility", m.change().doubleValue(), "rangeAbilityAmount", State.plain(m.last.subtract(m.open)),
                "open", State.plain(m.open), "close", State.plain(m.last), "highest", State.plain(m.high), "lowest", State.plain(m.low),
                "amount", State.plain(m.volume), "turnover", State.plain(m.turnover), "amountPrecision", m.amountPrecision, "pricePrecision", m.pricePrecision,
                "isChange", false, "onDealing", 1, "collect", collected ? 1 : 0, "type", m.contract ? 1 : 0, "rwaStatus", 0, "mockType", 0, "isMock", false,
                "newStatus", 0, "isHot", m.id % 100 == 1 ? 1 : 0, "newSort", m.id, "tradeTime", m.trades.isEmpty() ? 0L : m.trades.get(m.trades.size() - 1).time);
    }

    static String fmt(BigDecimal b, int scale) { return b.setScale(scale, RoundingMode.HALF_UP).toPlainString(); }

    /** A market's depth under the key it was asked for (a contract socket's: CONTRACT/BTCUSDT). */
    static Map<String, Object> depth(State st, State.Market m, int levels, String key) {
        if (m.contract) return contractDepth(st, m, levels, key);
        return State.map("asks", side(m.asks, levels), "bids", side(m.bids, levels), "symbolKey", key, "isMock", false,
                "lastPrice", State.plain(m.last), "rangeAbility", m.change().doubleValue(), "coinMarket", m.name());
    }
    /** Contract depth: the spot book of the pair in contracts, plus resting contract limit orders. */
    static Map<String, Object> contractDepth(State st, State.Market m, int levels, String key) {
        State.Market s = st.spotMarket(m.name());
        Map<BigDecimal, BigDecimal> asks = new TreeMap<>(), bids = new TreeMap<>(Comparator.reverseOrder());
        if (s != null) {
            for (State.Order o : s.asks) asks.merge(o.price, o.remaining().divide(m.faceValue, 0, RoundingMode.DOWN), BigDecimal::add);
            for (State.Order o : s.bids) bids.merge(o.price, o.remaining().divide(m.faceValue, 0, RoundingMode.DOWN), BigDecimal::add);
        }
        for (Futures.COrder o : st.contractOrders.values())
            if (o.market.equals(m.name()) && o.status < 2 && o.price != null) (o.side == 1 ? bids : asks).merge(o.price, o.amount.subtract(o.filled), BigDecimal::add);
        return State.map("asks", levels(asks, levels), "bids", levels(bids, levels), "symbolKey", key, "isMock", false,
                "lastPrice", State.plain(Futures.mark(st, m)), "rangeAbility", m.change().doubleValue(), "coinMarket", m.name());
    }

    static List<Map<String, Object>> side(List<State.Order> book, int levels) {
        Map<BigDecimal, BigDecimal> agg = new LinkedHashMap<>();
        for (State.Order o : book) agg.merge(o.price, o.remaining(), BigDecimal::add);
        return levels(agg, levels);
    }
    static List<Map<String, Object>> levels(Map<BigDecimal, BigDecimal> agg, int levels) {
        List<Map<String, Object>> out = new ArrayList<>();
        BigDecimal cum = BigDecimal.ZERO; int id = 0;
        for (Map.Entry<BigDecimal, BigDecimal> e : agg.entrySet()) {
            if (out.size() >= levels) break;
            cum = cum.add(e.getValue());
            out.add(State.map("id", ++id, "trustPrice", State.plain(e.getKey()), "cumulativeCommissionQuantity", State.plain(e.getValue()),
                    "cumulativeTransactionVolume", State.plain(cum), "price", State.plain(e.getKey()), "amount", State.plain(e.getValue()), "volume", State.plain(e.getValue())));
        }
        return out;
    }

    static Map<String, Object> trade(State.Market m, State.Trade t) {
        return State.map("coinMarket", m.name(), "time", t.time / 1000, "direction", t.direction, "price", State.plain(t.price), "amount", State.plain(t.amount));
    }

    static long period(String dimension) {
        if (dimension == null) return 60_000L;
        // the app's names ("fifteen_minute", "one_month") as well as short forms ("15min", "1mon")
        String d = dimension.toLowerCase(Locale.ROOT).replaceAll("[^0-9a-z]", "").replace("fifteen", "15").replace("thirty", "30")
            .replace("five", "5").replace("four", "4").replace("one", "1").replace("minute", "min");
        try {
            if (d.contains("mon")) return 30 * DAY;
            if (d.endsWith("min")) return Long.parseLong(d.replace("min", "")) * 60_000L;
            if (d.endsWith("m")) return Long.parseLong(d.substring(0, d.length() - 1)) * 60_000L;
            if (d.endsWith("hour")) return Long.parseLong(d.replace("hour", "")) * 3_600_000L;
            if (d.endsWith("h")) return Long.parseLong(d.substring(0, d.length() - 1)) * 3_600_000L;
            if (d.endsWith("day")) return Long.parseLong(d.replace("day", "")) * DAY;
            if (d.endsWith("d")) return Long.parseLong(d.substring(0, d.length() - 1)) * DAY;
            if (d.endsWith("week") || d.endsWith("w")) return 7 * DAY;
            if (d.equals("line") || d.startsWith("time")) return 60_000L;
            return Long.parseLong(d) * 60_000L;
        } catch (NumberFormatException e) { return 60_000L; }
    }

    /** Candles built from the market's trades, oldest first, each at its open time in seconds; a period without trades carries the previous close. */
    static List<Map<String, Object>> kline(State.Market m, String dimension, int count) {
        long p = period(dimension), now = System.currentTimeMillis(), end = now - now % p;
        long start = end - (long) (count - 1) * p;
        BigDecimal prev = m.trades.isEmpty() ? m.last : m.open;
        for (State.Trade t : m.trades) if (t.time < start) prev = t.price;
        List<Map<String, Object>> out = new ArrayList<>();
        for (long b = start; b <= end; b += p) {
            BigDecimal o = null, h = null, l = null, c = null, vol = BigDecimal.ZERO, turn = BigDecimal.ZERO;
            for (State.Trade t : m.trades) {
                if (t.time < b || t.time >= b + p) continue;
                if (o == null) { o = h = l = t.price; }
                h = h.max(t.price); l = l.min(t.price); c = t.price; vol = vol.add(t.amount); turn = turn.add(t.amount.multiply(t.price));
            }
            if (o == null) { o = h = l = c = prev; }
            prev = c;
            out.add(State.map("coinMarket", m.name(), "time", String.valueOf(b / 1000), "open", State.plain(o), "high", State.plain(h), "low", State.plain(l),
                    "close", State.plain(c), "amount", State.plain(vol), "turnover", State.plain(turn), "dimension", dimension == null ? "1min" : dimension,
                    "rangeAbility", State.plain(o.signum() == 0 ? BigDecimal.ZERO : c.subtract(o).multiply(BigDecimal.valueOf(100)).divide(o, 2, RoundingMode.HALF_UP)),
                    "rangeAbilityAmount", State.plain(c.subtract(o))));
        }
        return out;
    }

    static Map<String, Object> contractInfo(State st, State.Market m) {
        return State.map("id", m.id, "coinMarket", m.name(), "originCoinMarket", m.base + m.quote, "baseCoinName", m.base, "marketCoinName", m.quote,
                "coinId", st.coins.get(m.base).id, "marketId", m.id, "faceValue", State.plain(m.faceValue), "pricePrecision", m.pricePrecision,
                "amountPrecision", m.amountPrecision, "lastPrice", State.plain(m.last), "lastPriceCny", State.plain(m.last.multiply(new BigDecimal("7.2"))),
                "initPrice", State.plain(m.open), "takerFee", "0.0005", "makerFee", "0.0002", "gears", 3, "minEntrustAmount", "1", "maxEntrustAmount", "100000",
                "limitNumber", 100000L, "limitNumberMin", 1L, "muchLimitNumber", 100000L, "shotLimitNumber", 100000L, "priceFloatingLimit", 0.1,
                "minEntrustPrice", "0", "maxEntrustPrice", "100000000", "lever", "1,5,10,20,50,100", "defaultLeverValue", 20, "defaultPositionType", 1,
                "sortNo", m.id, "status", 1, "onDealing", 1,
                "stepGear", List.of(State.map("lever", 100, "maintenanceMarginRatio", 0.005, "number", 1000), State.map("lever", 50, "maintenanceMarginRatio", 0.01, "number", 10000),
                        State.map("lever", 20, "maintenanceMarginRatio", 0.025, "number", 100000)));
    }

    static List<Map<String, Object>> tickers(State st, Collection<State.Market> ms, State.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.Market m : ms) out.add(ticker(st, m, u));
        return out;
    }

    static State.Market need(State st, Req r, boolean contract) {
        String name = r.need("coinMarket");
        State.Market m = contract ? st.contractMarket(name) : st.anyMarket(name);
        if (m == null) throw Req.fail("Unknown market " + name);
        return m;
    }

    static void register(Router rt, State st, Sockets ws) {
        rt.on("/api/market/partition", r -> st.partitions);
        rt.on("/api/market/tickers", r -> tickers(st, st.spot.values(), r.userOrNull()));
        rt.on("/api/market/ticker-by-partition", r -> {
            // The spot markets quoted in the partition's coin (all of them without a partition).
            String p = r.str("partition");
            List<State.Market> ms = new ArrayList<>();
            for (State.Market m : st.spot.values()) if (p == null || p.isEmpty() || m.quote.equalsIgnoreCase(p)) ms.add(m);
            return tickers(st, ms, r.userOrNull());
        });
        rt.on("/api/market/tickersOnTop", r -> {
            List<State.Market> ms = new ArrayList<>(st.spot.values());
            ms.sort((a, b) -> b.change().compareTo(a.change()));
            List<Map<String, Object>> out = tickers(st, ms, r.userOrNull());
            // each tile's line: the last lrang candles of the dimension asked, newest first (the tile reverses them)
            for (int i = 0; i < ms.size(); i++) { List<Map<String, Object>> k = kline(ms.get(i), r.str("dimension"), r.intv("lrang", 24)); Collections.reverse(k); out.get(i).put("kLineVOSList", k); }
            return out;
        });
        rt.on("/api/market/ticker", r -> ticker(st, need(st, r, false), r.userOrNull()));
        rt.on("/api/contract-market/ticker", r -> ticker(st, need(st, r, true), r.userOrNull()));
        rt.on("/api/contract-market/tickers", r -> tickers(st, st.contract.values(), r.userOrNull()));
        rt.on("/api/market/config", r -> List.of(State.map("name", "coinMarketLimit", "value", "0.1"), State.map("name", "marketPartition", "value", String.join(",", st.partitions))));
        rt.on("/api/contract-market/get-all-contract-coinmarket", r -> { List<Object> l = new ArrayList<>(); for (State.Market m : st.contract.values()) l.add(contractInfo(st, m)); return l; });
        rt.on("/api/market/get-all-contract-coinmarket", r -> { List<Object> l = new ArrayList<>(); for (State.Market m : st.contract.values()) l.add(contractInfo(st, m)); return l; });
        rt.on("/api/market/get-contract-coinmarket", r -> { State.Market m = st.contractMarket(r.str("originCoinMarket", "coinMarket")); if (m == null) throw Req.fail("Unknown market"); return contractInfo(st, m); });
        for (String pre : List.of("/api/market", "/api/contract-market")) {
            boolean c = pre.contains("contract");
            rt.on(pre + "/deeps", r -> depth(st, need(st, r, c), 50, r.str("coinMarket")));
            rt.on(pre + "/depth", r -> depth(st, need(st, r, c), 50, r.str("coinMarket")));
            rt.on(pre + "/trade", r -> {
                State.Market m = need(st, r, c);
                int size = r.intv("size", 50);
                List<Map<String, Object>> out = new ArrayList<>();
                for (int i = m.trades.size() - 1; i >= 0 && out.size() < size; i--) out.add(trade(m, m.trades.get(i)));
                return out;
            });
            // newest first, as the K-line screens read the history (they reverse it)
            rt.on(pre + "/kLine", r -> { List<Map<String, Object>> k = kline(need(st, r, c), r.str("dimension"), 200); Collections.reverse(k); return k; });
            rt.on(pre + "/get/optional", r -> {
                State.User u = r.userOrNull();
                List<Map<String, Object>> out = new ArrayList<>();
                if (u != null) for (String n : c ? u.optionalContract : u.optional) { State.Market m = c ? st.contractMarket(n) : st.spotMarket(n); if (m != null) out.add(ticker(st, m, u)); }
                return out;
            });
            rt.on(pre + "/add/optional", r -> {
                // One market, or several joined by commas (the hot coins chosen at once).
                List<String> names = new ArrayList<>();
                for (String n : r.need("coinMarket").split(",")) {
                    State.Market m = c ? st.contractMarket(n.trim()) : st.anyMarket(n.trim());
                    if (m == null) throw Req.fail("Unknown market " + n);
                    names.add(m.name());
                }
                (c ? r.user().optionalContract : r.user().optional).addAll(names);
                return String.join(",", names);
            });
            rt.on(pre + "/delete/optional", r -> { State.Market m = need(st, r, c); (c ? r.user().optionalContract : r.user().optional).remove(m.name()); return m.name(); });
        }
        rt.on("/api/market/plate/list", r -> st.plates);
        rt.on("/api/market/plate/contract-list", r -> st.plates);
        rt.on("/api/market/plate/tickers", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : st.plates) {
                if (r.str("plateId") != null && !String.valueOf(p.get("plateId")).equals(r.str("plateId"))) continue;
                List<Map<String, Object>> ts = new ArrayList<>(); int up = 0, down = 0; double sum = 0; String top = null; double topChange = -1e9;
                for (String n : String.valueOf(p.get("coinMarketString")).split(",")) {
                    State.Market m = st.spotMarket(n); if (m == null) continue;
                    ts.add(ticker(st, m, r.userOrNull())); double ch = m.change().doubleValue(); sum += ch;
                    if (ch >= 0) up++; else down++;
                    if (ch > topChange) { topChange = ch; top = m.name(); }
                }
                Map<String, Object> d = new LinkedHashMap<>(p);
                d.put("tickerHttpStrVOList", ts); d.put("marketCount", new int[]{up, down}); d.put("rangeAbility", ts.isEmpty() ? 0 : sum / ts.size());
                d.put("symbol", top); d.put("symbolRangeAbility", topChange < -1e8 ? 0 : topChange);
                out.add(d);
            }
            return r.page(out);
        });
        rt.on("/api/market/rankings-config", r -> st.rankings);
        rt.on("/api/market/getRiseAndFall", r -> {
            // 13 bars from "<-10%" up to ">10%" (the app reverses them under its labels ">10%" .. "<-10%"):
            // 0 < change <= 2 % counts under "2%", 8 < change <= 10 % under "10%", unchanged under "0%"
            int[] bars = new int[13]; int up = 0, flat = 0, down = 0;
            for (State.Market m : st.spot.values()) {
                double ch = m.change().doubleValue() * 100;
                bars[6 + (int) Math.signum(ch) * (int) Math.min(6, Math.ceil(Math.abs(ch) / 2))]++;
                if (ch > 0) up++; else if (ch < 0) down++; else flat++;
            }
            return State.map("type", r.intv("type", 1), "barChartNum", bars, "pieChartProportions", new int[]{up, flat, down});
        });
        rt.on("/api/market/get/fiatByCoinName", r -> List.of(State.map("coinName", r.str("coinName"), "fiatCurrency", "USD", "price", State.plain(st.usdtPrice(r.str("coinName") == null ? "USDT" : r.str("coinName").toUpperCase())), "rate", "1",
                "asset", r.str("coinName"), "currency", r.str("fiatCurrency"), "referencePrice", State.plain(st.usdtPrice(r.str("coinName") == null ? "USDT" : r.str("coinName").toUpperCase())), "priceScale", 2))); // OTC's reference price (fiat taken at par with USD)
        rt.on("/api/account/query/coin-introduction", r -> {
            State.Coin c = st.coins.get(String.valueOf(r.str("coinName")).toUpperCase());
            if (c == null) throw Req.fail("Unknown coin");
            return State.map("coinName", c.name, "fullName", c.desc, "introduction", c.desc + " (" + c.name + ")", "issueTime", "", "totalSupply", "", "circulatingSupply", "", "whitePaper", "", "website", "", "blockQuery", "");
        });
        rt.on("/api/contract/rateHistory/currentRate", r -> {
            State.Market m = need(st, r, true); long now = System.currentTimeMillis(), eight = 8 * 3_600_000L;
            return State.map("id", m.id, "coinMarket", m.name(), "rate", fundingRate(m), "createTime", now, "updateTime", now, "historyTime", now - now % eight, "nextTime", now - now % eight + eight);
        });
        rt.on("/api/contract/rateHistory/page", r -> {
            // The last 30 settled 8-hour periods, newest first; each rate comes from that period's
            // candle and is settled (historyTime, in seconds as the app reads it) at the period's end.
            State.Market m = need(st, r, true); long eight = 8 * 3_600_000L;
            List<Map<String, Object>> candles = kline(m, "8h", 31), l = new ArrayList<>();
            for (int i = candles.size() - 2; i >= 0; i--) {
                Map<String, Object> c = candles.get(i); long t = Long.parseLong((String) c.get("time")) + eight / 1000;
                l.add(State.map("id", m.id + "-" + t, "coinMarket", m.name(), "rate", fundingRate(new BigDecimal((String) c.get("open")), new BigDecimal((String) c.get("close"))),
                        "historyTime", t, "createTime", t, "updateTime", t));
            }
            return r.page(l);
        });
    }

    /** Funding rate from the premium of last price over the 24 h open, clamped to +-0.75 %. */
    static String fundingRate(State.Market m) { return fundingRate(m.open, m.last); }

    static String fundingRate(BigDecimal open, BigDecimal last) {
        BigDecimal prem = open.signum() == 0 ? BigDecimal.ZERO : last.subtract(open).divide(open, 8, RoundingMode.HALF_UP).divide(BigDecimal.valueOf(8), 8, RoundingMode.HALF_UP);
        BigDecimal rate = new BigDecimal("0.0001").add(prem).max(new BigDecimal("-0.0075")).min(new BigDecimal("0.0075"));
        return State.plain(rate.setScale(6, RoundingMode.HALF_UP));
    }
}
