/*
 * Builds a title bar from an inflated layout and fills its back icon, title, condition text and
 * cross area from the titleView XML attributes. init must run first, because it looks up the child
 * views that every attribute reader and public setter writes into. It also installs a default back
 * action that closes the hosting Activity. Callers can later replace the back or condition click
 * handlers and change the title, condition text and condition visibility at runtime.
 */
package com.priretia.main.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priretia.main.R;

/**
 * Title bar with a back button, a title, an optional condition text and an optional cross area.
 */
public class HeaderView extends LinearLayout {

    /**
     * Looked up once in init and reused by all setters; each stays valid for the life of the view.
     */
    private TextView tv_title, tv_condition;
    private ImageView iv_back;
    private RelativeLayout rl_cross;

    public HeaderView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Unlike the one-argument constructor, this applies the XML attributes, so the condition text
     * and cross area get the visibility chosen here rather than the layout's own.
     */
    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        setViewInfo(context, attrs);
        setViewImg(context, attrs);
        setCrossView(context, attrs);
        isShowCondition(context, attrs);
    }

    private void init(Context context) {
        // Inflated without a parent, so the match-parent width and wrap-content height set on the
        // next line are what this LinearLayout uses when adding it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_main_head_back, null);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(view);
        tv_title = findViewById(R.id.tv_title);
        iv_back = findViewById(R.id.iv_back);
        tv_condition = findViewById(R.id.tv_condition);
        rl_cross = findViewById(R.id.layout_cross);
        // Installed here, so every instance finishes its Activity on back unless setLeftBackBtn is
        // called again.
        backFinish(context);
    }

    public void backFinish(Context context) {
        setLeftBackBtn(v -> {
            // Uses the clicked view's context; if it is not an Activity (for example a wrapped
            // context), the back area is made unclickable instead of finishing anything.
            Context context1 = v.getContext();
            if (context1 instanceof Activity) {
                ((Activity) context1).finish();
            } else {
                v.setClickable(false);
            }
        });
    }

    /**
     * A view holds one click listener, so this replaces the default finish-on-back behaviour
     * installed by backFinish.
     */
    public void setLeftBackBtn(OnClickListener listener) {
        findViewById(R.id.layout_back).setOnClickListener(listener);
    }

    public void setConditionListener(OnClickListener listener) {
        tv_condition.setOnClickListener(listener);
    }

    private void setViewInfo(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.titleView);
        // A missing titleName gives null, which is passed straight to setTitle.
        String title = typedArray.getString(R.styleable.titleView_titleName);
        setTitle(title);
        typedArray.recycle();
    }

    private void setViewImg(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.titleView);
        // Falls back to icon_btn_back when no backImg attribute is given.
        int backImgId = a.getResourceId(R.styleable.titleView_backImg, R.drawable.icon_btn_back);
        setBackImg(backImgId);
        a.recycle();
    }

    private void isShowCondition(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.titleView);
        boolean isCondition = a.getBoolean(R.styleable.titleView_isCondition, false);
        // The condition text is read only when isCondition is true; otherwise the view is GONE and
        // takes no space.
        if (isCondition){
            String conditionText = a.getString(R.styleable.titleView_conditionText);
            tv_condition.setVisibility(VISIBLE);
            tv_condition.setText(conditionText);
        }else {
            tv_condition.setVisibility(GONE);
        }
        a.recycle();
    }

    private void setCrossView(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.titleView);
        // Defaults to false, so the cross area is hidden unless the attribute asks for it.
        boolean ss = a.getBoolean(R.styleable.titleView_crossVisibility, false);
        rl_cross.setVisibility(ss ? VISIBLE : GONE);
        a.recycle();
    }

    public void setBackImg(int backImgId) {
        iv_back.setImageResource(backImgId);
    }

    public void setTitle(String titleName) {
        tv_title.setText(titleName);
    }

    public String getTitle() {
        return tv_title.getText().toString();
    }

    public void setCondition(String condition) {
        tv_condition.setText(condition);
    }

    /**
     * INVISIBLE keeps the condition's space in the bar, unlike the GONE used when the attribute is
     * off.
     */
    public void invisibleCond() {
        tv_condition.setVisibility(INVISIBLE);
    }

    public void visibleCond() {
        tv_condition.setVisibility(VISIBLE);
    }

}
