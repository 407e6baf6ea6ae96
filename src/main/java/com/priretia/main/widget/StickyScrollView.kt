package com.priretia.main.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The scroll container of the coin pickers and the earn pages (searchGroup, scroll): a vertical
 * NestedScrollView that the screens show or hide as a whole.
 */
class StickyScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr)
