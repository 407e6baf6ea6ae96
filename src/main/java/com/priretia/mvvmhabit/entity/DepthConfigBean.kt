/*
 * Pairs a list of depth entries with a Double sum, both defaulting to empty.
 */
package com.priretia.mvvmhabit.entity

class DepthConfigBean(
    var datas: List<AsksBean> = emptyList(),
    var allSum: Double = 0.0,
)
