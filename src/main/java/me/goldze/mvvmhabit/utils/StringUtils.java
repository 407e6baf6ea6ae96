package me.goldze.mvvmhabit.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/** String helpers for amounts and masked contact details. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String formatCoinAmount(String amount) {
        return formatCoinAmount(amount, "--");
    }

    /** Groups the integer part by thousands ("1234567.5" gives "1,234,567.5"); defaultValue if not a number. */
    public static String formatCoinAmount(String amount, String defaultValue) {
        if (TextUtils.isEmpty(amount)) return defaultValue;
        BigDecimal value;
        try {
            value = new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
        String plain = value.toPlainString();
        String sign = plain.startsWith("-") ? "-" : "";
        if (!sign.isEmpty()) plain = plain.substring(1);
        int dot = plain.indexOf('.');
        String intPart = dot < 0 ? plain : plain.substring(0, dot);
        String fraction = dot < 0 ? "" : plain.substring(dot);
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < intPart.length(); i++) {
            if (i > 0 && (intPart.length() - i) % 3 == 0) grouped.append(',');
            grouped.append(intPart.charAt(i));
        }
        return sign + grouped + fraction;
    }

    /** Drops trailing zeros of a decimal ("1.500" gives "1.5", "2.00" gives "2"); text that is no number stays as it is. */
    public static String wipeExtraZero(String number) {
        if (TextUtils.isEmpty(number)) return "";
        try {
            BigDecimal value = new BigDecimal(number.trim());
            if (value.signum() == 0) return "0";
            return value.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /** Masks the middle of a phone number ("13812345678" gives "138****5678") or an e-mail name ("alice@x.com" gives "al***@x.com"). */
    public static String formatHidePhoneOrEmail(String s) {
        if (TextUtils.isEmpty(s)) return "";
        int at = s.indexOf('@');
        if (at >= 0) {
            String name = s.substring(0, at);
            String keep = name.length() > 2 ? name.substring(0, 2) : name.substring(0, Math.min(1, name.length()));
            return keep + "***" + s.substring(at);
        }
        if (s.length() <= 4) return s;
        int head = Math.min(3, s.length() - 4);
        return s.substring(0, head) + "****" + s.substring(s.length() - 4);
    }
}
