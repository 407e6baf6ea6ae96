/*
 * Moves a ProgressBar linearly from one value to another over the animation's interpolated time.
 * For example, from 20 to 80 at 0.5 gives 50.
 */
package com.pp.otc.view

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressBarAnimation(val progressBar: ProgressBar, val from: Float, val to: Float) :
    Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        super.applyTransformation(interpolatedTime, t)
        //根据起点 终点 和时间差计算出当前时间应该到达的位置的值，实现了效果
        val value = from + (to - from) * interpolatedTime
        // toInt truncates, so 49.9 becomes 49.
        progressBar.progress = value.toInt()
    }
}
