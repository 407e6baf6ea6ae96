/*
 * Callback that reports the selected security fund model as an Int.
 */
package com.priretia.main.fragment

/**
 * 安全基金模式点击选中事件
 */
interface OnSecurityFundModelListener {
    fun onSecurityFundSelect(model: Int)
}
