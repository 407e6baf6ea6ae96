// Stand-in for Android-PickerView's OptionsPickerView: one wheel of options with cancel and
// submit; submit reports the chosen position to the builder's listener.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        LinearLayout column = new LinearLayout(options.context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(options.bgColorWheel);
        wheel = newWheel();
        column.addView(defaultHeader(v -> {
            if (mPickerOptions.optionsSelectListener != null) {
                // With one wheel in this stub, the second and third positions are always 0; the
                // library's picker reports its linked wheels there.
                mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, v);
            }
            dismiss();
        }));
        column.addView(wheel, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        contentContainer.addView(column);
    }

    public void setPicker(List<T> options) {
        List<String> texts = new ArrayList<>();
        if (options != null) {
            for (T option : options) {
                texts.add(String.valueOf(option));
            }
        }
        wheel.setItems(texts);
        wheel.setCurrentItem(mPickerOptions.option1);
    }
}
