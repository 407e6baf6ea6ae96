/*
 * Single-method callback that returns the RecordEntityBean chosen by the user.
 */
package com.priretia.main.fragment

import com.priretia.mvvmhabit.entity.RecordEntityBean

interface OnChooseRecordListener {
    /**
     * 选择记录后的点击事件
     * @param item
      */
    fun onChooseRecordClick(item: RecordEntityBean)
}
