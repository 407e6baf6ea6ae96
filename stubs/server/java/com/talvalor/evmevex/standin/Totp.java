// Stand-in of the exchange's server (part): Google Authenticator codes — TOTP (RFC 6238, HMAC-SHA1,
// 30 s, 6 digits) of a Base32 secret the server issues.
package com.talvalor.evmevex.standin;

import java.security.SecureRandom;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Totp {
    private static final String B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    static String newSecret() {
        SecureRandom r = new SecureRandom();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 16; i++) b.append(B32.charAt(r.nextInt(32)));
        return b.toString();
    }

    static byte[] decode(String s) {
        s = s.replace("=", "").replace(" ", "").toUpperCase();
        byte[] out = new byte[s.length() * 5 / 8];
        int buf = 0, bits = 0, n = 0;
        for (char c : s.toCharArray()) {
            buf = (buf << 5) | B32.indexOf(c); bits += 5;
            if (bits >= 8) { out[n++] = (byte) (buf >> (bits - 8)); bits -= 8; }
        }
        return out;
    }

    public static String code(String secret, long millis) {
        try {
            long step = millis / 1000 / 30;
            byte[] msg = new byte[8];
            for (int i = 7; i >= 0; i--) { msg[i] = (byte) step; step >>= 8; }
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(decode(secret), "HmacSHA1"));
            byte[] h = mac.doFinal(msg);
            int o = h[h.length - 1] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1_000_000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Accepts the code of this 30 s window or the one before or after. */
    static boolean check(String secret, String code) {
        if (secret == null || code == null) return false;
        long now = System.currentTimeMillis();
        for (int d = -1; d <= 1; d++) if (code(secret, now + d * 30_000L).equals(code.trim())) return true;
        return false;
    }
}
