/*
 * Sorts entrust orders newest first by createTime through swapped arguments, and null times sort
 * last.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

class ContractOrderCreateTimeComparator : Comparator<ContractEntrustOrderEntity> {
    override fun compare(o1: ContractEntrustOrderEntity, o2: ContractEntrustOrderEntity): Int {
        return compareValues(o2.createTime, o1.createTime)
    }
}
