/*
 * Builds a PIN-style input: a hidden EditText with zero-size text receives the typing, while a row
 * of equal-width TextView cells laid over it shows each character or an asterisk. initStyle must
 * run first, because it creates the EditText and the cells; until then editText and textViews are
 * null, so setShowPwd, setInputType, clearText and setFocus would fail. Every text change redraws
 * the cells through initDatas. It then calls the finish listener once the length reaches
 * pwdlength, and calls the change listener after every change.
 */
package com.priretia.mvvmhabit.game.skin;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.priretia.mvvmhabit.R;

public class PayPwdEditText extends RelativeLayout {

    public EditText editText;
    /**
     * Maximum and target length; initStyle overwrites it with pwdNum, which also sets the number
     * of cells.
     */
    private int pwdlength = 6;
    //input类型是否是纯数字模式（若是，tv展示真实输入值）
    private boolean isSimpleNumberMode = false;
    private TextView[] textViews;
    private LinearLayout linearLayout;
    private OnTextFinishListener onTextFinishListener;
    private OnTextChangeListener onTextChangeListener;
    private Context context;

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void initStyle(int bgResId, int pwdNum, float strokeWidth,
                          int strokeColor, int textColorResId, int textSize, int... inputType) {

        pwdlength = pwdNum;

        // Any inputType argument, whatever its value, makes the cells show the real characters
        // instead of asterisks.
        if (inputType != null && inputType.length > 0) isSimpleNumberMode = true;
        initEdit(bgResId, inputType);
        //初始化内容展示区域行式布局
        initShowInput(bgResId, pwdNum, strokeWidth, strokeColor, textColorResId, textSize, inputType);
    }

    private void initEdit(int bgResId, int... inputType) {

        editText = new EditText(context);
        //不显示edittext的背景
        editText.setBackground(null);
        //不显示光标
        editText.setCursorVisible(false);
        //无字纯透明edittext
        editText.setTextSize(0);

        // Only the first inputType is used; without one the field accepts visible-password text.
        if (inputType != null && inputType.length > 0) editText.setInputType(inputType[0]);
        else editText.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        // Caps the text at pwdlength characters, so afterTextChanged never sees a longer string.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdlength)});
        editText.addTextChangedListener(new TextWatcher() {//内容监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Editable text = editText.getText();
                // Moves the cursor to the end before each edit, so typing always appends and
                // deleting removes the last character.
                Selection.setSelection(text, text.length());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                initDatas(s);
                // Fires once the last cell is filled, for example on the sixth character when
                // pwdNum is 6; the reported value is trimmed.
                if (s.length() == pwdlength) {
                    if (onTextFinishListener != null) onTextFinishListener.onFinish(s.toString().trim());
                }
                if (onTextChangeListener != null) onTextChangeListener.onTextChanged(s.toString());
            }
        });

        // The EditText fills the whole view, and the cell row added later in initShowInput is
        // drawn on top of it.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        addView(editText, lp);
    }

    public void initShowInput(int bgResId, int pwdNum, float strokeWidth,
                              int strokeColor, int textColorResId, int textSize, int... inputType) {//内容展示区域行式布局

        linearLayout = new LinearLayout(context);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        addView(linearLayout);

        textViews = new TextView[pwdNum];

        // Width 0 with weight 1 splits the row evenly between the cells, each with 5pt side
        // margins converted by AdaptScreenUtils.
        LinearLayout.LayoutParams lpp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        lpp.weight = 1;
        lpp.setMargins(AdaptScreenUtils.pt2Px(5), 0, AdaptScreenUtils.pt2Px(5), 0);
        lpp.gravity = Gravity.CENTER;
        Typeface typeface;
        typeface = ResourcesCompat.getFont(context, R.font.sans_b);
        for (int i = 0; i < textViews.length; i++) {
            final TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textViews[i] = textView;
            textView.setTypeface(typeface);
            // textSize is taken in raw pixels, not sp.
            textViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textViews[i].setTextColor(context.getResources().getColor(textColorResId));
            if (inputType != null && inputType.length > 0) {
                textViews[i].setInputType(inputType[0]);
            } else textViews[i].setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

            textViews[i].setBackground(ContextCompat.getDrawable(context,bgResId));

            linearLayout.addView(textView, lpp);

        }


    }

    public void setLayoutBg(int bgResId) {

        // Does nothing if called before initStyle has built the row.
        if (linearLayout == null) return;

        linearLayout.setBackgroundResource(bgResId);

    }

    /**
     * true masks the cells with the password transformation; false uses
     * HideReturnsTransformationMethod, which leaves the characters visible.
     */
    public void setShowPwd(boolean bool) {

        for (int i = 0, len = textViews.length; i < len; i++) {
            if (bool) textViews[i].setTransformationMethod(PasswordTransformationMethod.getInstance());
            else textViews[i].setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    /**
     * Changes only the display cells, not the EditText that actually receives input.
     */
    public void setInputType(int inputType) {
        for (int i = 0, len = textViews.length; i < len; i++) {
            textViews[i].setInputType(inputType);
        }
    }

    public void clearText() {
        // Clearing the EditText also runs afterTextChanged, which empties the cells and passes an
        // empty string to the change listener; the loop below then blanks the cells again.
        editText.setText("");
        for (int i = 0; i < pwdlength; i++) {
            textViews[i].setText("");
        }
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }


    /**
     * Each cell whose index is below the text length shows its character in simple number mode, or
     * passStar otherwise, and the remaining cells are emptied. For example, with pwdlength 6 and
     * text "12", cells 0 and 1 show "1" and "2" (or "*" and "*"), and cells 2 to 5 go blank.
     */
    public void initDatas(Editable s) {

        if (s.length() > 0) {

            int strlen = s.length();

            for (int j = 0; j < pwdlength; j++) {
                if (j < strlen) {
                    String mm = "";
                    for (int i = 0; i < strlen; i++) {
                        char c = s.charAt(i);
                        mm = String.valueOf(c);

                        textViews[i].setText(isSimpleNumberMode?mm:passStar);
                    }
                } else textViews[j].setText("");
            }

        } else {
            // Empty text blanks every cell.
            for (int i = 0; i < pwdlength; i++) {
                textViews[i].setText("");
            }
        }

    }
    private static final String passStar = "*";

    /**
     * Returns an empty string before initStyle has created the EditText.
     */
    public String getPwdText() {

        if (editText != null)
            return editText.getText().toString().trim();
        else return "";

    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 3 dp at density 1.5 gives 4.5,
     * then 5.0, so 5.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Focuses the hidden EditText and asks for the soft keyboard, so keystrokes reach it even
     * though the cells cover it.
     */
    public void setFocus() {
        editText.requestFocus();
        editText.setFocusable(true);
        showKeyBord(editText);
    }

    public void showKeyBord(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is explicitly hidden.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }


    /**
     * Receives the trimmed text once its length equals the configured cell count.
     */
    public interface OnTextFinishListener {

        void onFinish(String textString);

    }

    /**
     * Receives the untrimmed text after every change, including clears.
     */
    public interface OnTextChangeListener {

        void onTextChanged(String textString);

    }
}
