package com.priretia.mvvmhabit.utils

/**
 * Stroke states for a view: default, focused, or showing an error.
 */
enum class ViewStrokeStatus {
    DEFAULT, FOCUS, ERROR
}
