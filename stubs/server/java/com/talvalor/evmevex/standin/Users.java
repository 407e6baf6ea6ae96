// Stand-in of the exchange's server (part): users — registration, sign-in (password, code, Google),
// verification codes (kept and logged, never sent), security settings, profile, invite, KYC, API keys.
package com.talvalor.evmevex.standin;

import java.math.BigDecimal;
import java.util.*;

public class Users {
    /** Files uploaded to the server, by the URL it handed back (where it serves them): path, form fields, size, the file's bytes. */
    public static final Map<String, Map<String, Object>> UPLOADS = new LinkedHashMap<>();
    /** The older real-name commits (/api/user/verified), by uid: what each one sent. */
    public static final Map<String, Map<String, Object>> CERTIFICATIONS = new java.util.concurrent.ConcurrentHashMap<>();
    /** Issues a code for an address; it is printed in the log and kept for checks (and for tests). */
    static String issue(State st, Req r, State.User u) {
        String explicit = r.str("phoneOrEmailStr", "phoneOrEmail", "email", "phone", "account"), login = r.str("loginPhoneOrEmail");
        State.User owner = u != null ? u : st.userByAccount(explicit != null ? explicit : login);
        String target = explicit;
        if (target == null && owner != null) // the account's own address: its phone when a phone code is asked for
            target = (r.str("phoneAreaCode") != null || "2".equals(r.str("sendType"))) && owner.phone != null ? owner.phone : (owner.email != null ? owner.email : owner.phone);
        if (target == null) target = login;
        if (target == null) throw Req.fail("Enter your e-mail or phone number");
        String code = String.format("%06d", st.random.nextInt(1_000_000));
        st.codes.put(target.toLowerCase(), code);
        System.out.println("[stand-in] verification code for " + target + " (smsType " + r.str("smsType") + "): " + code);
        return code;
    }

    static boolean codeOk(State st, String code, String... accounts) {
        if (code == null) return false;
        for (String a : accounts) if (a != null && code.equals(st.codes.get(a.toLowerCase()))) return true;
        return false;
    }
    static void checkCode(State st, String code, String... accounts) {
        if (!codeOk(st, code, accounts)) throw new Req.ApiError(15002, "Wrong verification code");
    }
    static void checkGoogle(State.User u, String code) {
        if (u.googleOn == 1 && !Totp.check(u.googleSecret, code)) throw new Req.ApiError(1002, "Wrong Google code");
    }
    /** The second factors a security change submits: every code given must be right, and at least one must be given. */
    static void checkFactors(State st, Req r, State.User u) {
        String e = r.str("emailVerificationCode"), p = r.str("phoneVerificationCode"), g = r.str("googleVerificationCode", "googleCode"), c = r.str("code", "verificationCode");
        if (e == null && p == null && g == null && c == null) throw new Req.ApiError(15002, "Enter the verification code");
        if (e != null) checkCode(st, e, u.email);
        if (p != null) checkCode(st, p, u.phone);
        if (c != null) checkCode(st, c, r.str("phoneOrEmailStr"), u.email, u.phone);
        if (g != null && !Totp.check(u.googleSecret != null ? u.googleSecret : u.pendingGoogleSecret, g)) throw new Req.ApiError(1002, "Wrong Google code");
    }

    static String login(State st, Sockets ws, State.User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, u.uid);
        ws.lastLoginUid = u.uid;
        return token;
    }

    static State.User create(State st, String email, String phone, String area, String password, String invite) {
        State.User u = new State.User();
        u.uid = String.valueOf(20000000 + st.users.size() + 1);
        u.email = email; u.phone = phone; if (area != null) u.areaCode = area; u.password = password;
        u.inviteCode = Long.toString(Long.parseLong(u.uid) * 7919L, 36).toUpperCase();
        if (invite != null) for (State.User o : st.users.values()) if (invite.equalsIgnoreCase(o.inviteCode)) u.invitedBy = o.uid;
        st.users.put(u.uid, u);
        for (Map<String, Object> c : st.coupons) u.couponsOwned.add(Content.couponOf(st, c));
        Content.message(st, u, "Welcome", "Your account " + u.account() + " is ready.", 1);
        return u;
    }
    static Map<String, Object> info(State.User u) {
        return State.map("userId", u.uid, "uid", u.uid, "phone", u.phone, "phoneAreaCode", u.areaCode, "email", u.email, "inviteCode", u.inviteCode,
                "iconUrl", "", "realName", u.realName, "userTradeStatus", "1", "userLoginStatus", "1", "verifiedAudit", u.verifiedAudit,
                "fundsPasswordStatus", u.fundPassword == null ? 0 : 1, "nickName", u.nickName, "nickNameStatus", u.nickNameStatus,
                "googleVerifyStatus", u.googleOn, "nationality", u.nationality, "certificateType", u.certificateType, "cardNo", u.cardNo,
                "failedReason", null, "auditRemark", null, "usdtTradeStatus", u.usdtTradeStatus, "mockUsdtStatus", 0, "giveAllAmount", 0,
                "userType", u.merchantStatus == 3 ? 2 : 1, "registerTime", u.registerTime / 1000, "userLevel", 0, "apiKeyStatus", 1, "theme", u.theme,
                "kycLevel", u.kycLevel);
    }

    static Map<String, Object> verifyWay(State.User u, String token) {
        return State.map("googleStatus", u.googleOn == 1, "emailStatus", u.email != null, "phoneStatus", u.phone != null, "token", token,
                "verifyType", u.googleOn == 1 ? 2 : (u.email != null ? 1 : 0), "loginPhoneOrEmail", u.account(), "email", u.email, "phone", u.phone, "areaCode", u.areaCode);
    }

    static State.User byLogin(State st, Req r) {
        State.User u = st.userByAccount(r.str("phoneOrEmail", "loginPhoneOrEmail", "account"));
        if (u == null || State.MAKER_UID.equals(u.uid)) throw new Req.ApiError(1003, "Account not registered");
        return u;
    }

    static void register(Router rt, State st, Sockets ws) {
        // ---- codes ----
        for (String p : List.of("/api/user/send/verification-code", "/api/user/registered/send/verification-code", "/api/user/find/Password/send/verification-code",
                "/api/user/phone-or-email/code", "/api/user/getPhoneOrEmailCode", "/api/user/verify-reset/send"))
            rt.on(p, r -> { issue(st, r, r.userOrNull()); return true; }); // data is never null: the app's send callbacks take it as non-null
        rt.on("/api/user/kaptcha/is-need", r -> false);
        rt.on("/api/user/downFile/captchaImage", r -> State.map("img", "", "uuid", st.nextId()));
        rt.on("/api/user/check/verification-code", r -> {
            State.User u = r.userOrNull();
            checkCode(st, r.need("code"), r.str("phoneOrEmailStr"), u == null ? null : u.email, u == null ? null : u.phone);
            return State.map("result", true);
        });
        // ---- sign-up / sign-in ----
        rt.on("/api/user/registered", r -> {
            String email = r.str("email"), phone = r.str("phone");
            if (email == null && phone == null) throw Req.fail("Enter your e-mail or phone number");
            if (st.userByAccount(email != null ? email : phone) != null) throw new Req.ApiError(1004, "Account already registered");
            checkCode(st, r.need("verificationCode"), email, phone);
            State.User u = create(st, email, phone, r.str("phoneAreaCode"), r.need("loginPassword"), r.str("inviteCode"));
            return State.map("token", login(st, ws, u), "uid", u.uid);
        });
        rt.on("/api/user/login/getVerifyWay", r -> {
            State.User u = byLogin(st, r);
            if (r.str("loginPassword") != null) { if (!r.str("loginPassword").equalsIgnoreCase(u.password)) throw new Req.ApiError(1005, "Wrong account or password"); }
            else checkCode(st, r.need("code"), u.email, u.phone);
            return verifyWay(u, null);
        });
        rt.on("/api/user/login", r -> {
            State.User u = byLogin(st, r);
            if (!r.need("loginPassword").equalsIgnoreCase(u.password)) throw new Req.ApiError(1005, "Wrong account or password");
            String g = r.str("googleCode"), c = r.str("code");
            // verifyType names the second step the user took: 0 a Google code, 1 the e-mail or phone code
            if (u.googleOn == 1 && r.intv("verifyType", 0) != 1) { if (!Totp.check(u.googleSecret, g != null ? g : c)) throw new Req.ApiError(1002, "Wrong Google code"); }
            else if (c != null || u.googleOn == 1) checkCode(st, c, u.email, u.phone);
            return State.map("token", login(st, ws, u), "theme", u.theme);
        });
        rt.on("/api/user/loginByCode", r -> {
            State.User u = byLogin(st, r);
            checkCode(st, r.need("code"), u.email, u.phone);
            if (u.googleOn == 1) checkGoogle(u, r.str("googleCode"));
            return State.map("token", login(st, ws, u), "theme", u.theme);
        });
        rt.on("/api/user/google/authToken", r -> {
            // the Google sign-in stand-in hands over an id token naming the e-mail address
            String idToken = r.need("idToken");
            String email = idToken.contains("@") ? idToken.replaceAll(".*?([\\w.+-]+@[\\w.-]+).*", "$1") : idToken + "@google.example";
            State.User u = st.userByAccount(email);
            int isNew = 1;
            if (u == null) { u = create(st, email, null, null, "-", null); isNew = 0; }
            return State.map("appId", "stand-in", "isNewUser", isNew, "token", login(st, ws, u), "theme", u.theme);
        });
        rt.on("/api/user/sign-out", r -> { String t = r.token(); if (t != null) st.tokens.remove(t); return State.map("result", true); });
        rt.on("/api/user/device/load", r -> null);
        rt.on("/api/user/device/load/out", r -> null);
        rt.on("/api/user/info", r -> info(r.user()));
        rt.on("/api/user/infoBO", r -> info(r.user()));
        rt.on("/api/user/infoByToken", r -> info(r.user()));
        rt.on("/api/user/user-info", r -> {
            State.User u = st.users.get(r.need("uid"));
            if (u == null) throw Req.fail("No user with this UID");
            return State.map("nickName", u.nickName, "phone", mask(u.phone), "email", mask(u.email), "userId", Integer.parseInt(u.uid));
        });
        // ---- security ----
        rt.on("/api/user/update/login-password", r -> { // forgotten password, by code
            State.User u = st.userByAccount(r.str("email", "phone", "phoneOrEmail"));
            if (u == null) throw new Req.ApiError(1003, "Account not registered");
            checkCode(st, r.str("emailVerificationCode", "phoneVerificationCode", "code"), u.email, u.phone);
            u.password = r.need("newMd5LoginPassword");
            st.tokens.values().removeIf(uid -> uid.equals(u.uid));
            return null;
        });
        rt.on("/api/user/edit/password", r -> { State.User u = r.user(); checkFactors(st, r, u); u.password = r.need("newPassword"); return null; });
        rt.on("/api/user/update/funds-password", r -> { State.User u = r.user(); checkFactors(st, r, u); u.fundPassword = r.need("newMd5FundsPassword"); return null; });
        rt.on("/api/user/update/phone-or-email", r -> {
            State.User u = r.user();
            String oldE = r.str("oldEmailVerificationCode"), oldP = r.str("oldPhoneVerificationCode");
            if (oldE != null) checkCode(st, oldE, u.email);
            if (oldP != null) checkCode(st, oldP, u.phone);
            String target = r.str("email", "phone"); // the screens send phoneOrEmail as the kind (an AccountType ordinal)
            if (target == null && r.str("phoneOrEmail") != null && !r.str("phoneOrEmail").matches("\\d")) target = r.str("phoneOrEmail");
            if (target == null) throw Req.fail("Enter the new e-mail or phone number");
            State.User other = st.userByAccount(target);
            if (other != null && other != u) throw new Req.ApiError(1004, "Already bound to another account");
            checkCode(st, r.str("emailVerificationCode", "phoneVerificationCode", "code"), target);
            if (r.str("googleVerificationCode") != null) checkGoogle(u, r.str("googleVerificationCode"));
            if (target.contains("@")) u.email = target; else { u.phone = target; if (r.str("phoneAreaCode") != null) u.areaCode = r.str("phoneAreaCode"); }
            return State.map("result", true);
        });
        rt.on("/api/user/google/getNewOne", r -> {
            State.User u = r.user();
            u.pendingGoogleSecret = Totp.newSecret();
            System.out.println("[stand-in] Google secret for " + u.account() + ": " + u.pendingGoogleSecret);
            return State.map("secretKey", u.pendingGoogleSecret, "googleAuthQRCodeData", "otpauth://totp/Exchange:" + u.account() + "?secret=" + u.pendingGoogleSecret + "&issuer=Exchange");
        });
        rt.on("/api/user/google/verify", r -> {
            State.User u = r.user();
            String g = r.need("googleCode");
            if (u.pendingGoogleSecret != null && Totp.check(u.pendingGoogleSecret, g)) {
                u.googleSecret = u.pendingGoogleSecret; u.pendingGoogleSecret = null; u.googleOn = 1;
                Content.message(st, u, "Security", "Google Authenticator bound.", 2);
                return State.map("result", true);
            }
            if (!Totp.check(u.googleSecret, g)) throw new Req.ApiError(1002, "Wrong Google code");
            return State.map("result", true);
        });
        rt.on("/api/user/google/update", r -> {
            State.User u = r.user();
            String secret = u.googleSecret != null ? u.googleSecret : u.pendingGoogleSecret;
            if (!Totp.check(secret, r.need("googleCode"))) throw new Req.ApiError(1002, "Wrong Google code");
            // googleOn is the app's GoogleStatus: 0 unbound, 1 on, 2 stopped
            switch (String.valueOf(r.str("type"))) {
                case "GOOGLE_BINDING": case "GOOGLE_OPEN": case "1": case "null": u.googleSecret = secret; u.pendingGoogleSecret = null; u.googleOn = 1; break;
                case "GOOGLE_CLOSE": case "0": u.googleOn = 2; break;
                default: u.googleOn = 0; u.googleSecret = null; // GOOGLE_NO_BINDING: unbind
            }
            return null;
        });
        rt.on("/api/user/reset/safetyInfo", r -> { // a lost verification method is reset: each *Status true names one to reset
            State.User u = byLogin(st, r);
            boolean g = "true".equals(r.str("googleStatus")), e = "true".equals(r.str("emailStatus")), p = "true".equals(r.str("phoneStatus"));
            if (!g && !e && !p) throw Req.fail("Choose the verification method to reset");
            String email = r.str("email") != null ? r.str("email") : u.email, phone = r.str("phone") != null ? r.str("phone") : u.phone;
            String ec = r.str("emailVerifyCode"), pc = r.str("phoneVerifyCode");
            if (ec == null && pc == null) throw new Req.ApiError(15002, "Enter the verification code");
            if (ec != null) checkCode(st, ec, email);
            if (pc != null) checkCode(st, pc, phone);
            if ((e || p) && (r.str("handUrl") == null || !UPLOADS.containsKey(r.str("handUrl")))) throw Req.fail("Upload a photo of yourself holding your ID");
            for (String a : new String[]{e ? email : null, p ? phone : null}) {
                State.User other = a == null ? null : st.userByAccount(a);
                if (other != null && other != u) throw new Req.ApiError(1004, "Already bound to another account");
            }
            if (g) { u.googleOn = 0; u.googleSecret = null; }
            if (e) u.email = email;
            if (p) { u.phone = phone; if (r.str("phoneAreaCode") != null) u.areaCode = r.str("phoneAreaCode"); }
            Content.message(st, u, "Security", "Your verification method was reset.", 2);
            return State.map("result", true); // data is never null: the app's success callback takes it as non-null
        });
        rt.on("/api/account/get/reset/coinInfo", r -> { // coins the account holds, asked when a verification method is reset
            State.User u = r.userOrNull(); List<Object> l = new ArrayList<>(); // signed out (a lost method blocks sign-in): every coin
            if (u == null && r.str("loginPhoneOrEmail", "phoneOrEmail") != null) u = byLogin(st, r);
            for (State.Coin c : st.coins.values()) { BigDecimal t = BigDecimal.ZERO; if (u != null) for (int a : Assets.ACCOUNTS) t = t.add(u.wallet(a).of(c.name)[0]);
                if (u == null || t.signum() > 0 || c.name.equals("USDT")) l.add(State.map("coinId", c.id, "coinName", c.name, "decimalPlaces", c.decimals, "iconUrl", "", "englishDesc", c.desc)); }
            return l;
        });
        // ---- profile ----
        rt.on("/api/user/get/nickName", r -> "Trader" + (1000 + st.random.nextInt(9000)));
        rt.on("/api/user/update/info", r -> { State.User u = r.user(); u.nickName = r.need("nickName"); u.nickNameStatus = 1; return u.nickName; });
        rt.on("/api/user/google/inviteCode", r -> {
            State.User u = r.user(); String code = r.need("inviteCode");
            State.User inviter = null;
            for (State.User o : st.users.values()) if (code.equalsIgnoreCase(o.inviteCode) && o != u) inviter = o;
            if (inviter == null) throw Req.fail("Invalid invite code");
            u.invitedBy = inviter.uid; return null;
        });
        rt.on("/api/user/switchTheme", r -> { r.user().theme = r.intv("theme", 0); return null; });
        rt.on("/api/user/switchLanguage", r -> null);
        rt.on("/api/user/invite/info", r -> {
            State.User u = r.userOrNull();
            return State.map("inviteCode", u == null ? "" : u.inviteCode, "inviteLink", u == null ? "" : r.origin() + "/h5/register?inviteCode=" + u.inviteCode,
                    "myRate", "20", "friendsRate", "10", "myRateContract", "20", "contractRate", "20", "friendsRateContract", "10");
        });
        rt.on("/api/user/invite/registered", r -> {
            State.User u = r.user(); List<Map<String, Object>> l = new ArrayList<>();
            for (State.User o : st.users.values()) if (u.uid.equals(o.invitedBy)) l.add(State.map("uid", o.uid, "account", mask(o.account()), "registerTime", o.registerTime, "createTime", o.registerTime));
            return r.page(l);
        });
        rt.on("/api/account/invite/contract-list", r -> State.map("records", List.of(), "current", 1, "pages", 1));
        // ---- reference and misc ----
        rt.on("/api/user/query/country-code", r -> st.countries);
        rt.on("/api/user/version", r -> {
            Map<String, Object> v = new LinkedHashMap<>(st.appVersion);
            String mine = r.str("version");
            v.put("isNeedUpdate", mine != null && compareVersions(mine, String.valueOf(v.get("version"))) < 0);
            return v;
        });
        rt.on("/api/user/getIPLimit", r -> false);
        rt.on("/api/user/isRegisterIp", r -> true);
        rt.on("/api/user/getIpRegion", r -> "US");
        rt.on("/api/user/monitor/getMonitorLogStatus", r -> 0);
        rt.on("/api/user/monitor/uploadMonitorLog", r -> null);
        rt.on("/api/user/update/userActiveTime", r -> "ok");
        for (String p : List.of("/api/user/file/upload-file", "/api/user/file/upload-txtFile", "/api/user/file/upload-video", "/api/user/upload-file"))
            rt.on(p, r -> { // what was received is kept under the URL handed back, on this server (its fields and size, and the file's bytes, served there)
                String id = st.nextId(); String url = r.origin() + "/files/" + id;
                String all = new String(r.raw, java.nio.charset.StandardCharsets.ISO_8859_1), type = r.headers.getOrDefault("Content-Type", "");
                int f = all.indexOf("filename="), from = all.indexOf("\r\n\r\n", Math.max(f, 0)) + 4, to = all.indexOf("\r\n--" + type.substring(type.indexOf("boundary=") + 9), from);
                byte[] file = f < 0 || to < 0 ? r.raw : Arrays.copyOfRange(r.raw, from, to);
                synchronized (UPLOADS) { UPLOADS.put(url, State.map("path", r.path, "fields", new ArrayList<>(r.p.keySet()), "bytes", r.body.length(), "sortType", r.str("sortType"), "data", file)); }
                return List.of(State.map("id", id, "url", url, "fileUrl", url, "filePath", url, "sortType", r.str("sortType"))); });
        // the launcher's line list (hosts of this machine) and its speed test, a POST "{}" to each line's root
        rt.on("/sitemap-index/networkConfigProd.json", r -> List.of(State.map("id", 1, "domain", "localhost", "h5Domain", "localhost"),
                State.map("id", 2, "domain", "127.0.0.1", "h5Domain", "127.0.0.1")));
        rt.on("/", r -> State.map("result", true));
        rt.on("/api/user/networkConfig", r -> List.of(State.map("id", 1, "domain", r.origin() + "/", "h5Domain", r.origin() + "/h5/")));
        rt.on("/api/user/networkTest", r -> "ok");
        // web sign-in by QR code: the web page shows a uuid; the app scans it (type 0), then confirms (1) or cancels (2)
        // (LoginScanType); the web page polls /api/user/qrcode/status and gets its session token once confirmed
        rt.on("/api/user/qrcode/scanCode", r -> {
            State.User u = r.user();
            String uuid = r.need("uuid");
            int type = r.intv("type", 0);
            Map<String, Object> s = webLogins(st).computeIfAbsent(uuid, k -> State.map("uuid", uuid, "ip", "127.0.0.1", "region", "Local", "userAgent", "Web"));
            if (type != 0 && !u.uid.equals(s.get("uid"))) throw Req.fail("Scan the QR code first");
            if (s.containsKey("token")) throw Req.fail("This QR code has been used");
            s.put("uid", u.uid); s.put("status", type);
            if (type == 1) {
                s.put("token", login(st, ws, u));
                Content.message(st, u, "Web sign-in", "Web sign-in confirmed.", 2);
            }
            return State.map("uuid", uuid, "ip", s.get("ip"), "region", s.get("region"), "userAgent", s.get("userAgent"), "type", type);
        });
        rt.on("/api/user/qrcode/status", r -> webLogins(st).getOrDefault(r.need("uuid"), State.map("uuid", r.str("uuid"), "status", -1)));
        // ---- KYC ----
        rt.on("/api/user/primary-verified/identityVerification", r -> {
            State.User u = r.user();
            u.realName = r.need("realName"); u.cardNo = r.need("cardNo"); u.nationality = r.str("nationality"); u.certificateType = r.str("certificateType");
            u.kycLevel = 1; u.verifiedAudit = 1;
            Content.message(st, u, "Identity", "Basic identity verification passed.", 2);
            return null;
        });
        rt.on("/api/user/primary-verified", r -> { State.User u = r.user();
            synchronized (UPLOADS) { for (String k : List.of("frontUrl", "backUrl", "handUrl")) if (r.str(k) == null || !UPLOADS.containsKey(r.str(k))) throw Req.fail("Upload the photos of your ID first"); }
            u.realName = r.need("realName"); u.cardNo = r.need("cardNo"); u.nationality = r.str("nationality"); u.certificateType = r.str("certificateType"); u.kycLevel = Math.max(u.kycLevel, 1); u.verifiedAudit = 1; return null; });
        rt.on("/api/user/verified-check", r -> State.map("kycLevel", r.user().kycLevel));
        rt.on("/api/user/ocr-info/data-comparison", r -> true);
        rt.on("/api/user/advance/token", r -> "standin-" + r.user().uid);
        rt.on("/api/user/advance/license", r -> "standin-license");
        rt.on("/api/user/advance/liveDetection/total", r -> { State.User u = r.user(); if (r.str("liveNessId") != null) { u.kycLevel = 2; u.verifiedAudit = 4; } return true; });
        rt.on("/api/user/senior-verified", r -> { State.User u = r.user(); r.need("videoUrl"); u.seniorVideoUrl = r.str("videoUrl"); u.verifiedAudit = 6; return null; }); // 6: advanced review pending
        rt.on("/api/user/verified", r -> { // the older flow: the ID photos, the video and the code read out in it go for review
            State.User u = r.user(); String video = r.need("videoUrl"), code = r.need("verificationCode");
            synchronized (UPLOADS) { if (!UPLOADS.containsKey(video)) throw Req.fail("Upload the video first"); }
            CERTIFICATIONS.put(u.uid, State.map("cardFrontUrl", r.str("cardFrontUrl"), "cardBackUrl", r.str("cardBackUrl"),
                    "antiMoneyUrl", r.str("antiMoneyUrl"), "verificationCode", code, "videoUrl", video));
            u.seniorVideoUrl = video; u.verifiedAudit = 6; return null; });
        rt.on("/api/user/get/real-name-authentication", r -> {
            State.User u = r.user();
            return State.map("realName", u.realName, "cardNo", u.cardNo, "nationality", u.nationality, "certificateType", u.certificateType,
                    "verifiedAudit", u.verifiedAudit, "kycLevel", u.kycLevel, "status", u.verifiedAudit);
        });
        // ---- API keys ----
        rt.on("/api/user/apiKey/page", r -> {
            State.User u = r.user();
            return State.map("kycStatus", u.kycLevel > 0 ? 1 : 0, "createStatus", 1, "apiKeyStatus", 1, "apiKeyList", listed(u.apiKeys), "googleStatus", u.googleOn == 1,
                    "emailStatus", u.email != null, "phoneStatus", u.phone != null, "email", u.email, "phone", u.phone, "phoneAreaCode", u.areaCode);
        });
        rt.on("/api/user/apiKey/getAuthority", r -> { // the authorities of the user's key (of the status asked)
            for (Map<String, Object> k : r.user().apiKeys) if (r.str("status") == null || r.str("status").equals(String.valueOf(k.get("status")))) return k;
            return State.map("readAuthority", 0, "depAndWitAuthority", 0, "transferAuthority", 0, "tradeAuthority", 0, "contractTradeAuthority", 0, "status", 0);
        });
        rt.on("/api/user/apiKey/saveOrUpdate", r -> {
            State.User u = r.user();
            Map<String, Object> k = null;
            String id = r.str("id");
            if (id != null) for (Map<String, Object> a : u.apiKeys) if (String.valueOf(a.get("id")).equals(id)) k = a;
            checkFactors(st, r, u); // creating or changing a key needs the code the user was sent
            if (k == null) {
                k = State.map("id", Integer.parseInt(st.nextId()), "uid", Long.parseLong(u.uid), "appKey", UUID.randomUUID().toString(), "appSecret", UUID.randomUUID().toString().replace("-", ""), "status", 1);
                u.apiKeys.add(k);
            }
            for (String f : List.of("appName", "ipAddress", "readAuthority", "depAndWitAuthority", "transferAuthority", "tradeAuthority", "contractTradeAuthority"))
                if (r.p.containsKey(f)) k.put(f, f.endsWith("Authority") ? (Object) r.intv(f, 0) : r.str(f));
            k.put("ipAddressList", k.get("ipAddress") == null ? new String[0] : String.valueOf(k.get("ipAddress")).split(","));
            k.put("qrcode", k.get("appKey"));
            return k;
        });
        rt.on("/api/user/apiKey/detail", r -> {
            checkFactors(st, r, r.user()); // the secret is shown only after verification
            for (Map<String, Object> a : r.user().apiKeys) if (String.valueOf(a.get("id")).equals(r.str("id"))) return a;
            throw Req.fail("No such API key");
        });
        rt.on("/api/user/apiKey/delete", r -> { String id = r.need("id"); checkFactors(st, r, r.user()); r.user().apiKeys.removeIf(a -> String.valueOf(a.get("id")).equals(id)); return true; }); // the app reads a non-null result
    }

    private static final Map<State, Map<String, Map<String, Object>>> WEB_LOGINS = new WeakHashMap<>();
    static Map<String, Map<String, Object>> webLogins(State st) {
        synchronized (WEB_LOGINS) { return WEB_LOGINS.computeIfAbsent(st, k -> new LinkedHashMap<>()); }
    }

    /** The API keys as the list shows them: without their secrets, which only the verified detail call gives. */
    static List<Map<String, Object>> listed(List<Map<String, Object>> keys) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> k : keys) { Map<String, Object> c = new LinkedHashMap<>(k); c.remove("appSecret"); l.add(c); }
        return l;
    }

    static int countInvited(State st, State.User u) { int n = 0; for (State.User o : st.users.values()) if (u.uid.equals(o.invitedBy)) n++; return n; }
    static String mask(String s) { if (s == null || s.length() < 5) return s; return s.substring(0, 2) + "***" + s.substring(s.length() - 2); }
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
    static int parse(String s) { try { return Integer.parseInt(s.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; } }
    static BigDecimal zero() { return BigDecimal.ZERO; }
}
