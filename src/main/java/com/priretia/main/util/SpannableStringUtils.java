package com.priretia.main.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

/**
 * Builds styled text: a run of a text in a colour, or a whole text under one span.
 */
public class SpannableStringUtils {
    private static final SpannableStringUtils INSTANCE = new SpannableStringUtils();

    public static SpannableStringUtils getInstance() {
        return INSTANCE;
    }

    /** Colours text from start to the end of the text. */
    public SpannableString getSpannableString(Context context, String text, int start, int colorRes) {
        return getSpannableString(context, text, start, colorRes, 0);
    }

    /** Colours text from start up to end (end 0 or beyond the text: to its end). */
    public SpannableString getSpannableString(Context context, String text, int start, int colorRes, int end) {
        SpannableString result = new SpannableString(text == null ? "" : text);
        int length = result.length();
        int to = end <= 0 || end > length ? length : end;
        int from = Math.max(0, Math.min(start, to));
        if (from < to) {
            result.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), from, to,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    /** The whole text under the given span (e.g. an UnderlineSpan). */
    public SpannableString getSpanString(String text, Object span) {
        SpannableString result = new SpannableString(text == null ? "" : text);
        result.setSpan(span, 0, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }
}
