/*
 * Progress bar layout that moves a separate thumb view by its left margin each time setProgress is
 * called. The margin is clamped so the thumb stays inside the bar near both ends.
 */
package com.priretia.mvvmhabit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.mvvmhabit.databinding.ProgressLinearThumbBinding

class LinearThumbProgress: ConstraintLayout {
    var binding: ProgressLinearThumbBinding

    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet) {
        binding = ProgressLinearThumbBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setProgress(progress: Int) {
        binding.progress.progress = progress
        setThumbOffset()
    }

    // 修正进度条进度变化，thumb的微调
    private fun setThumbOffset() {
        // Example with width 400, max 100 and w 30: progress 5 gives 20 px, under w, so the margin
        // is 0. Progress 95 gives 380, leaving 20, so the margin is 370. Progress 50 gives a
        // margin of 200. Before layout the width is 0, so the margin is 0.
        val progress = binding.progress.progress
        val max = binding.progress.max
        val viewW = binding.progress.width
        val curViewW = progress.toDouble() / max.toDouble() * viewW.toDouble()
        val params = binding.thumb.layoutParams as ViewGroup.MarginLayoutParams
        val w = AdaptScreenUtils.pt2Px(11f)
        if (curViewW < w) {
            params.setMargins(0, 0, 0, 0)
        } else if (viewW - curViewW < w) {
            params.setMargins(viewW - w, 0, 0, 0)
        } else {
            params.setMargins(curViewW.toInt(), 0, 0, 0)
        }
        binding.thumb.layoutParams = params
    }
}
