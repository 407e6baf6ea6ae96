/*
 * Receives each changed position together with a snapshot list of the positions the notifier
 * currently holds.
 */
package com.priretia.mvvmhabit.game.store.wsmanager.dataNotify

import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.game.store.wsmanager.dataNotify.impl.WsDataSubscribeImpl

interface ContractPositionSubscribeImpl : WsDataSubscribeImpl {
    fun notifyData(position: ContractKeepPositionEntity, allPositionData: List<ContractKeepPositionEntity>)
}
