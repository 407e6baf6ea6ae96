package com.priretia.main.fragment

/**
 * Called with the single date the user picked, passed as a string.
 */
interface OnChooseDateListener {
    /**
     * 选择日期后的点击事件
     * @param date
     */
    fun onChooseDateClick(date: String)
}
