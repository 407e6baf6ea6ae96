package com.priretia.main.adapter.units

import android.content.Context
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.goldze.mvvmhabit.utils.DisplayUtils

/** Rounds all four corners of a loaded picture by [dp] density-independent pixels. */
class GlideRoundTransform(context: Context?, dp: Int) :
    RoundedCornersTransformation(DisplayUtils.dip2px(context, dp.toFloat()), 0)
