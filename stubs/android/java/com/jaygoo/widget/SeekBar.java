// Stand-in for RangeSeekBar's SeekBar: one thumb of a RangeSeekBar, its progress and the format
// of the indicator text shown above it.
package com.jaygoo.widget;

import java.text.DecimalFormat;

public class SeekBar {
    private final RangeSeekBar owner;
    float progress;
    private String indicatorTextStringFormat;

    SeekBar(RangeSeekBar owner) {
        this.owner = owner;
    }

    public float getProgress() {
        return progress;
    }

    /** A String.format pattern the formatted value is put into, e.g. "%s%%". */
    public void setIndicatorTextStringFormat(String format) {
        indicatorTextStringFormat = format;
        owner.invalidate();
    }

    String indicatorText(DecimalFormat decimalFormat) {
        String value = decimalFormat != null ? decimalFormat.format(progress) : String.valueOf(progress);
        return indicatorTextStringFormat != null ? String.format(indicatorTextStringFormat, value) : value;
    }
}
