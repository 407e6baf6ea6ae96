/*
 * Edit field that shows its text in the sans_b font whenever it holds any characters and in sans_m
 * while it is empty, choosing once at construction and again on every text change.
 */
package com.priretia.mvvmhabit.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.core.content.res.ResourcesCompat

import com.priretia.mvvmhabit.R
import com.noober.background.view.BLEditText

class OnlyFontTypeEditText : BLEditText {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )


    /**
     * Declared before the init block so both fonts are already loaded when it runs, since Kotlin
     * runs property initializers and init blocks in source order.
     */
    private val typefaceM: Typeface? = ResourcesCompat.getFont(context, R.font.sans_m);
    private val typefaceB: Typeface? = ResourcesCompat.getFont(context, R.font.sans_b);

    init {
        // Picks the starting font from any text present at construction, such as text set from XML
        // attributes.
        this.typeface = if (text.isNullOrEmpty()) typefaceM else typefaceB
    }


    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // The font is swapped before the event goes to the superclass, so deleting the last
        // character reverts to typefaceM and typing the first one switches to typefaceB.
        this.typeface = if (text!!.isNotEmpty()) typefaceB else typefaceM;
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }


}
