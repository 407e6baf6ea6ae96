/*
 * Data holder for a single nullable entrust number string.
 */
package com.priretia.main.fragment

data class EntrustNoEntity(
    /**
     * 委托编号
     */
    var entrustNo: String?,
)
