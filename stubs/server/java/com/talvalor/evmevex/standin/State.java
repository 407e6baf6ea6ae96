// Stand-in of the exchange's server (part): the in-memory state every area reads and changes, with
// the read-only reference data (coins, markets, networks, countries, plates, products, fee levels) as seed.
package com.talvalor.evmevex.standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;

public class State {
    public static final int SPOT = 1, OTC = 2, EARN = 3, CONTRACT = 5;
    public static final String MAKER_UID = "10000001";

    final AtomicLong seq = new AtomicLong(1000);
    final Random random = new Random();

    // ---- reference data ----
    public static class Coin {
        int id; String name, desc; int decimals; String[] chains; BigDecimal withdrawFee, minWithdraw, minDeposit;
        Coin(int id, String name, String desc, int decimals, BigDecimal fee, String... chains) {
            this.id = id; this.name = name; this.desc = desc; this.decimals = decimals; this.withdrawFee = fee;
            this.minWithdraw = fee.multiply(BigDecimal.valueOf(2)); this.minDeposit = fee.divide(BigDecimal.TEN); this.chains = chains;
        }
    }
    public static class Market {
        int id; String base, quote; boolean contract; int pricePrecision, amountPrecision;
        BigDecimal open, last, high, low, volume = BigDecimal.ZERO, turnover = BigDecimal.ZERO, faceValue = BigDecimal.ONE;
        final List<Trade> trades = new ArrayList<>();
        final List<Order> bids = new ArrayList<>(), asks = new ArrayList<>(); // resting orders, best first
        String name() { return contract ? base + quote : base + "/" + quote; } // contracts as the app reads them: BTCUSDT
        String key() { return norm(name()); }
        BigDecimal change() { return open.signum() == 0 ? BigDecimal.ZERO : last.subtract(open).divide(open, 4, RoundingMode.HALF_UP); } // a fraction (0.015 is +1.5 %), as the app reads rangeAbility
    }
    public static class Trade { long time; int direction; BigDecimal price, amount; String buyNo, sellNo; }
    public static class Order {
        String no, uid, market; int side, type, status; // side 1 buy 2 sell; type 1 limit 2 market; status 0 new 1 part 2 done 3 cancelled
        BigDecimal price, amount, filled = BigDecimal.ZERO, filledQuote = BigDecimal.ZERO, fee = BigDecimal.ZERO, frozen = BigDecimal.ZERO;
        long time; final List<Map<String, Object>> fills = new ArrayList<>();
        BigDecimal remaining() { return amount.subtract(filled); }
    }

    final Map<String, Coin> coins = new LinkedHashMap<>();
    final Map<String, Market> spot = new LinkedHashMap<>(), contract = new LinkedHashMap<>();
    final List<String> partitions = new ArrayList<>(List.of("USDT"));
    final List<Map<String, Object>> countries = new ArrayList<>(), banners = new ArrayList<>(), announcements = new ArrayList<>(),
            plates = new ArrayList<>(), feeLevels = new ArrayList<>(), contractFeeLevels = new ArrayList<>(), userRoutes = new ArrayList<>(),
            products = new ArrayList<>(), networks = new ArrayList<>(), rankings = new ArrayList<>(), contacts = new ArrayList<>(),
            payTypes = new ArrayList<>(), coupons = new ArrayList<>();
    Map<String, Object> appVersion = new LinkedHashMap<>();

    // ---- users ----
    public static class Wallet { final Map<String, BigDecimal[]> coins = new LinkedHashMap<>();
        BigDecimal[] of(String coin) { return coins.computeIfAbsent(coin, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO}); } }
    public static class User {
        String uid, email, phone, areaCode = "+1", password, fundPassword, nickName, inviteCode, invitedBy, googleSecret, pendingGoogleSecret;
        int googleOn, theme, usdtTradeStatus, positionMode = 1, nickNameStatus, verifiedAudit = 3, kycLevel, merchantStatus; // verifiedAudit as the app reads it: 3 none, 1 basic, 0/6 advanced in review, 4 advanced, 2 advanced refused, 5/8 basic refused
        String realName, nationality, certificateType, cardNo, seniorVideoUrl; long registerTime = System.currentTimeMillis(); Long merchantTime;
        final Map<Integer, Wallet> wallets = new HashMap<>();
        final Set<String> optional = new LinkedHashSet<>(), optionalContract = new LinkedHashSet<>();
        final List<Map<String, Object>> depositWithdraw = new ArrayList<>(), transfers = new ArrayList<>(), others = new ArrayList<>(),
                messages = new ArrayList<>(), addresses = new ArrayList<>(), apiKeys = new ArrayList<>(), earnOrders = new ArrayList<>(), earnRecords = new ArrayList<>(),
                payments = new ArrayList<>(), bills = new ArrayList<>(), couponsOwned = new ArrayList<>(), positionHistory = new ArrayList<>();
        final Map<String, Object> noticeSettings = new LinkedHashMap<>(Map.of("tradeNotice", 1, "activityNotice", 1, "systemNotice", 1));
        final Map<String, Integer> leverage = new HashMap<>(), marginMode = new HashMap<>();
        final Map<String, String> addressesByChain = new HashMap<>();
        Wallet wallet(int type) { return wallets.computeIfAbsent(type, k -> new Wallet()); }
        String account() { return email != null ? email : phone; }
    }
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();           // account (lower case) -> last code issued
    final Map<String, Order> orders = new LinkedHashMap<>();     // spot orders by number
    final Map<String, Futures.Position> positions = new LinkedHashMap<>();
    final Map<String, Futures.COrder> contractOrders = new LinkedHashMap<>();
    final List<Map<String, Object>> stops = new ArrayList<>();
    Sockets ws;
    final List<Map<String, Object>> otcAds = new ArrayList<>(), otcOrders = new ArrayList<>(), out365 = new ArrayList<>(), fastPay = new ArrayList<>();
    final Map<String, List<Map<String, Object>>> chats = new HashMap<>();
    final Map<String, String> followers = new HashMap<>(); // follower uid -> trader uid

    static String norm(String s) { return s == null ? "" : s.replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.ROOT); }
    static BigDecimal bd(String s) { return new BigDecimal(s); }
    /** Now in seconds: the unit the app formats times in (DateFormatUtils.dateFormat). */
    static long secs() { return System.currentTimeMillis() / 1000; }
    /** A time as the app shows a date and time ("yyyy-MM-dd HH:mm:ss"). */
    static String dateTime(long millis) { return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis)); }
    static String plain(BigDecimal b) { return b == null ? "0" : (b.signum() == 0 ? "0" : b.stripTrailingZeros().toPlainString()); }
    String nextId() { return String.valueOf(seq.incrementAndGet()); }
    String orderNo(String prefix) { return prefix + System.currentTimeMillis() + seq.incrementAndGet(); }

    State() {
        coin(1, "USDT", "Tether", 6, "1", "TRC20", "ERC20");
        coin(2, "BTC", "Bitcoin", 8, "0.0005", "BTC");
        coin(3, "ETH", "Ethereum", 8, "0.005", "ERC20");
        coin(4, "TRX", "TRON", 6, "1", "TRC20");
        coin(5, "SOL", "Solana", 8, "0.01", "SOL");
        coin(6, "XRP", "Ripple", 6, "0.25", "XRP");
        coin(7, "DOGE", "Dogecoin", 8, "5", "DOGE");
        market(1, "BTC", "65000", 2, 6, false, "1");
        market(2, "ETH", "3200", 2, 4, false, "1");
        market(3, "TRX", "0.12", 5, 2, false, "1");
        market(4, "SOL", "150", 2, 4, false, "1");
        market(5, "XRP", "0.6", 4, 2, false, "1");
        market(6, "DOGE", "0.15", 5, 1, false, "1");
        market(101, "BTC", "65000", 2, 4, true, "0.001");
        market(102, "ETH", "3200", 2, 3, true, "0.01");
        market(103, "TRX", "0.12", 5, 0, true, "10");
        country("US", "United States", "+1"); country("GB", "United Kingdom", "+44"); country("SG", "Singapore", "+65");
        country("DE", "Germany", "+49"); country("JP", "Japan", "+81"); country("BR", "Brazil", "+55");
        banners.add(map("id", 1, "bannerName", "Welcome", "jumpUrl", "inner://nexus.example/main/Main", "imgUrl", "{origin}/img/banner1.png"));
        banners.add(map("id", 2, "bannerName", "Earn", "jumpUrl", "inner://nexus.example/main/Browser?url={origin}/h5/earn", "imgUrl", "{origin}/img/banner2.png")); // {origin}: this server, as the app calls it
        announcements.add(map("id", "1", "title", "Service notice", "content", "Spot and futures trading are open.", "url", "", "weight", 1, "type", 1,
                "currentDayFlag", true, "createTime", String.valueOf(System.currentTimeMillis()), "englishContent", "Spot and futures trading are open.",
                "picture", "", "englishTitle", "Service notice"));
        plates.add(map("plateId", 1, "plateName", "Layer 1", "plateAbout", "Base chains", "coinMarketString", "BTC/USDT,ETH/USDT,TRX/USDT"));
        plates.add(map("plateId", 2, "plateName", "Payments", "plateAbout", "Payment coins", "coinMarketString", "TRX/USDT"));
        // The first level carries the next one's threshold: the fee table shows it as "below" that (TradeFeeContentAdapter), the others as "at least" their own.
        String[][] lv = {{"VIP0", "0.001", "0.001", "1000000", "10000"}, {"VIP1", "0.0009", "0.0008", "1000000", "10000"}, {"VIP2", "0.0008", "0.0006", "5000000", "50000"}};
        String[][] clv = {{"VIP0", "0.0005", "0.0002", "1000000", "10000"}, {"VIP1", "0.00045", "0.00016", "1000000", "10000"}, {"VIP2", "0.0004", "0.00012", "5000000", "50000"}};
        for (int i = 0; i < lv.length; i++) {
            feeLevels.add(map("id", i + 1, "level", i, "levelName", lv[i][0], "takerFee", lv[i][1], "makerFee", lv[i][2], "dealAmount", lv[i][3], "holdAmount", lv[i][4], "createTime", 0L, "updateTime", 0L));
            contractFeeLevels.add(map("id", i + 1, "level", i, "levelName", clv[i][0], "takerFee", clv[i][1], "makerFee", clv[i][2], "dealAmount", clv[i][3], "holdAmount", clv[i][4], "createTime", 0L, "updateTime", 0L));
        }
        String[][] routes = {{"CZ", "Deposit"}, {"XHJY", "Spot"}, {"HYJY", "Futures"}, {"LXKF", "Support"}, {"YQJL", "Invite"}, {"LC", "Earn"}, {"FBJY", "P2P"}, {"COUPON", "Coupons"}};
        for (String[] r : routes) userRoutes.add(map("appKey", r[0], "appName", r[1], "appUrl", "", "appEnUrl", "", "appIcon", "", "appBlackIcon", "", "loginStatus", r[0].equals("LXKF") ? 0 : 1));
        product(1, "USDT", 0, "5", "10", "100000", "10000000");
        product(2, "USDT", 30, "8", "100", "100000", "10000000");
        product(3, "BTC", 0, "2", "0.001", "10", "1000");
        networks.add(map("id", 1, "name", "Line 1", "domain", "127.0.0.1", "type", 1));
        rankings.add(map("name", "New", "sort", 1, "newStatus", 1, "type", 4));
        rankings.add(map("name", "Gainers", "sort", 2, "newStatus", 0, "type", 2));
        rankings.add(map("name", "Hot", "sort", 3, "newStatus", 0, "type", 1));
        contacts.add(map("id", 1, "name", "Email", "value", "support@exchange.example", "type", 1));
        payTypes.add(map("id", 1, "payType", 1, "payName", "Bank card", "tradeArea", "USD"));
        payTypes.add(map("id", 2, "payType", 2, "payName", "Alipay", "tradeArea", "USD"));
        coupons.add(map("id", 1, "name", "Futures trial 10 USDT", "amount", "10", "coinName", "USDT", "type", 1, "validDays", 7, "minAmount", "0"));
        coupons.add(map("id", 2, "name", "Fee discount 5 USDT", "amount", "5", "coinName", "USDT", "type", 2, "validDays", 30, "minAmount", "100"));
        appVersion = map("version", "1.0.0", "downloadUrl", "", "forceUpdate", 0, "detail", "", "isNeedUpdate", false, "appMarketForceUpdate", 0, "appMarketVersion", "1.0.0");
        seedMarketMaker();
    }

    void product(int id, String coin, int days, String ratio, String low, String top, String total) {
        Coin c = coins.get(coin);
        products.add(map("id", id, "coinId", c.id, "coinName", c.name, "iconUrl", "", "payCoinId", c.id, "payCoinName", c.name, "deadline", days,
                "incomeRatio", ratio, "lowLimit", low, "topLimit", top, "totalAmount", total, "subscribeAmount", "0", "virtualAmount", "0",
                "status", 0, "sellOut", 0, "subscribeType", days == 0 ? 0 : 1, "ransomType", days == 0 ? 1 : 2, "fee", "0", "seq", id, "version", 1,
                "beforeReceivedDay", 1, "receivedDay", 1, "timeRatio", "0", "specialStatus", 0, "specialRatio", 0.0, "specialDays", 0,
                "activityStatus", 0, "remark", new ArrayList<>(), "createTime", System.currentTimeMillis(), "updateTime", System.currentTimeMillis()));
    }
    void coin(int id, String name, String desc, int dec, String fee, String... chains) { coins.put(name, new Coin(id, name, desc, dec, bd(fee), chains)); }
    void market(int id, String base, String price, int pp, int ap, boolean isContract, String face) {
        Market m = new Market(); m.id = id; m.base = base; m.quote = "USDT"; m.contract = isContract; m.pricePrecision = pp; m.amountPrecision = ap;
        m.open = m.last = m.high = m.low = bd(price); m.faceValue = bd(face);
        (isContract ? contract : spot).put(m.name(), m);
    }
    void country(String code, String name, String area) {
        countries.add(map("nationality", code, "nationalityName", name, "phoneAreaCode", area, "certificateType", "[{\"type\":\"1\",\"name\":\"ID card\"},{\"type\":\"2\",\"name\":\"Passport\"}]", "isMachineAudit", 1,
                "isSeniorMachineAudit", 1, "isManualAudit", 1, "isFaceRecognize", 0, "isOcr", code.equals("SG") ? 1 : 0, "icon", "")); // Singapore: ID by OCR and liveness
    }

    /** The seed liquidity: a market-making account with resting orders on both sides of every spot pair. */
    void seedMarketMaker() {
        User mm = new User(); mm.uid = MAKER_UID; mm.email = "maker@exchange.example"; mm.password = "-"; mm.nickName = "Market maker"; mm.inviteCode = "MAKER1";
        users.put(mm.uid, mm);
        Wallet w = mm.wallet(SPOT);
        w.of("USDT")[0] = bd("100000000");
        for (Market m : spot.values()) {
            w.of(m.base)[0] = bd("1000000000");
            for (int i = 1; i <= 5; i++) {
                BigDecimal step = m.last.multiply(bd("0.001")).multiply(BigDecimal.valueOf(i));
                BigDecimal qty = BigDecimal.valueOf(10000L * i).divide(m.last, Math.min(m.amountPrecision, 6), RoundingMode.DOWN);
                Spot.place(this, mm, m, 1, 1, m.last.subtract(step).setScale(m.pricePrecision, RoundingMode.DOWN), qty, false);
                Spot.place(this, mm, m, 2, 1, m.last.add(step).setScale(m.pricePrecision, RoundingMode.UP), qty, false);
            }
        }
    }

    Coin coinById(int id) { for (Coin c : coins.values()) if (c.id == id) return c; return null; }
    Market spotMarket(String name) { return findMarket(spot, name); }
    Market contractMarket(String name) { return findMarket(contract, name); }
    static Market findMarket(Map<String, Market> ms, String name) {
        if (name == null) return null;
        String n = norm(name.startsWith("CONTRACT/") ? name.substring(9) : name);
        for (Market m : ms.values()) if (m.key().equals(n)) return m;
        return null;
    }
    /** A request's pair: "CONTRACT/X/Y" names a contract market. */
    Market anyMarket(String name) {
        if (name != null && name.startsWith("CONTRACT/")) return contractMarket(name);
        Market m = spotMarket(name); return m != null ? m : contractMarket(name);
    }
    User userByAccount(String account) {
        if (account == null) return null;
        for (User u : users.values())
            if (account.equalsIgnoreCase(u.email) || account.equals(u.phone) || account.equals(u.uid)) return u;
        return null;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(String.valueOf(kv[i]), kv[i + 1]);
        return m;
    }

    /** Price of one unit of a coin in USDT, from the spot market's last price. */
    BigDecimal usdtPrice(String coin) {
        if ("USDT".equals(coin)) return BigDecimal.ONE;
        Market m = spotMarket(coin + "/USDT");
        return m == null ? BigDecimal.ZERO : m.last;
    }
}
