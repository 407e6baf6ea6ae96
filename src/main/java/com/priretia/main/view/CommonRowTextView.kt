/*
 * A LinearLayout that inflates a key/value pair of TextViews and fills them from XML attributes.
 * The init block reads both texts from the CommonRowTextView styleable and one shared text size
 * from the CommonButtonView styleable, then applies them. The setters and getters let callers
 * change the texts or style the views afterwards.
 */
package com.priretia.main.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.priretia.main.R

class CommonRowTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle:Int = 0):
        LinearLayout(context, attrs, defStyle) {
    private var keyText: TextView? = null
    private var valueText: TextView? = null
    init {
        val view  = LayoutInflater.from(context).inflate(R.layout.common_row_text_view,this)
        keyText = view.findViewById(R.id.row_text_key)
        valueText = view.findViewById(R.id.row_text_value)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonRowTextView)
        // Both strings are read before typedArray.recycle(), because a TypedArray must not be read
        // after it is recycled.
        val keyTextString = typedArray.getString(R.styleable.CommonRowTextView_commonRowKeyText)
        val valueTextString=typedArray.getString(R.styleable.CommonRowTextView_commonRowValueText)
        val sizeArray = context.obtainStyledAttributes(attrs, R.styleable.CommonButtonView)
        // getDimension returns pixels, so the 14sp fallback is converted to pixels as well; at a
        // scaled density of 2 it becomes 28px.
        val textSize = sizeArray.getDimension(R.styleable.CommonButtonView_commonButtonTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics))
        sizeArray.recycle()

        typedArray.recycle()
        keyText?.text = keyTextString
        valueText?.text = valueTextString
        // The size is set in PX units because it is already in pixels; passing SP here would scale
        // it a second time.
        keyText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        valueText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
    public fun setKeyText(key:String){
        keyText?.text = key
    }
    public fun setValueText(value:String){
        valueText?.text = value
    }
    public fun getKeyView():TextView?{
        return keyText
    }
    public fun getValueView():TextView?{
        return valueText
    }
}
