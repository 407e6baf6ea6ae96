// Stand-in for RangeSeekBar's OnRangeChangedListener (with the onClicked callback the app's version adds).
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onClicked(RangeSeekBar view, float leftValue);
}
