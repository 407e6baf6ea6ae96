package com.priretia.mvvmhabit.entity

import androidx.annotation.DrawableRes

/**
 * What an empty list shows (layout_empty_view): its picture and its tip text.
 */
data class EmptyDataBindingModel(
    @DrawableRes val imageResource: Int,
    val tips: String?
)
