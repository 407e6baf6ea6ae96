/*
 * Filter callback taking an optional record type and optional start and end times.
 */
package com.priretia.main.fragment

/**
 * 记录过滤回调接口
 */
interface OnRecordFilterListener {
    fun onFilter(recordType: Int?, startTime: Long?, endTime: Long?)
}
