/*
 * Draws a three-marker KYC progress indicator, with two connecting lines and labels, from the
 * step_view_layout resource. setStep always calls initState first to return the markers, lines and
 * labels to the unselected colours, and then enables everything up to the given step. The first
 * marker (tips) and its label (tipsText) are looked up but never recoloured, so they keep their
 * layout styling.
 */
package com.priretia.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.priretia.main.R

/**
 * The shorter constructors pass null attrs and style 0 to this one, so the init block runs for
 * every construction path.
 */
class KycStepView(context: Context, attrs : AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {
    private var maxStep: Int = 2
    private var tips: View? = null
    private var tips1: View? = null
    private var tips2: View? = null
    private var tipsText: TextView? = null
    private var tipsText1: TextView? = null
    private var tipsText2: TextView? = null
    private var tipsLine: View? = null
    private var tipsLine1: View? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The fields are nullable, so if the layout lacks one of these ids, later updates to that view
     * do nothing because of the ?. calls.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.step_view_layout, this)
        tips = findViewById(R.id.tips)
        tips1 = findViewById(R.id.tips_1)
        tips2 = findViewById(R.id.tips_2)
        tipsLine = findViewById(R.id.step_line)
        tipsLine1 = findViewById(R.id.step_line_1)
        tipsText = findViewById(R.id.start_text_tips)
        tipsText1 = findViewById(R.id.start_text_tips_1)
        tipsText2 = findViewById(R.id.end_text_tips)
    }

    fun setMaxStep(maxStep: Int) {
    }

    /**
     * Index 1 enables tips1, the first line and tipsText1. Index 2 enables both markers and both
     * lines but recolours only tipsText2, so tipsText1 stays sub_txt. Any other index, such as 0,
     * leaves only the reset state.
     */
    fun setStep(index: Int) {
        // The reset comes first so that going from step 2 to step 1 clears the second marker and
        // line instead of leaving them enabled.
        initState()
        when(index) {
            1 -> {
                tips1?.setBackgroundResource(R.drawable.shape_round_enable_bg)
                tipsLine?.setBackgroundColor(ContextCompat.getColor(context, R.color.mainColor))
                tipsText1?.setTextColor(ContextCompat.getColor(context, R.color.main_txt))
            }
            2 -> {
                tips1?.setBackgroundResource(R.drawable.shape_round_enable_bg)
                tips2?.setBackgroundResource(R.drawable.shape_round_enable_bg)
                tipsLine?.setBackgroundColor(ContextCompat.getColor(context, R.color.mainColor))
                tipsLine1?.setBackgroundColor(ContextCompat.getColor(context, R.color.mainColor))
                tipsText2?.setTextColor(ContextCompat.getColor(context, R.color.main_txt))
            }
            else -> {

            }
        }
    }

    /**
     * Covers every view that setStep can change, restoring each one to the unselected drawable or
     * colour.
     */
    fun initState() {
        tips1?.setBackgroundResource(R.drawable.shape_round_un_enable_bg)
        tips2?.setBackgroundResource(R.drawable.shape_round_un_enable_bg)
        tipsText1?.setTextColor(ContextCompat.getColor(context, R.color.sub_txt))
        tipsText2?.setTextColor(ContextCompat.getColor(context, R.color.sub_txt))
        tipsLine?.setBackgroundColor(ContextCompat.getColor(context, R.color.common_button_unselect_bg))
        tipsLine1?.setBackgroundColor(ContextCompat.getColor(context, R.color.common_button_unselect_bg))
    }
}
