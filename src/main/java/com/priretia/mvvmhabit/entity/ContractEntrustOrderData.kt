package com.priretia.mvvmhabit.entity

/**
 * 描述　: 当前委托数据
 */

data class ContractEntrustOrderData(
    /**
     * 当前委托数据列表
     */
    var list: List<ContractEntrustOrderEntity>
)
