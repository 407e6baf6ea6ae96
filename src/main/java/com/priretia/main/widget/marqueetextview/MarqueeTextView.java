/*
 * Shows notice titles as a vertical ticker: a ViewFlipper from an inflated layout slides one
 * single-line row in from the bottom at a time. Colors and text size come from MarqueeView
 * attributes when present. Callers first pass the list and click listener to
 * setTextArraysAndClickListener, which rebuilds one row per notice. A tap on a row sends that
 * row's notice to the listener. releaseResources stops flipping and drops the view references,
 * after which later list updates add nothing.
 */
package com.priretia.main.widget.marqueetextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.StringUtils;
import com.priretia.main.R;
import com.priretia.main.widget.depthmap.ResourceUtil;
import com.priretia.mvvmhabit.entity.NoticeEntity;

import java.util.List;

/**
 * 无滚动条的跑马灯TextView
 */
public class MarqueeTextView extends LinearLayout {

    /**
     * Kept so views built after construction, such as the rows, use the same context.
     */
    private Context mContext;

    //背景颜色
    private int marqueeBg;
    //文本大小
    private float marqueeTextSize;
    //文本颜色
    private int marqueeTextColor;

    private View marqueeTextView;
    /**
     * Set to null by releaseResources; initMarqueeTextView tries to look it up again from
     * marqueeTextView when it is null.
     */
    private ViewFlipper viewFlipper;

    /**
     * Held for getList; the rows themselves read the list passed to initMarqueeTextView.
     */
    private List<NoticeEntity> noticeInfoList;
    private MarqueeTextViewClickListener<NoticeEntity> marqueeTextViewClickListener;

    public MarqueeTextView(Context context) {
        super(context);
        mContext = context;
        initBasicView();
    }

    public MarqueeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.MarqueeView);
        marqueeBg = a.getColor(R.styleable.MarqueeView_marquee_background, ContextCompat.getColor(mContext, R.color._1D2027));
        // getDimension returns pixels, which is why the rows set their text size in
        // COMPLEX_UNIT_PX.
        marqueeTextSize = a.getDimension(R.styleable.MarqueeView_marquee_text_size, ResourceUtil.getDimension(mContext, R.dimen.depth_text_size));
        marqueeTextColor = a.getColor(R.styleable.MarqueeView_marquee_text_color, ContextCompat.getColor(mContext, R.color.text_black_s));
        a.recycle();
        // Runs after the attributes are read, because initBasicView paints the flipper with
        // marqueeBg.
        initBasicView();
    }

    public void setTextArraysAndClickListener(List<NoticeEntity> noticeInfoList, MarqueeTextViewClickListener<NoticeEntity> marqueeTextViewClickListener) {
        this.noticeInfoList = noticeInfoList;
        this.marqueeTextViewClickListener = marqueeTextViewClickListener;
        initMarqueeTextView(noticeInfoList);
    }

    public void initBasicView() {
        marqueeTextView = LayoutInflater.from(mContext).inflate(R.layout.marquee_textview_layout, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(marqueeTextView, params);
        viewFlipper = marqueeTextView.findViewById(R.id.viewFlipper);
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_top));
        viewFlipper.setBackgroundColor(marqueeBg);

        // Flipping starts before any rows exist; rows added later by initMarqueeTextView join the
        // rotation.
        viewFlipper.startFlipping();
    }


    public List<NoticeEntity> getList() {
        return noticeInfoList;
    }

    public void initMarqueeTextView(List<NoticeEntity> noticeInfoList) {


        // An empty list leaves the rows already shown in place rather than clearing them.
        if (noticeInfoList.size() == 0) {
            return;
        }

        if (viewFlipper != null) {
            // Old rows are removed so that repeated calls replace the notices instead of appending
            // to them.
            viewFlipper.removeAllViews();
        } else {
            if (marqueeTextView != null) {
                viewFlipper = marqueeTextView.findViewById(R.id.viewFlipper);
            }
        }

        if (viewFlipper == null) {
            // Reached after releaseResources, when both references are null, so no rows are built.
            return;
        }

        for (int i = 0; i < noticeInfoList.size(); i++){
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setGravity(Gravity.LEFT);

            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            TextView textView = new TextView(mContext);

            if (!StringUtils.isEmpty(noticeInfoList.get(i).getTitle())){
                textView.setText(noticeInfoList.get(i).getTitle());
            }
            textView.setTextColor(marqueeTextColor);
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, marqueeTextSize);
            textView.setLines(1);
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.sans_b));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // The loop index is copied into an effectively final local so the click callback can
            // capture it; row 2 always reports list entry 2.
            int finalI = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The notice is fetched from the list by index when the row is tapped, so it
                    // reflects that list's contents at click time.
                    marqueeTextViewClickListener.onClick(textView, noticeInfoList.get(finalI));
                }
            });

            LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            linearLayout.addView(textView, layoutParams);

            if (viewFlipper != null){
                viewFlipper.addView(linearLayout, params);
            }
        }
    }

    /**
     * Stops the flip timer and removes rows before nulling the references; a later
     * initMarqueeTextView then returns without rebuilding.
     */
    public void releaseResources(){
        if (marqueeTextView != null) {
            if (viewFlipper != null) {
                viewFlipper.stopFlipping();
                viewFlipper.removeAllViews();
                viewFlipper = null;
            }
            marqueeTextView = null;
        }
    }

}
