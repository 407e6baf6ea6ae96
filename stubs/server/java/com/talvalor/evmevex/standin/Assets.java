// Stand-in of the exchange's server (part): assets — balances per account (1 spot, 2 OTC, 3 earn,
// 5 futures), deposits from the chain, withdrawals, transfers, address book, records, convert, earn.
package com.talvalor.evmevex.standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;

/**
 * Handlers and helpers for a user's assets. Each balance is a two-slot array per account and coin:
 * slot 0 is available (reported as "amount") and slot 1 is frozen. The arrays are changed in
 * place. Record lists are maps added at index 0, so they read newest first.
 */
public class Assets {
    /**
     * The four account types that total() adds up; a balance under any other account number is
     * left out of the totals.
     */
    static final int[] ACCOUNTS = {State.SPOT, State.OTC, State.EARN, State.CONTRACT};

    /**
     * Looks the coin up by coinId first, then by coinName in upper case. A coinId that matches no
     * coin falls back to coinName, and when neither matches the request fails with "Unknown coin"
     * before anything is changed.
     */
    static State.Coin coin(State st, Req r) {
        State.Coin c = null;
        if (r.str("coinId") != null) c = st.coinById(r.intv("coinId", -1));
        if (c == null && r.str("coinName") != null) c = st.coins.get(r.str("coinName").toUpperCase());
        if (c == null) throw Req.fail("Unknown coin");
        return c;
    }

    /**
     * Every balance change goes through here. It throws ApiError 2001 and leaves the balance as it
     * was if the change would take the available slot below zero. Example: with 5 available, a
     * delta of -5 leaves 0, while -7 is refused.
     */
    static void move(State.User u, int account, String coin, BigDecimal delta) {
        BigDecimal[] b = u.wallet(account).of(coin);
        if (b[0].add(delta).signum() < 0) throw new Req.ApiError(2001, "Insufficient balance");
        b[0] = b[0].add(delta);
    }
    /**
     * move runs first, so an insufficient balance throws before the frozen slot grows. Example: 10
     * available, freeze 3 gives 7 available and 3 frozen.
     */
    static void freeze(State.User u, int account, String coin, BigDecimal amt) { move(u, account, coin, amt.negate()); u.wallet(account).of(coin)[1] = u.wallet(account).of(coin)[1].add(amt); }
    /**
     * Undoes freeze by moving amt from frozen back to available; the caller must not pass more
     * than is frozen, because nothing here compares the two.
     */
    static void unfreeze(State.User u, int account, String coin, BigDecimal amt) { BigDecimal[] b = u.wallet(account).of(coin); b[1] = b[1].subtract(amt); b[0] = b[0].add(amt); }
    /**
     * Takes amt out of the frozen slot only, so the frozen funds leave the account and the
     * available slot is untouched.
     */
    static void spendFrozen(State.User u, int account, String coin, BigDecimal amt) { BigDecimal[] b = u.wallet(account).of(coin); b[1] = b[1].subtract(amt); }

    /** A deposit confirmed on the chain: credits the spot account, records it and tells the user. */
    static Map<String, Object> credit(State st, Sockets ws, State.User u, String coinName, BigDecimal amount, String chain) {
        // The coin name is matched in upper case, and an unknown coin fails before the balance is
        // touched; a positive amount can never fail the check in move.
        State.Coin c = st.coins.get(coinName.toUpperCase());
        if (c == null) throw Req.fail("Unknown coin " + coinName);
        move(u, State.SPOT, c.name, amount);
        // Type 1 marks the record as incoming, which is how inflow(), the flow list and
        // packageRecords read it. A missing chain falls back to the coin's first chain, and the
        // hash is a random UUID written as 32 hex digits.
        Map<String, Object> rec = State.map("id", st.nextId(), "type", 1, "coinName", c.name, "coinId", c.id, "amount", State.plain(amount), "fee", "0",
                "address", depositAddress(u, c, chain == null ? c.chains[0] : chain), "hash", "0x" + UUID.randomUUID().toString().replace("-", ""),
                "status", 1, "source", 1, "chainName", chain == null ? c.chains[0] : chain, "createTime", State.secs());
        // Inserted at index 0 so the list stays newest first.
        u.depositWithdraw.add(0, rec);
        Content.message(st, u, "Deposit", "Deposit of " + State.plain(amount) + " " + c.name + " arrived.", 3);
        // The socket payload carries only the uid.
        ws.publishUser(u.uid, "alpha-user-center-msg-send", State.map("uid", u.uid));
        return rec;
    }

    /**
     * Addresses are cached per chain, not per coin, so every coin on the same chain shares one
     * address and repeated calls return it unchanged. The prefix is "T" for chains starting with
     * TRC, "bc1q" for BTC and "0x" otherwise, followed by the hex hash of uid plus chain and then
     * the uid.
     */
    static String depositAddress(State.User u, State.Coin c, String chain) {
        return u.addressesByChain.computeIfAbsent(chain, k -> (k.startsWith("TRC") ? "T" : k.equals("BTC") ? "bc1q" : "0x") + Integer.toHexString((u.uid + k).hashCode()) + u.uid);
    }

    /**
     * Values the sum of available and frozen. The USDT value is rounded to 4 places, the frozen
     * USDT value is not rounded, and CNY uses a fixed rate of 7.2 at 2 places. Example: 2
     * available, 1 frozen at price 3 gives 9.0000 USDT and 64.80 CNY.
     */
    static Map<String, Object> coinAccount(State st, State.User u, int account, State.Coin c) {
        BigDecimal[] b = u.wallet(account).of(c.name);
        BigDecimal total = b[0].add(b[1]), px = st.usdtPrice(c.name);
        return State.map("coinId", c.id, "coinName", c.name, "amount", State.plain(b[0]), "frozenAmount", State.plain(b[1]),
                "convertUsdtAmount", State.plain(total.multiply(px).setScale(4, RoundingMode.HALF_UP)), "convertUsdtFrozenAmount", State.plain(b[1].multiply(px)),
                "convertCnyAmount", State.plain(total.multiply(px).multiply(new BigDecimal("7.2")).setScale(2, RoundingMode.HALF_UP)),
                "coinMarket", c.name + "/USDT", "position", c.id, "tranOutFee", State.plain(c.withdrawFee), "coinUrl", "", "type", account, "englishDesc", c.desc, "hideMoney", "****");
    }

    /**
     * Adds (available plus frozen) times the current USDT price for every coin held in that
     * account's wallet.
     */
    static BigDecimal usdtValue(State st, State.User u, int account) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal[]> e : u.wallet(account).coins.entrySet())
            sum = sum.add(e.getValue()[0].add(e.getValue()[1]).multiply(st.usdtPrice(e.getKey())));
        // Futures also counts the unrealised result of open positions.
        if (account == State.CONTRACT) sum = sum.add(Futures.unrealised(st, u));
        // Subscribing moves coins out of the earn wallet, so the principal of each active (status
        // 1) order is added back here; accrued interest is not counted.
        if (account == State.EARN) for (Map<String, Object> o : u.earnOrders) if ((Integer) o.get("status") == 1) sum = sum.add(new BigDecimal((String) o.get("amount")).multiply(st.usdtPrice((String) o.get("coinName"))));
        return sum;
    }
    /**
     * Sums usdtValue over the four ACCOUNTS.
     */
    static BigDecimal total(State st, State.User u) { BigDecimal s = BigDecimal.ZERO; for (int a : ACCOUNTS) s = s.add(usdtValue(st, u, a)); return s; }

    /**
     * Lists every known coin, including those with nothing held. sumAmount and sumUsdtAmount carry
     * the same figure. The BTC sum divides by the BTC price at 8 places, so a zero BTC price makes
     * BigDecimal throw ArithmeticException.
     */
    static Map<String, Object> queryInfo(State st, State.User u, int account) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.Coin c : st.coins.values()) list.add(coinAccount(st, u, account, c));
        BigDecimal usdt = usdtValue(st, u, account);
        return State.map("sumAmount", State.plain(usdt.setScale(4, RoundingMode.HALF_UP)), "sumUsdtAmount", State.plain(usdt.setScale(4, RoundingMode.HALF_UP)),
                "sumBtcAmount", State.plain(usdt.divide(st.usdtPrice("BTC"), 8, RoundingMode.HALF_UP)), "usdtYesterdayIncome", "0", "type", account,
                "changeCoinName", "USDT", "changeRate", "1", "coinAccountList", list);
    }

    /**
     * One entry per chain of the coin. Without a user the address is null, so no address is
     * created for anonymous callers.
     */
    static List<Map<String, Object>> depositChains(State.User u, State.Coin c) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (String ch : c.chains) l.add(State.map("chainName", ch, "chainFullName", ch, "address", u == null ? null : depositAddress(u, c, ch), "isMemo", 0, "select", false, "contractAddress", ""));
        return l;
    }
    /**
     * Every chain of a coin gets the same withdrawal fee and the same minimum.
     */
    static List<Map<String, Object>> withdrawChains(State.Coin c) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (String ch : c.chains) l.add(State.map("chainName", ch, "chainFullName", ch, "iconUrl", "", "coinId", c.id, "coinName", c.name, "tranOutFee", State.plain(c.withdrawFee), "isMemo", 0, "select", false, "tranOutSingleMinAmount", State.plain(c.minWithdraw)));
        return l;
    }
    /**
     * amount is the spot available balance only, without frozen funds, and is zero when no user is
     * given.
     */
    static Map<String, Object> coinItem(State st, State.User u, State.Coin c) {
        BigDecimal amt = u == null ? BigDecimal.ZERO : u.wallet(State.SPOT).of(c.name)[0];
        return State.map("coinId", c.id, "coinName", c.name, "decimalPlaces", c.decimals, "iconUrl", "", "englishDesc", c.desc, "amount", State.plain(amt),
                "amountUsdt", State.plain(amt.multiply(st.usdtPrice(c.name))), "minDeposit", State.plain(c.minDeposit), "select", false,
                "list", depositChains(u, c), "chainNamelist", withdrawChains(c));
    }

    /**
     * An unset fund password fails with 2002 before any comparison. The submitted value is read
     * under three parameter names and compared ignoring case, so a hex digest matches in either
     * case.
     */
    static void checkFundPassword(State.User u, Req r) {
        if (u.fundPassword == null) throw new Req.ApiError(2002, "Set a fund password first");
        String f = r.str("fundsPassword", "fundMd5Pwd", "fundPassword");
        if (f == null || !f.equalsIgnoreCase(u.fundPassword)) throw new Req.ApiError(2003, "Wrong fund password");
    }

    /**
     * All checks run before any balance moves, so a failed check changes nothing. With Google
     * enabled and no code sent, only the Google code is checked; otherwise the phone or email code
     * is checked as well.
     */
    static Map<String, Object> withdraw(State st, Sockets ws, Req r, boolean internal) {
        State.User u = r.user();
        State.Coin c = coin(st, r);
        BigDecimal amount = r.positive("amount");
        checkFundPassword(u, r);
        if (u.googleOn == 1) Users.checkGoogle(u, r.str("googleCode"));
        if (r.str("code") != null || u.googleOn != 1) Users.checkCode(st, r.str("code"), r.str("phoneOrEmailStr"), u.email, u.phone);
        Map<String, Object> rec;
        if (internal) {
            // Users are keyed by uid string. Sending to yourself is refused by reference
            // comparison.
            State.User to = st.users.get(r.need("uid"));
            if (to == null || to == u) throw Req.fail("No user with this UID");
            // The sender is debited before the receiver is credited, so an insufficient balance
            // throws before anyone is credited. Internal sends charge no fee and have no minimum.
            move(u, State.SPOT, c.name, amount.negate());
            move(to, State.SPOT, c.name, amount);
            // Integer.parseInt requires uids to be numeric strings; otherwise it throws after the
            // balances have already moved.
            rec = State.map("id", st.nextId(), "type", 2, "coinName", c.name, "coinId", c.id, "amount", State.plain(amount), "fee", "0", "address", to.uid, "toUid", Integer.parseInt(to.uid),
                    "hash", "", "isOwn", 1, "status", 1, "source", 2, "createTime", State.secs());
            // The receiver gets its own type 1 record with a fresh id, and its address is the
            // sender's uid.
            to.depositWithdraw.add(0, State.map("id", st.nextId(), "type", 1, "coinName", c.name, "coinId", c.id, "amount", State.plain(amount), "fee", "0", "address", u.uid,
                    "toUid", Integer.parseInt(to.uid), "hash", "", "isOwn", 1, "status", 1, "source", 2, "createTime", State.secs()));
            Content.message(st, to, "Deposit", "Received " + State.plain(amount) + " " + c.name + " from UID " + u.uid + ".", 3);
        } else {
            // The minimum applies only to external withdrawals.
            if (amount.compareTo(c.minWithdraw) < 0) throw Req.fail("Below the minimum withdrawal " + State.plain(c.minWithdraw));
            String address = r.need("toAddress");
            // The whole amount is debited, but the record shows the amount less the fee, with the
            // fee in a separate field. Example: withdrawing 10 with a fee of 1 debits 10 and
            // records amount 9, fee 1.
            move(u, State.SPOT, c.name, amount.negate());
            rec = State.map("id", st.nextId(), "type", 2, "coinName", c.name, "coinId", c.id, "amount", State.plain(amount.subtract(c.withdrawFee)), "fee", State.plain(c.withdrawFee),
                    "address", address, "chainName", r.str("chainName"), "memo", r.str("memo"), "hash", "0x" + UUID.randomUUID().toString().replace("-", ""),
                    "status", 1, "source", 1, "createTime", State.secs());
        }
        u.depositWithdraw.add(0, rec);
        Content.message(st, u, "Withdrawal", "Withdrawal of " + State.plain(amount) + " " + c.name + " sent.", 3);
        // Only a status goes back to the caller; the record is reachable through the record
        // endpoints.
        return State.map("status", 1);
    }

    /**
     * A key is skipped when its parameter is absent or the record lacks the key. Otherwise the
     * value must equal String.valueOf of the field. The value "0" means "all" for every key except
     * type, where 0 is a real code (packageRecords uses it for withdrawals).
     */
    static List<Map<String, Object>> filter(List<Map<String, Object>> all, Req r, String... keys) {
        List<Map<String, Object>> out = new ArrayList<>();
        String fromStr = r.str("startTime") != null ? r.str("startTime") : r.str("dateFrom"), toStr = r.str("endTime") != null ? r.str("endTime") : r.str("dateTo"); // the older bill screen says dateFrom/dateTo
        // A bound that cannot be parsed comes back null and is then ignored.
        Long from = fromStr == null ? null : parseTime(fromStr), to = toStr == null ? null : parseTime(toStr);
        for (Map<String, Object> m : all) {
            boolean ok = true;
            for (String k : keys) { String want = r.str(k); if (want != null && (k.equals("type") || !want.equals("0")) && m.containsKey(k) && !want.equals(String.valueOf(m.get(k)))) ok = false; }
            Object t = m.get("createTime");
            // Only records whose createTime is a Long are time-filtered; others always pass.
            if (t instanceof Long && from != null && (Long) t * 1000 < from) ok = false; // records keep seconds
            // The end bound is stretched by a whole day, so a date-only end includes that day.
            // Example: an end of 1,000 s allows records up to 87,400 s.
            if (t instanceof Long && to != null && (Long) t * 1000 > to + 86_400_000L) ok = false;
            if (ok) out.add(m);
        }
        return out;
    }
    /**
     * Numbers below 100,000,000,000 are taken as seconds and multiplied by 1000, larger ones as
     * milliseconds. Example: 86,400 becomes 86,400,000. Anything else is read from its first 10
     * characters as yyyy-MM-dd in the default time zone, and null is returned if that fails.
     */
    static Long parseTime(String s) {
        try { long t = Long.parseLong(s); return t < 100_000_000_000L ? t * 1000 : t; /* seconds (the records screens) or ms */ } catch (NumberFormatException e) {
            try { return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(s.substring(0, Math.min(10, s.length()))).getTime(); } catch (Exception x) { return null; }
        }
    }

    /**
     * Works on a copy, so the stored record keeps its own amount. It adds the signed amount,
     * typeStr and the aliases tradeStatus (status, default 1), toAddress and txId.
     */
    static Map<String, Object> record(Map<String, Object> m, BigDecimal signed, String typeStr) {
        Map<String, Object> v = new LinkedHashMap<>(m); v.put("amount", State.plain(signed)); v.put("typeStr", typeStr); v.put("tradeStatus", m.getOrDefault("status", 1)); v.put("toAddress", m.get("address")); v.put("txId", m.get("hash")); return v;
    }

    /** Money into the user's accounts (type 2: the spot account) in [from, to) seconds, in USDT at today's prices: deposits less withdrawals, and for spot the transfers. */
    static BigDecimal inflow(State st, State.User u, boolean spot, long from, long to) {
        // Everything is valued at current prices, not at the price when it happened.
        BigDecimal net = BigDecimal.ZERO;
        for (Map<String, Object> m : u.depositWithdraw) if ((Long) m.get("createTime") >= from && (Long) m.get("createTime") < to) {
            // Fee is added to amount so a withdrawal counts its full debit. Example: a withdrawal
            // recorded as amount 9, fee 1 subtracts 10 times the price.
            BigDecimal a = new BigDecimal((String) m.get("amount")).add(new BigDecimal((String) m.get("fee"))).multiply(st.usdtPrice((String) m.get("coinName")));
            // Only type 1 adds; every other type, including an internal sender's type 2,
            // subtracts.
            net = Integer.valueOf(1).equals(m.get("type")) ? net.add(a) : net.subtract(a); }
        // For all accounts together, transfers only move value between the user's own accounts and
        // cancel out, so only the spot view counts them.
        if (spot) for (Map<String, Object> m : u.transfers) if ((Long) m.get("createTime") >= from && (Long) m.get("createTime") < to) {
            BigDecimal a = new BigDecimal((String) m.get("amount")).multiply(st.usdtPrice((String) m.get("coinName")));
            if (Integer.valueOf(State.SPOT).equals(m.get("toAccount"))) net = net.add(a); if (Integer.valueOf(State.SPOT).equals(m.get("fromAccount"))) net = net.subtract(a); }
        return net;
    }
    /** Realized futures profit and fees (the position bills) in [from, to) seconds; none for the spot account. */
    static BigDecimal realized(State.User u, boolean spot, long from, long to) {
        BigDecimal s = BigDecimal.ZERO;
        // Only futures bills of type 2 or 3 count. The type 1 bills that transfer() writes are
        // left out, so moving margin is not profit.
        if (!spot) for (Map<String, Object> b : u.bills) if (((Integer) b.get("type") == 2 || (Integer) b.get("type") == 3) && (Long) b.get("createTime") >= from && (Long) b.get("createTime") < to) s = s.add(new BigDecimal((String) b.get("amount")));
        return s;
    }
    /** The account's value at [t] seconds: what came in and was realized before it; from today on, its value now (price moves count today). */
    static BigDecimal valueAt(State st, State.User u, boolean spot, long t) {
        // today is the start of the current UTC day in seconds. A time strictly after it gives the
        // live value; at or before it, value is rebuilt as net inflow plus realized results up to
        // t. Example: 100 USDT in and 5 realized before t gives 105.
        long today = State.secs() - State.secs() % 86_400;
        return t > today ? (spot ? usdtValue(st, u, State.SPOT) : total(st, u)) : inflow(st, u, spot, 0, t).add(realized(u, spot, 0, t));
    }

    /** A transfer's record type as the record detail names it (tradingType): 3/4 fiat to/from spot, 8/9 spot to/from futures, 10/11 fiat to/from futures, 70/71 to/from earn ("Transfer coin"). */
    static Integer transferType(int from, int to) {
        // Earn is tested first, so any transfer into earn is 70 and any out of earn is 71 whatever
        // the other side. Example: spot to futures gives 8. A pair not listed yields null, which
        // is stored as the record type.
        if (from == State.EARN || to == State.EARN) return to == State.EARN ? 70 : 71;
        if (from == State.OTC) return to == State.SPOT ? Integer.valueOf(3) : to == State.CONTRACT ? Integer.valueOf(10) : null;
        if (from == State.SPOT) return to == State.OTC ? Integer.valueOf(4) : to == State.CONTRACT ? Integer.valueOf(8) : null;
        if (from == State.CONTRACT) return to == State.SPOT ? Integer.valueOf(9) : to == State.OTC ? Integer.valueOf(11) : null;
        return null;
    }

    /**
     * Refusing from == to keeps a transfer record from being written for a move that changes
     * nothing.
     */
    static Map<String, Object> transfer(State st, State.User u, State.Coin c, int from, int to, BigDecimal amount) {
        if (from == to) throw Req.fail("Choose two different accounts");
        // USDT leaving futures is capped by the available margin from Futures, which can be lower
        // than the wallet balance; other coins face only the wallet check in move.
        if (from == State.CONTRACT && Futures.availableMargin(st, u).compareTo(amount) < 0 && "USDT".equals(c.name)) throw new Req.ApiError(2001, "Insufficient balance");
        // Debit before credit, so an insufficient balance throws before the destination changes.
        move(u, from, c.name, amount.negate());
        move(u, to, c.name, amount);
        Map<String, Object> rec = State.map("id", st.nextId(), "coinId", c.id, "coinName", c.name, "amount", State.plain(amount), "fromAccount", from, "toAccount", to,
                "accountType", from, "toAccountType", to, "createTime", State.secs(), "type", transferType(from, to));
        u.transfers.add(0, rec);
        // Any transfer touching futures also writes a type 1 bill: positive with billType 1 when
        // going in, negative with billType 2 when going out.
        if (to == State.CONTRACT || from == State.CONTRACT)
            u.bills.add(0, State.map("id", st.nextId(), "coinName", c.name, "amount", State.plain(to == State.CONTRACT ? amount : amount.negate()), "type", 1, "billType", to == State.CONTRACT ? 1 : 2, "createTime", State.secs(), "coinMarket", c.name)); // the margin coin's perpetual market ("USDT Perpetual")
        return rec;
    }

    /**
     * Each path is bound to a lambda over the shared state. Handlers using userOrNull also answer
     * without a user and show zero amounts.
     */
    static void register(Router rt, State st, Sockets ws) {
        rt.on("/api/account/coin/query/simple", r -> { State.User u = r.userOrNull(); List<Object> l = new ArrayList<>(); for (State.Coin c : st.coins.values()) l.add(coinItem(st, u, c)); return l; });
        // This path and the next share the same handler; type defaults to spot.
        rt.on("/api/account/query/info", r -> queryInfo(st, r.user(), r.intv("type", State.SPOT)));
        rt.on("/api/account/query/info/simple", r -> queryInfo(st, r.user(), r.intv("type", State.SPOT)));
        // The total is shown in USDT at 4 places, in BTC at 8 and in CNY at the fixed 7.2 rate at
        // 2 places.
        rt.on("/api/account/query/sum", r -> {
            BigDecimal t = total(st, r.user());
            return State.map("convertUsdtSumAccount", State.plain(t.setScale(4, RoundingMode.HALF_UP)), "convertBtcSumAccount", State.plain(t.divide(st.usdtPrice("BTC"), 8, RoundingMode.HALF_UP)),
                    "convertCnySumAccount", State.plain(t.multiply(new BigDecimal("7.2")).setScale(2, RoundingMode.HALF_UP)));
        });
        // For USDT in futures, the usable amount is the available margin rather than the wallet's
        // available slot. withoutOtcUserAmountLimit repeats that same figure.
        rt.on("/api/account/getUsableAmount", r -> {
            State.User u = r.user(); State.Coin c = coin(st, r); int type = r.intv("type", State.SPOT);
            BigDecimal[] b = u.wallet(type).of(c.name);
            BigDecimal avail = type == State.CONTRACT && "USDT".equals(c.name) ? Futures.availableMargin(st, u) : b[0];
            return State.map("amount", State.plain(avail), "frozenAmount", State.plain(b[1]), "type", type, "coinId", c.id, "coinName", c.name, "withoutOtcUserAmountLimit", State.plain(avail));
        });
        rt.on("/api/account/query/account/trading-pair", r -> {
            // An unknown market fails; otherwise both coins of the pair are reported with their
            // spot available and frozen amounts.
            State.User u = r.user(); State.Market m = st.spotMarket(r.need("tradingPair"));
            if (m == null) throw Req.fail("Unknown market");
            return State.map("coinMarket", m.name(), "baseCoinName", m.base, "marketCoinName", m.quote,
                    "baseCoinAmount", State.plain(u.wallet(State.SPOT).of(m.base)[0]), "marketCoinAmount", State.plain(u.wallet(State.SPOT).of(m.quote)[0]),
                    "baseCoinFrozenAmount", State.plain(u.wallet(State.SPOT).of(m.base)[1]), "marketCoinFrozenAmount", State.plain(u.wallet(State.SPOT).of(m.quote)[1]));
        });
        // ---- transfer ----
        rt.on("/api/account/transfer", r -> { State.User u = r.user(); return transfer(st, u, coin(st, r), r.intv("accountType", State.SPOT), r.intv("toAccountType", State.CONTRACT), r.positive("amount")); });
        // Same defaults as /api/account/transfer: from spot to futures unless the request says
        // otherwise.
        rt.on("/api/account/contract/transfer", r -> { State.User u = r.user(); return transfer(st, u, coin(st, r), r.intv("accountType", State.SPOT), r.intv("toAccountType", State.CONTRACT), r.positive("amount")); });
        // Always from spot to futures, whatever account types are sent.
        rt.on("/api/contract-account/user/contract/usdt/specialTransfer", r -> { State.User u = r.user(); return transfer(st, u, coin(st, r), State.SPOT, State.CONTRACT, r.positive("amount")); });
        for (String p : List.of("/api/account/query/transfer/otc/coin", "/api/account/query/contract/transfer/coin"))
            rt.on(p, r -> {
                // When either side is futures only USDT is listed, and the amount out of futures
                // is the available margin. accountType comes back as a string inside each item.
                State.User u = r.user(); int from = r.intv("accountType", State.SPOT), to = r.intv("toAccountType", State.CONTRACT);
                List<Map<String, Object>> l = new ArrayList<>();
                for (State.Coin c : st.coins.values()) {
                    if ((from == State.CONTRACT || to == State.CONTRACT) && !c.name.equals("USDT")) continue;
                    BigDecimal a = from == State.CONTRACT ? Futures.availableMargin(st, u) : u.wallet(from).of(c.name)[0];
                    l.add(State.map("accountType", String.valueOf(from), "amount", State.plain(a), "amountUsdt", State.plain(a.multiply(st.usdtPrice(c.name))), "coinId", c.id,
                            "coinMarket", c.name + "/USDT", "coinMarketId", c.id, "coinName", c.name, "decimalPlaces", c.decimals, "iconUrl", "", "tranOutFee", "0", "englishDesc", c.desc));
                }
                return State.map("accountType", from, "toAccountType", to, "list", l);
            });
        // Transfer records carry accountType and toAccountType equal to their from and to
        // accounts, so these filters work directly.
        rt.on("/api/account/user-transfer-page", r -> r.page(filter(r.user().transfers, r, "accountType", "toAccountType")));
        // The same history, filtered on coinId and the fromAccount and toAccount fields.
        rt.on("/api/account/query/queryTransferList", r -> r.page(filter(r.user().transfers, r, "coinId", "fromAccount", "toAccount")));
        rt.on("/api/account/query/transfer", r -> {
            // Deposits and withdrawals touch only spot, so they are listed only for that account.
            // A withdrawal is shown as the negative of amount plus fee, and a deposit as its
            // amount.
            State.User u = r.user(); State.Coin c = coin(st, r); int acc = r.intv("accountType", State.SPOT);
            BigDecimal[] b = u.wallet(acc).of(c.name);
            List<Map<String, Object>> flows = new ArrayList<>(); // each signed as it moved this account, named by its kind
            if (acc == State.SPOT) for (Map<String, Object> m : u.depositWithdraw) if (c.name.equals(m.get("coinName"))) { boolean in = Integer.valueOf(1).equals(m.get("type"));
                flows.add(record(m, in ? new BigDecimal((String) m.get("amount")) : new BigDecimal((String) m.get("amount")).add(new BigDecimal((String) m.get("fee"))).negate(), in ? "Deposit" : "Withdrawal")); }
            // Signed from this account's side: positive when it is the destination, negative when
            // it is the source.
            for (Map<String, Object> m : u.transfers) if (c.name.equals(m.get("coinName")) && (m.get("fromAccount").equals(acc) || m.get("toAccount").equals(acc)))
                flows.add(record(m, m.get("toAccount").equals(acc) ? new BigDecimal((String) m.get("amount")) : new BigDecimal((String) m.get("amount")).negate(), m.get("toAccount").equals(acc) ? "Transfer in" : "Transfer out"));
            // Other flows such as converts keep the sign they were stored with, and count for spot
            // unless they name another accountType.
            for (Map<String, Object> m : u.others) if (c.name.equals(m.get("coinName")) && m.getOrDefault("accountType", State.SPOT).equals(acc)) flows.add(record(m, new BigDecimal((String) m.get("amount")), (String) m.get("flowType")));
            // Sorted by time and then by numeric id, then reversed. Example: two records in the
            // same second with ids 41 and 42 list 42 first.
            flows.sort(Comparator.comparing((Map<String, Object> x) -> (Long) x.get("createTime")).thenComparing(x -> Long.parseLong(String.valueOf(x.getOrDefault("id", "0")))).reversed()); // newest first; in one second, the later record
            // No keys are passed, so only the time range filters. The page fields are copied to
            // the top level, and the page itself sits under pageList.
            Map<String, Object> page = r.page(filter(flows, r));
            return State.map("coinName", c.name, "coinId", c.id, "amount", State.plain(b[0]), "frozenAmount", State.plain(b[1]), "sumAmount", State.plain(b[0].add(b[1])),
                    "amountUsdt", State.plain(b[0].add(b[1]).multiply(st.usdtPrice(c.name))), "sumCnhtAmount", "0", "total", page.get("total"), "size", page.get("size"),
                    "current", page.get("current"), "pages", page.get("pages"), "pageList", page);
        });
        // ---- deposit ----
        rt.on("/api/account/query/deposit-address", r -> { State.User u = r.user(); State.Coin c = coin(st, r); return State.map("coinId", c.id, "list", depositChains(u, c)); });
        // Both lists return every coin, or the one named by coinId, built through coinItem.
        rt.on("/api/account/query/deposit/coin", r -> coinList(st, r, true));
        rt.on("/api/account/query/withdraw/coin", r -> coinList(st, r, false));
        // A fixed list.
        rt.on("/api/account/query/hot/coins", r -> List.of("USDT", "BTC", "ETH"));
        // The coin name is upper-cased before the price lookup.
        rt.on("/api/account/rate/getRateByCoinName", r -> { String n = r.need("coinName").toUpperCase(); return State.map("coinName", n, "price", State.plain(st.usdtPrice(n))); });
        // Fixed rates; CNY is the same 7.2 used elsewhere.
        rt.on("/api/account/get/third/exchange/rate", r -> State.map("USD", "1", "CNY", "7.2", "rate", "7.2"));
        // ---- withdraw ----
        rt.on("/api/account/withdraw-config", r -> State.map("primaryDayMaxAmount", "10000", "advancedDayMaxAmount", "1000000", "unPrimaryDayMaxAmount", "1000", "isPrimary", r.user().kycLevel > 0 ? 1 : 0));
        // The daily limit is 1,000,000 above KYC level 1, 10,000 at level 1 and 1,000 otherwise.
        // Usage counts type 2 records from the last 24 hours at current prices, using amounts net
        // of fee. Example: limit 10,000 with 4,000 used leaves 6,000; the remainder never drops
        // below 0.
        rt.on("/api/account/user-withdraw-config", r -> {
            State.User u = r.user(); BigDecimal max = new BigDecimal(u.kycLevel > 1 ? "1000000" : u.kycLevel == 1 ? "10000" : "1000");
            BigDecimal today = BigDecimal.ZERO; long dayStart = State.secs() - 86_400L; int count = 0;
            for (Map<String, Object> m : u.depositWithdraw) if (Integer.valueOf(2).equals(m.get("type")) && (Long) m.get("createTime") > dayStart) { today = today.add(new BigDecimal((String) m.get("amount")).multiply(st.usdtPrice((String) m.get("coinName")))); count++; }
            return State.map("dayMaxAmount", State.plain(max), "dayMaxRemainingAmount", State.plain(max.subtract(today).max(BigDecimal.ZERO)), "advancedDayMaxAmount", "1000000",
                    "primaryDayMaxAmount", "10000", "dailyCount", String.valueOf(count), "isPrimary", u.kycLevel > 0 ? 1 : 0, "singleMaxAmount", State.plain(max));
        });
        // The balance is checked before the minimum, so a short balance reports 2001 even below
        // the minimum. Example: 50 with a fee of 1 arrives as 49.
        rt.on("/api/account/withdraw-check", r -> {
            State.User u = r.user(); State.Coin c = coin(st, r); BigDecimal a = r.positive("amount");
            if (u.wallet(State.SPOT).of(c.name)[0].compareTo(a) < 0) throw new Req.ApiError(2001, "Insufficient balance");
            if (a.compareTo(c.minWithdraw) < 0) throw Req.fail("Below the minimum withdrawal " + State.plain(c.minWithdraw));
            return State.map("fee", State.plain(c.withdrawFee), "arrivalAmount", State.plain(a.subtract(c.withdrawFee)));
        });
        rt.on("/api/account/withdraw/verificationAddress", r -> {
            String a = r.need("address"), ch = r.str("chainName");
            // An address must be at least 20 characters. Chains starting with TRC need a leading
            // T, ERC20 needs 0x, and other chains are checked for length only.
            boolean ok = a.length() >= 20 && (ch == null || !ch.startsWith("TRC") || a.startsWith("T")) && (ch == null || !ch.equals("ERC20") || a.startsWith("0x"));
            if (!ok) throw new Req.ApiError(2004, "Invalid address for " + (ch == null ? "this network" : ch));
            return true;
        });
        // External withdrawal to an address.
        rt.on("/api/account/withdraw", r -> withdraw(st, ws, r, false));
        // Internal send to another user by uid.
        rt.on("/api/account/withdraw/withdrawByUid", r -> withdraw(st, ws, r, true));
        rt.on("/api/account/get/withdrawAddress", r -> r.page(filter(r.user().addresses, r, "coinId")));
        // The id parses nextId as an int, so ids must be numeric strings. New entries go first.
        rt.on("/api/account/add/withdrawAddress", r -> {
            State.User u = r.user(); State.Coin c = coin(st, r);
            Map<String, Object> a = State.map("id", Integer.parseInt(st.nextId()), "coinId", c.id, "coinName", c.name, "address", r.need("address"), "remarkName", r.str("remarkName"),
                    "chainName", r.str("chainName"), "chainFullName", r.str("chainFullName"), "createTime", State.secs());
            u.addresses.add(0, a); return a;
        });
        rt.on("/api/account/edit/withdrawAddress", r -> {
            // Ids are compared as strings. Only fields present in the request are overwritten, and
            // the coin cannot be changed.
            for (Map<String, Object> a : r.user().addresses) if (String.valueOf(a.get("id")).equals(r.need("id"))) {
                for (String f : List.of("address", "remarkName", "chainName", "chainFullName")) if (r.str(f) != null) a.put(f, r.str(f));
                return a;
            }
            throw Req.fail("No such address");
        });
        // An unknown id removes nothing and still succeeds.
        rt.on("/api/account/delete/withdrawAddress", r -> { String id = r.need("id"); r.user().addresses.removeIf(a -> String.valueOf(a.get("id")).equals(id)); return null; });
        // ---- records ----
        rt.on("/api/account/query/queryDepositAndWithdrawList", r -> r.page(filter(packageRecords(r.user().depositWithdraw), r, "coinId", "type")));
        // Convert entries and other flows, filtered by coinId.
        rt.on("/api/account/query/other-record", r -> r.page(filter(r.user().others, r, "coinId")));
        rt.on("/api/account/query/profitAndLoss", r -> {
            // type 1 all accounts, 2 the spot account; a period's P&L = value now - value at its start - what came in since; ratios, not percents; accumulativeAmount the P&L since the account opened
            State.User u = r.user(); boolean spot = r.intv("type", 1) == 2; BigDecimal t = valueAt(st, u, spot, Long.MAX_VALUE); long now = State.secs(), today = now - now % 86_400;
            // valueAt with Long.MAX_VALUE is the live value. accumulativeAmount is that value less
            // all net inflow. Example: 1,000 USDT in, now worth 1,100, gives 100.
            Map<String, Object> out = State.map("currentAmountUsd", State.plain(t.setScale(4, RoundingMode.HALF_UP)), "currentAmountBtc", State.plain(t.divide(st.usdtPrice("BTC"), 8, RoundingMode.HALF_UP)),
                    "accumulativeAmount", State.plain(t.subtract(inflow(st, u, spot, 0, Long.MAX_VALUE)).setScale(4, RoundingMode.HALF_UP)));
            // The periods start at today's UTC midnight, 6 days before it and 29 days before it.
            String[] keys = {"today", "sevenDay", "thirtyDay"}; int[] days = {1, 7, 30};
            for (int i = 0; i < 3; i++) {
                // base is the value at the period start plus net inflow since then. Example: 1,000
                // at the start and 200 deposited since, now 1,260, gives base 1,200, P&L 60 and
                // ratio 0.05. A zero base gives "0".
                long from = today - (days[i] - 1) * 86_400L; BigDecimal base = valueAt(st, u, spot, from).add(inflow(st, u, spot, from, Long.MAX_VALUE)), pnl = t.subtract(base).setScale(4, RoundingMode.HALF_UP);
                out.put(keys[i] + "ProfitAndLossAmount", State.plain(pnl)); out.put(keys[i] + "ProfitAndLoss", base.signum() == 0 ? "0" : State.plain(pnl.divide(base, 8, RoundingMode.HALF_UP)));
            }
            return out;
        });
        // One point a whole day from startTime to endTime (seconds; the app adds today's own): accountChange the value at the day's end, dailyIncome the day's P&L (running total in accumulativeAmount)
        for (String p : List.of("/api/account/query/accountChange", "/api/account/query/dailyIncome"))
            rt.on(p, r -> {
                // The path decides whether points carry the day's P&L or the end-of-day value.
                State.User u = r.user(); boolean spot = r.intv("type", 1) == 2, income = p.endsWith("dailyIncome"); long now = State.secs();
                // Without bounds the range runs from 6 days ago until now.
                long from = r.num("startTime") == null ? now - 6 * 86_400L : r.num("startTime").longValue(), to = r.num("endTime") == null ? now : r.num("endTime").longValue();
                // A start above 100,000,000,000 is taken as milliseconds, and both bounds are
                // converted, so both must share one unit.
                if (from > 100_000_000_000L) { from /= 1000; to /= 1000; }
                List<Map<String, Object>> l = new ArrayList<>(); BigDecimal sum = BigDecimal.ZERO;
                // Days begin at UTC midnight, and only days that end by `to` are emitted, at most
                // 366. Example: 100,000 to 300,000 s yields the days starting at 86,400 and
                // 172,800.
                for (long d = from - from % 86_400; d + 86_400 <= to && l.size() < 366; d += 86_400) {
                    // The day's P&L is the change in value less the money that came in during that
                    // day.
                    BigDecimal start = valueAt(st, u, spot, d), end = valueAt(st, u, spot, d + 86_400), pnl = end.subtract(start).subtract(inflow(st, u, spot, d, d + 86_400));
                    sum = sum.add(pnl);
                    // lossAmount is the size of a negative P&L and 0 otherwise; proportion is P&L
                    // over the start value.
                    l.add(State.map("amount", State.plain((income ? pnl : end).setScale(4, RoundingMode.HALF_UP)), "createTime", d, "lossAmount", State.plain(pnl.min(BigDecimal.ZERO).negate().setScale(4, RoundingMode.HALF_UP)),
                            "proportion", start.signum() == 0 ? "0" : State.plain(pnl.divide(start, 8, RoundingMode.HALF_UP)), "accumulativeAmount", State.plain(sum.setScale(4, RoundingMode.HALF_UP))));
                }
                return l;
            });
        // ---- convert ----
        rt.on("/api/activity/quickExchange/list", r -> {
            // One pair per spot market. Every market's base coin must be a known coin, or c.id
            // throws NullPointerException.
            List<Map<String, Object>> to = new ArrayList<>();
            State.User u = r.userOrNull();
            // a pair as the convert sheet reads it: proportion = coins per USDT; quantity limits in USDT (paying USDT), amount limits in the coin (paying the coin)
            for (State.Market m : st.spot.values()) { State.Coin c = st.coins.get(m.base);
                // minAmount is 1 USDT's worth of the coin rounded up. Example: last 4 with
                // precision 2 gives 0.25. A zero last price makes this division throw.
                to.add(State.map("id", m.id, "coinId", c.id, "coinName", c.name, "exchangeCoinId", c.id, "exchangeCoinName", c.name, "price", State.plain(m.last),
                        "amountPrecision", m.amountPrecision, "minAmount", State.plain(BigDecimal.ONE.divide(m.last, m.amountPrecision, RoundingMode.UP)), "maxAmount", "1000000", "isOpen", 1, "isShow", 1,
                        "bankerCoinName", "USDT", "bankerKeepNumber", 4, "exchangeKeepNumber", m.amountPrecision, "proportion", State.plain(BigDecimal.ONE.divide(m.last, 16, RoundingMode.DOWN)),
                        "minQuantity", "1", "maxQuantity", "1000000", "isDouble", 1, "amount", u == null ? "0" : State.plain(u.wallet(State.SPOT).of(c.name)[0]))); }
            // All pairs sit under a single USDT group, paged as one item.
            return r.page(List.of(State.map("bankerCoinId", 1, "bankerCoinName", "USDT", "isOpen", 1, "isShow", 1, "amountPrecision", 4,
                    "amount", u == null ? "0" : State.plain(u.wallet(State.SPOT).of("USDT")[0]), "quickExchangeList", to)));
        });
        rt.on("/api/activity/exchange", r -> {
            State.User u = r.user();
            // The pair is found by matching the market id to quickExchangeId.
            State.Market m = null; for (State.Market x : st.spot.values()) if (x.id == r.intv("quickExchangeId", -1)) m = x;
            if (m == null) throw Req.fail("Unknown pair");
            boolean sale = r.intv("type", 0) == 0; // sale: pay USDT, get the coin
            BigDecimal got;
            // Paying USDT: got is the payment divided by last, rounded down at amountPrecision.
            // Example: 10 USDT at 3 with precision 2 gives 3.33. USDT is debited first, so a short
            // balance throws before the coin is credited.
            if (sale) { BigDecimal pay = r.positive("bankerAmount"); got = pay.divide(m.last, m.amountPrecision, RoundingMode.DOWN); move(u, State.SPOT, "USDT", pay.negate()); move(u, State.SPOT, m.base, got);
                // Two type 120 flows are written with signed amounts; USDT is hard-coded as coinId
                // 1.
                u.others.add(0, State.map("id", st.nextId(), "type", 120, "coinName", "USDT", "coinId", 1, "amount", State.plain(pay.negate()), "flowType", "Convert", "createTime", State.secs()));
                u.others.add(0, State.map("id", st.nextId(), "type", 120, "coinName", m.base, "coinId", st.coins.get(m.base).id, "amount", State.plain(got), "flowType", "Convert", "createTime", State.secs())); }
            else { BigDecimal pay = r.positive("exchangeAmount"); got = pay.multiply(m.last).setScale(4, RoundingMode.DOWN); move(u, State.SPOT, m.base, pay.negate()); move(u, State.SPOT, "USDT", got);
                u.others.add(0, State.map("id", st.nextId(), "type", 120, "coinName", m.base, "coinId", st.coins.get(m.base).id, "amount", State.plain(pay.negate()), "flowType", "Convert", "createTime", State.secs()));
                u.others.add(0, State.map("id", st.nextId(), "type", 120, "coinName", "USDT", "coinId", 1, "amount", State.plain(got), "flowType", "Convert", "createTime", State.secs())); }
            // The amount received, as a plain string.
            return State.plain(got);
        });
        // ---- earn ----
        rt.on("/api/account/wealthCoinConfig/page", r -> r.page(filter(st.products, r, "coinId", "status")));
        // Fails with "No such product" for an unknown id.
        rt.on("/api/account/wealthCoinConfig/info", r -> product(st, r.intv("id", -1)));
        // One entry per distinct coinId, in product order.
        rt.on("/api/account/wealthCoinConfig/queryCoinInfo", r -> { Set<Object> seen = new LinkedHashSet<>(); List<Object> l = new ArrayList<>();
            for (Map<String, Object> p : st.products) if (seen.add(p.get("coinId"))) l.add(State.map("coinId", p.get("coinId"), "coinName", p.get("coinName"), "iconUrl", "", "isSelect", false)); return l; });
        rt.on("/api/account/coin-financial-lists", r -> earnMarket(st));
        rt.on("/api/account/coin-financial-list", r -> earnMarket(st));
        rt.on("/api/account/wealthSubscribe/subscribe", r -> {
            // The limits are inclusive: exactly lowLimit or topLimit is accepted.
            State.User u = r.user(); Map<String, Object> p = product(st, r.intv("wealthCoinId", -1)); BigDecimal a = r.positive("amount");
            if (a.compareTo(new BigDecimal((String) p.get("lowLimit"))) < 0) throw Req.fail("Below the minimum subscription " + p.get("lowLimit"));
            if (a.compareTo(new BigDecimal((String) p.get("topLimit"))) > 0) throw Req.fail("Above the maximum subscription " + p.get("topLimit"));
            String coin = (String) p.get("coinName");
            // The coins come from the earn account, not spot, so they must be transferred there
            // first.
            move(u, State.EARN, coin, a.negate());
            // The product map is shared by all users, and this total grows with every
            // subscription.
            p.put("subscribeAmount", State.plain(new BigDecimal((String) p.get("subscribeAmount")).add(a)));
            // A deadline of 0 means flexible: no expireTime and ransomBefore 0. Example: 30 days
            // sets expiry at now plus 2,592,000 s.
            long now = State.secs(); int days = (Integer) p.get("deadline");
            Map<String, Object> o = State.map("id", Integer.parseInt(st.nextId()), "wealthCoinId", p.get("id"), "coinId", p.get("coinId"), "coinName", coin, "amount", State.plain(a),
                    "incomeRatio", p.get("incomeRatio"), "deadline", days, "status", 1, "income", "0", "subscribeTime", now, "createTime", now,
                    "expireTime", days == 0 ? null : now + days * 86_400L, "ransomType", p.get("ransomType"), "beforeReceivedDay", p.get("beforeReceivedDay"), "fee", p.get("fee"),
                    "subscribeType", p.get("subscribeType"), "ransomBefore", days == 0 ? 0 : 1, "payCoinName", p.get("payCoinName"), "lowLimit", p.get("lowLimit"),
                    "receivedDay", p.get("receivedDay"), "specialStatus", 1, "ransomAmount", "0");
            // The order goes first in the list, and a type 1 history entry is written for it.
            u.earnOrders.add(0, o); earnRecord(st, u, o, 1, a, 1); return o;
        });
        rt.on("/api/account/wealthSubscribe/ransom", r -> {
            // Only this user's active (status 1) orders can be redeemed.
            State.User u = r.user(); Map<String, Object> o = earnOrder(u, r.intv("subscribeId", -1));
            if ((Integer) o.get("status") != 1) throw Req.fail("Already redeemed");
            // Without ransomAmount the whole holding is redeemed.
            BigDecimal held = new BigDecimal((String) o.get("amount")), amt = r.num("ransomAmount") == null ? held : r.num("ransomAmount");
            if (amt.signum() <= 0 || amt.compareTo(held) > 0) throw Req.fail("Invalid redemption amount");
            BigDecimal income = earned(o);
            // A partial redemption returns principal only; a full one adds the accrued interest.
            // The coins go back to the earn account.
            move(u, State.EARN, (String) o.get("coinName"), amt.add(amt.compareTo(held) == 0 ? income : BigDecimal.ZERO));
            // subscribeTime is kept, so later interest runs on the remaining amount from the
            // original start. Example: redeem 40 of 100, then 60, and the second payout adds
            // interest on 60 since subscription.
            o.put("amount", State.plain(held.subtract(amt)));
            earnRecord(st, u, o, 2, amt, 1);
            // A full redemption closes the order with status 2, stores the income and records a
            // type 3 income entry if it is above zero.
            if (amt.compareTo(held) == 0) { o.put("status", 2); o.put("income", State.plain(income)); o.put("ransomTime", State.secs()); if (income.signum() > 0) earnRecord(st, u, o, 3, income, 1); }
            return o;
        });
        // Income is refreshed on the stored orders before listing, and only active orders are
        // listed.
        rt.on("/api/account/wealthSubscribe/page", r -> { State.User u = r.user(); for (Map<String, Object> o : u.earnOrders) if ((Integer) o.get("status") == 1) o.put("income", State.plain(earned(o)));
            List<Map<String, Object>> l = new ArrayList<>(); for (Map<String, Object> o : u.earnOrders) if ((Integer) o.get("status") == 1) l.add(o); return r.page(filter(l, r, "coinId")); });
        // type is exempt from the "0 means all" rule in filter; earn entries use types 1 to 3.
        rt.on("/api/account/wealthSubscribe/history/page", r -> r.page(filter(r.user().earnRecords, r, "coinId", "type")));
        // Income is refreshed only while the order is active; a closed order keeps its stored
        // income.
        rt.on("/api/account/wealthSubscribe/info", r -> { Map<String, Object> o = earnOrder(r.user(), r.intv("id", -1)); if ((Integer) o.get("status") == 1) o.put("income", State.plain(earned(o))); return o; });
        // Active orders count interest accrued so far, and closed ones count their stored income.
        rt.on("/api/account/wealthSubscribe/income", r -> { BigDecimal s = BigDecimal.ZERO; for (Map<String, Object> o : r.user().earnOrders) s = s.add((Integer) o.get("status") == 1 ? earned(o) : new BigDecimal((String) o.get("income"))); return State.plain(s); });
    }

    /**
     * The funding-records list speaks other codes than the coin records: type 0 out (withdrawal),
     * 1 in (deposit); status 0 success, 1 in review, 2 failed.
     */
    static List<Map<String, Object>> packageRecords(List<Map<String, Object>> records) {
        // Works on copies, so stored records keep their own codes.
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : records) {
            Map<String, Object> c = new LinkedHashMap<>(m);
            // Type 2 becomes 0; every other type becomes 1.
            c.put("type", Integer.valueOf(2).equals(m.get("type")) ? 0 : 1);
            Object s = m.get("status");
            // Status 1 becomes 0 and 0 becomes 1; any other status passes through. Example: a
            // withdrawal with type 2 and status 1 reads as type 0, status 0.
            c.put("status", Integer.valueOf(1).equals(s) ? 0 : Integer.valueOf(0).equals(s) ? 1 : s);
            out.add(c);
        }
        return out;
    }

    /**
     * An earn history entry, as the records screen reads it: type 1 subscription, 2 redemption, 3 income paid;
     * subscribeType 0 flexible, 1 fixed term; status 1 done.
     */
    static void earnRecord(State st, State.User u, Map<String, Object> o, int type, BigDecimal amount, int status) {
        // subscribeType comes from the order's deadline, and subscribeNo is the order id as a
        // string.
        long now = State.secs(); int days = (Integer) o.get("deadline");
        u.earnRecords.add(0, State.map("id", Integer.parseInt(st.nextId()), "subscribeNo", String.valueOf(o.get("id")), "wealthCoinId", o.get("wealthCoinId"),
                "coinId", o.get("coinId"), "coinName", o.get("coinName"), "payCoinId", o.get("coinId"), "payCoinName", o.get("coinName"), "iconUrl", "",
                "type", type, "subscribeType", days == 0 ? 0 : 1, "deadline", days, "status", status, "amount", State.plain(amount), "fee", "0",
                "terminateType", 0, "happenTime", now, "createTime", now));
    }

    /**
     * Without coinId every coin is listed; with it, only the exact id matches.
     */
    static List<Object> coinList(State st, Req r, boolean deposit) {
        State.User u = r.userOrNull(); List<Object> l = new ArrayList<>();
        for (State.Coin c : st.coins.values()) if (r.str("coinId") == null || r.intv("coinId", -1) == c.id) l.add(coinItem(st, u, c));
        return l;
    }
    /**
     * The first product is flagged hot, sort runs from 1 in product order, and incomeRatio is sent
     * as a double.
     */
    static List<Object> earnMarket(State st) {
        List<Object> l = new ArrayList<>(); int i = 0;
        for (Map<String, Object> p : st.products) l.add(State.map("coinId", p.get("coinId"), "coinName", p.get("coinName"), "incomeRatio", Double.parseDouble((String) p.get("incomeRatio")), "isHot", i == 0 ? 1 : 0, "sort", ++i));
        return l;
    }
    /**
     * A linear search; the Integer is unboxed for the comparison.
     */
    static Map<String, Object> product(State st, int id) { for (Map<String, Object> p : st.products) if ((Integer) p.get("id") == id) return p; throw Req.fail("No such product"); }
    /**
     * Searches only this user's orders, so another user's order id fails.
     */
    static Map<String, Object> earnOrder(State.User u, int id) { for (Map<String, Object> o : u.earnOrders) if ((Integer) o.get("id") == id) return o; throw Req.fail("No such subscription"); }
    /** Simple interest since subscription at the product's yearly rate. */
    static BigDecimal earned(Map<String, Object> o) {
        // Divides elapsed ms times amount times ratio/100 by the ms in a 365-day year, rounded
        // down to 8 places. Example: 1,000 at "10" for 36.5 days gives 10.00000000.
        long ms = (State.secs() - (Long) o.get("subscribeTime")) * 1000;
        return new BigDecimal((String) o.get("amount")).multiply(new BigDecimal((String) o.get("incomeRatio"))).divide(BigDecimal.valueOf(100))
                .multiply(BigDecimal.valueOf(ms)).divide(BigDecimal.valueOf(365L * 86_400_000L), 8, RoundingMode.DOWN);
    }
}
