/*
 * Builds and shows single-level option pickers with the pickerview library, placed over the
 * activity's content view. A caller gets the shared instance, passes a list, a title and a
 * CustomListener, and receives the chosen index. The first overload picks its colors from the
 * saved THEME_TYPE. The second uses fixed light colors and preselects an index.
 */
package com.priretia.mvvmhabit.utils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.priretia.mvvmhabit.R;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class PickerUtil<T> {


    /**
     * Lazily created, raw-typed singleton, so T is unchecked at call sites and any list type is
     * accepted.
     */
    private static PickerUtil pickerUtil;

    /**
     * Checks and creates the instance under a lock on the class, so concurrent first calls yield
     * one instance. Every call takes the lock.
     */
    public static PickerUtil getInstance() {
        synchronized (PickerUtil.class) {
            if (pickerUtil == null) {
                pickerUtil = new PickerUtil();

            }
        }
        return pickerUtil;
    }

    public void initOprationPopup(Activity activity, List<T> strList, String title, CustomListener customListener) {

        // A stored THEME_TYPE of 0 switches to light colors (white background, darker text). Any
        // other value keeps the dark-layer defaults set just below.
        int type = SPUtils.getInstance().getInt("THEME_TYPE");
        int bg_color = R.color.main_dark_layer;
        int textColor = R.color.white;
        int textColor888 = R.color._666666;
        if (type == 0) {
            bg_color = R.color.white;
            textColor = R.color._333333;
            textColor888 = R.color._999999;
        }

        // Forwards only options1, because a single list gives one level. For example, choosing the
        // third item delivers 2.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            customListener.setSelected(options1);
        })
                .setCancelText(activity.getResources().getString(R.string.cancel_text))
                .setSubmitText(activity.getResources().getString(R.string.confirm_text))
                .setContentTextSize(16)//设置滚轮文字大小
                .setTitleSize(16)//设置标题文字大小
                .setSubCalSize(14)//设置确定和取消文字大小
                .setTitleText(title)   //标题
                .setOutSideCancelable(true)
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTitleColor(ContextCompat.getColor(activity, textColor))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.text_yellow))
                .setCancelColor(ContextCompat.getColor(activity, textColor))
                .setTitleBgColor(ContextCompat.getColor(activity, bg_color))
                .setBgColor(ContextCompat.getColor(activity, bg_color))
                .setTextColorOut(ContextCompat.getColor(activity, textColor888))
                .setTextColorCenter(ContextCompat.getColor(activity, textColor))
                .setDividerColor(ContextCompat.getColor(activity, R.color.transprent))
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label
                .build();
        // The list is set after build and before show. Positions in this list are the indices the
        // listener receives.
        pvOptions.setPicker(strList);
        pvOptions.show();
    }


    /**
     * Fixed-color variant that ignores THEME_TYPE and passes lastTiemSelecte to setSelectOptions
     * as the index selected on open.
     */
    public void initOprationPopup(Activity activity, List<T> strList, String title, int lastTiemSelecte, CustomListener customListener) {

            OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            customListener.setSelected(options1);
        })
                .setCancelText(activity.getResources().getString(R.string.cancel_text))
                .setSubmitText(activity.getResources().getString(R.string.confirm_text))
                .setContentTextSize(16)//设置滚轮文字大小
                .setTitleSize(16)//设置标题文字大小
                .setSubCalSize(14)//设置确定和取消文字大小
                .setTitleText(title)   //标题

                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .setSelectOptions(lastTiemSelecte)
                .setOutSideCancelable(true)
                .setTitleColor(ContextCompat.getColor(activity, R.color.mainColor))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.mainColor))
                .setCancelColor(ContextCompat.getColor(activity, R.color.mainColor))
                .setTitleBgColor(ContextCompat.getColor(activity, R.color.white))
                .setBgColor(ContextCompat.getColor(activity, R.color.white))
                .setTextColorOut(ContextCompat.getColor(activity, R.color._999999))
                .setTextColorCenter(ContextCompat.getColor(activity, R.color._333333))
                .setDividerColor(ContextCompat.getColor(activity, R.color._E5E5E5))
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label
                .build();
        pvOptions.setPicker(strList);//条件选择器
        pvOptions.show();
    }

    /**
     * Receives the zero-based position of the chosen item in the list given to initOprationPopup.
     */
    public interface CustomListener {
        void setSelected(int optionsPosition);
    }

}
