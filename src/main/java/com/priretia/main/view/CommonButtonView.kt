/*
 * Wraps one Button from common_button_view inside a LinearLayout, so layouts can set its text and
 * text size through the CommonButtonView styleable attributes. Callers then change its text,
 * enabled state and click listener through the wrapper, or reach the Button directly.
 */
package com.priretia.main.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.priretia.main.R

class CommonButtonView : LinearLayout {
    /**
     * Set only in the three-argument constructor, which the other two constructors delegate to.
     */
    private var button: Button? = null

    fun setButtonText(text:String){
        button?.text = text
    }

    fun setBtnEnabled(enable:Boolean){
        button?.isEnabled = enable
    }

    fun getButtonView():Button?{
        return button
    }

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) :this(context,attrs,0)

    constructor(context: Context, attrs: AttributeSet?, defStyle:Int) : super(context, attrs, defStyle){
        val view: View = LayoutInflater.from(context).inflate(R.layout.common_button_view, this)
        button = view.findViewById(R.id.common_button_view)

        val typeArr = context.obtainStyledAttributes(attrs, R.styleable.CommonButtonView)
        val buttonText = typeArr.getString(R.styleable.CommonButtonView_commonButtonText)
        val buttonTextSize = typeArr.getDimension(R.styleable.CommonButtonView_commonButtonTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics))
        // The values are recycled once read, before they are applied to the button.
        typeArr.recycle()

        button?.text = buttonText
        button?.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize)
    }

    fun setOnBtnClickListener(l: OnClickListener) {
        button?.setOnClickListener(l)
    }
}
