package com.priretia.main.fragment

/**
 * Called with the picked start and end dates, passed as strings.
 */
interface OnChooseBothDateListener {
    /**
     * 选择日期后的点击事件
     * @param startDate
     * @param endDate
     */
    fun onChooseDateClick(startDate: String, endDate: String)
}
