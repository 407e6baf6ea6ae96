/*
 * Holds a title-value row with line-limit, tag and tip defaults.
 */
package com.priretia.main.activity

data class TradeRecordItemData (
    var title: String?,
    var value: String?,
    var maxLine: Int?=1,
    var tag: Int? = -1,
    var showTip: Boolean? = false
)
