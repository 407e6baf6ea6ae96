/*
 * Supplies a key for a held position: its id, or a random six-character alphanumeric string when
 * id is null.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import org.apache.commons.lang3.RandomStringUtils

object KeepPositionIdSelector : (ContractKeepPositionEntity) -> Any? {
    override fun invoke(it: ContractKeepPositionEntity): Any {
        return it.id ?: RandomStringUtils.randomAlphanumeric(6)
    }
}
