/*
 * Holds a sort channel and a sort type, both Normal by default.
 */
package com.priretia.main.data

import com.galvavex.common.ui.SortType
import com.priretia.main.markets.SortChannel

/**
 * desc   : 排序数据实体类
 */
data class SortInfoBean(
    var channel: SortChannel = SortChannel.Normal,
    var sortType: SortType = SortType.Normal
){
    /**
     * Returns true only when neither field is Normal. If either one is Normal, this counts as
     * unsorted.
     */
    fun isSort(): Boolean {
        return channel != SortChannel.Normal && sortType != SortType.Normal
    }
}
