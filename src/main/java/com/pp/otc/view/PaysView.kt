/*
 * Builds a horizontal row of payment channel labels in code. For each PayChannel, addChildView
 * makes a small horizontal group holding an optional colored bar and an optional name. Text size
 * and font come from the PaysView styled attributes, which are read once in init and reused by
 * every text view. addChildView only appends, so calling it again with the same list adds the
 * entries a second time.
 */
package com.pp.otc.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.mvvmhabit.entity.PayChannel
import com.priretia.mvvmhabit.utils.colorHexFormat
import com.pp.otc.R

class PaysView(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {
    private var fontSize: Float? = null
    private var fontType: Int? = null
    init {
        val at: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.PaysView);
        // Defaults to 12. The value is in pt, converted to pixels for each text view.
        fontSize = at.getFloat(R.styleable.PaysView_font_size,12f)
        // A font_type of 1 selects the bold font in initTextView. Any other value gives the medium
        // one.
        fontType = at.getInt(R.styleable.PaysView_font_type,0)
        at.recycle()
        orientation = HORIZONTAL
    }

    fun addChildView(list: ArrayList<PayChannel>) {
        list.forEach {
            val linearLayout = initLinearLayout()
            it.payColor?.let {
                color ->
                linearLayout.addView(initView(color))
            }
            it.payTypeName?.let{
                paymentName ->
                linearLayout.addView(initTextView(paymentName))
            }
            addView(linearLayout)
        }
    }

    private fun initLinearLayout(): LinearLayoutCompat {
        val linearLayoutCompat = LinearLayoutCompat(context)
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayoutCompat.gravity = Gravity.CENTER_VERTICAL
        // Each group sits 17pt after the previous item, and the first one is inset 17pt from the
        // row's start.
        layoutParams.setMargins(AdaptScreenUtils.pt2Px(17f), 0, 0, 0)
        linearLayoutCompat.layoutParams = layoutParams
        linearLayoutCompat.orientation = HORIZONTAL
        return linearLayoutCompat
    }

    private fun initTextView(txt:String):TextView{
        val textView = TextView(context)
        textView.text = txt
        textView.setTextColor(ContextCompat.getColor(context,R.color.main_txt))
        // The pt size is converted to px and applied as COMPLEX_UNIT_PX, so the system does not
        // scale it again as sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,AdaptScreenUtils.pt2Px(fontSize?:12.0f).toFloat())
        textView.typeface = ResourcesCompat.getFont(context,if (fontType == 1) R.font.sans_b else R.font.sans_m)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(AdaptScreenUtils.pt2Px(4f), 0, 0, 0)
        textView.layoutParams = layoutParams
        return textView
    }

    private fun initView(s:String):View{
        val v = View(context)
        // A 2pt by 11pt bar pushed down 2pt. The margins set after assignment still apply because
        // the same params object is changed.
        val layoutParams = LinearLayout.LayoutParams(AdaptScreenUtils.pt2Px(2f), AdaptScreenUtils.pt2Px(11f))
        v.layoutParams = layoutParams
        layoutParams.setMargins(0, AdaptScreenUtils.pt2Px(2f), 0, 0)
        // parseColor throws IllegalArgumentException when the formatted string is not a valid
        // color, which stops addChildView partway.
        val color = Color.parseColor(colorHexFormat(s))
        v.setBackgroundColor(color)
        return v
    }
}
