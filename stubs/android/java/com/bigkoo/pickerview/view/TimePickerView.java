// Stand-in for Android-PickerView's TimePickerView: year, month and day wheels (the first three
// WheelViews of the custom layout; any further wheels, for the time of day, are hidden) kept
// within the builder's date range; returnData() reports the chosen date.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private final View layout;
    private WheelView year;
    private WheelView month;
    private WheelView day;
    private final Calendar start;
    private final Calendar end;
    private final Calendar chosen = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : yearStart(1900);
        end = options.endDate != null ? options.endDate : yearStart(2100);
        if (options.date != null) {
            chosen.setTimeInMillis(options.date.getTimeInMillis());
        }
        if (options.layoutRes != 0) {
            layout = LayoutInflater.from(options.context).inflate(options.layoutRes, contentContainer, false);
            List<WheelView> wheels = new ArrayList<>();
            collectWheels(layout, wheels);
            // Wheels are taken by their order in the view tree, the first three as year, month and
            // day; the library finds them by view id instead.
            for (int i = 0; i < wheels.size(); i++) {
                WheelView wheel = wheels.get(i);
                styleWheel(wheel);
                if (i == 0) year = wheel;
                else if (i == 1) month = wheel;
                else if (i == 2) day = wheel;
                else wheel.setVisibility(View.GONE);
            }
            if (options.customListener != null) {
                options.customListener.customLayout(layout);
            }
        } else {
            LinearLayout column = new LinearLayout(options.context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setBackgroundColor(options.bgColorWheel);
            column.addView(defaultHeader(v -> {
                returnData();
                dismiss();
            }));
            LinearLayout row = new LinearLayout(options.context);
            year = newWheel();
            month = newWheel();
            day = newWheel();
            for (WheelView wheel : new WheelView[]{year, month, day}) {
                row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
            column.addView(row);
            layout = column;
        }
        contentContainer.addView(layout);
        if (year != null) year.setOnItemSelectedListener(i -> readWheels());
        if (month != null) month.setOnItemSelectedListener(i -> readWheels());
        if (day != null) day.setOnItemSelectedListener(i -> readWheels());
        clamp();
        fillWheels();
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        return calendar;
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    private void clamp() {
        if (chosen.before(start)) chosen.setTimeInMillis(start.getTimeInMillis());
        if (chosen.after(end)) chosen.setTimeInMillis(end.getTimeInMillis());
    }

    private int firstYear() {
        return start.get(Calendar.YEAR);
    }

    private int firstMonth(int y) {
        return y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) : 0;
    }

    private int firstDay(int y, int m) {
        return y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH) ? start.get(Calendar.DAY_OF_MONTH) : 1;
    }

    private int lastMonth(int y) {
        return y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) : 11;
    }

    private int lastDay(int y, int m) {
        if (y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH)) {
            return end.get(Calendar.DAY_OF_MONTH);
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static List<String> numbers(int from, int to, String format) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.US, format, i));
        }
        return list;
    }

    /** Puts the lists that the range allows into the wheels and selects the chosen date. */
    private void fillWheels() {
        int y = chosen.get(Calendar.YEAR);
        int m = chosen.get(Calendar.MONTH);
        int d = chosen.get(Calendar.DAY_OF_MONTH);
        if (year != null) {
            year.setItems(numbers(firstYear(), end.get(Calendar.YEAR), "%d"));
            year.setCurrentItem(y - firstYear());
        }
        if (month != null) {
            month.setItems(numbers(firstMonth(y) + 1, lastMonth(y) + 1, "%02d"));
            month.setCurrentItem(m - firstMonth(y));
        }
        if (day != null) {
            day.setItems(numbers(firstDay(y, m), lastDay(y, m), "%02d"));
            day.setCurrentItem(d - firstDay(y, m));
        }
    }

    private void readWheels() {
        int y = year != null ? firstYear() + year.getCurrentItem() : chosen.get(Calendar.YEAR);
        int m = month != null ? firstMonth(y) + month.getCurrentItem() : chosen.get(Calendar.MONTH);
        m = Math.min(Math.max(m, firstMonth(y)), lastMonth(y));
        int d = day != null ? firstDay(y, m) + day.getCurrentItem() : chosen.get(Calendar.DAY_OF_MONTH);
        d = Math.min(Math.max(d, firstDay(y, m)), lastDay(y, m));
        chosen.set(y, m, d);
        clamp();
        fillWheels();
    }

    /** Reports the chosen date to the builder's listener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            // The whole layout is passed as the view here, where the library passes the view that
            // was clicked to submit.
            mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), layout);
        }
    }
}
