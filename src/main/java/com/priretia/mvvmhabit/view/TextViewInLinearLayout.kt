/*
 * Lays out a list of strings as clickable tag TextViews that wrap onto new rows, built from nested
 * LinearLayouts. addChildView measures each tag's text with a Paint matching the TextView's size
 * and font and adds the tag's horizontal margins and padding. It places the tag in the current
 * horizontal row while currentWidth still leaves more room than the tag needs; otherwise it closes
 * that row and starts another. Rows stack in this vertical layout, and a tap on any tag passes its
 * text to listener. addChildView reads measuredWidth, so it must run after this view has been
 * measured, or every row will hold only one tag.
 */
package com.priretia.mvvmhabit.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.mvvmhabit.R

class TextViewInLinearLayout : LinearLayout {

    /**
     * Width already used in the row being filled; it is reset at the start of each addChildView
     * call.
     */
    var currentWidth : Float = 0F;
    /**
     * Called with a tapped tag's text; while null, taps do nothing.
     */
    public var listener : OnItemChooseListener? = null

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        orientation = VERTICAL
    }
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) :
            super(context, attributeSet, defStyleAttr) {
        orientation = VERTICAL
    }

    /**
     * Appends to existing children and never removes rows from an earlier call, so calling it
     * twice adds a second set of rows. An empty list adds nothing.
     */
    public fun addChildView(list : ArrayList<String>) {

        currentWidth = 0F;

        val width = this.measuredWidth;
        // Width a row may use, e.g. 360 px measured minus 10 px padding each side gives 340.
        val measuredWidth = width - this.paddingStart - this.paddingEnd

        var linearLayout : LinearLayout? = null

        for (item in list) {

            // True only for the first item; every later row is created in the else branch.
            if (linearLayout == null) {
                linearLayout = initLinearLayout()
            }

            val childView = initTextView(item)

            // A fresh Paint with the TextView's text size and typeface measures the string as it
            // will be drawn, before the TextView itself has been measured.
            val paint = Paint()
            paint.textSize = childView.textSize
            paint.typeface = childView.typeface

            // A tag needs its text width plus its start and end margins and padding: text
            // measuring 80 px with 10 px margins and 8 px padding on each side needs 116 px.
            val stringWidth = paint.measureText(item) +
                    (if (childView.layoutParams is MarginLayoutParams) (childView.layoutParams as MarginLayoutParams).marginStart else 0) +
                            (if (childView.layoutParams is MarginLayoutParams) (childView.layoutParams as MarginLayoutParams).marginEnd else 0) +
                                    childView.paddingStart + childView.paddingEnd;

            Log.d("myMessage", "currentWidth: $currentWidth, childView: $stringWidth, measuredWidth: $measuredWidth");

            // The comparison is strict: with 340 px usable and 240 px already used, a 100 px tag
            // does not fit (100 > 100 is false) and starts a new row, while a 99 px tag would fit.
            if (measuredWidth - currentWidth > stringWidth) {
                // 可以添加

                currentWidth += stringWidth;
                linearLayout?.addView(childView)

            } else {
                // 再创建一个linearLayout

                if (linearLayout != null && linearLayout.childCount > 0) {
                    this.addView(linearLayout)
                }
                linearLayout = initLinearLayout()
                Log.d("myMessage", "addLinearLayout: $linearLayout");

                linearLayout.addView(childView)
                // The new row starts out holding only this tag's width.
                currentWidth = stringWidth

            }

        }

        // Adds the last row, which the loop never adds itself; linearLayout is null only for an
        // empty list.
        if (linearLayout != null) {
            this.addView(linearLayout)
        }

    }

    /**
     * Each tag uses sans_b at 13 pt converted to pixels, with 5 pt margins on every side;
     * addChildView counts the start and end margins in its width.
     */
    private fun initTextView(txt : String) : TextView {

        val child = TextView(context);
        child.text = txt
        child.setBackground(ContextCompat.getDrawable(context, R.drawable.search_market_bg))
        child.setTextColor(ContextCompat.getColor(context, R.color.main_txt))
        child.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(13F).toFloat())
        child.typeface = ResourcesCompat.getFont(context, R.font.sans_b)
        val childLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        childLayoutParams.setMargins(AdaptScreenUtils.pt2Px(5F), AdaptScreenUtils.pt2Px(5F), AdaptScreenUtils.pt2Px(5F), AdaptScreenUtils.pt2Px(5F))
        child.layoutParams = childLayoutParams

        // The lambda captures txt, so each tag reports its own string. It reads listener at tap
        // time, so a listener set after the tags are built still receives the taps.
        child.setOnClickListener {
            this.listener?.onItemChoose(txt)
        }

        return child
    }

    private fun initLinearLayout() : LinearLayout {
        val linearLayout = LinearLayout(context)
        // MATCH_PARENT makes each row as wide as this layout, and HORIZONTAL places its tags side
        // by side.
        linearLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        linearLayout.orientation = HORIZONTAL
        return linearLayout
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
