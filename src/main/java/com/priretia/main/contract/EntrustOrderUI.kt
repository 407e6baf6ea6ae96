/*
 * Wraps a mutable list of contract entrust order entities in one object.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

data class EntrustOrderUI(var list: MutableList<ContractEntrustOrderEntity>)
