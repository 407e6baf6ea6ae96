/*
 * Supplies a key for an entrust order. It uses entrustNo first, then id, and a random
 * six-character alphanumeric string when both are null.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import org.apache.commons.lang3.RandomStringUtils

object EntrustNoSelector : (ContractEntrustOrderEntity) -> Any? {
    override fun invoke(it: ContractEntrustOrderEntity): Any {
        return it.entrustNo ?: it.id ?: RandomStringUtils.randomAlphanumeric(6)
    }
}
