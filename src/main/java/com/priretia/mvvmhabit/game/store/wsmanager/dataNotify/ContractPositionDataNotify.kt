/*
 * Keeps the open contract positions in memory and pushes each update to subscribers. updateData
 * first applies the change to positionMap, then notifyAll hands every subscriber the changed
 * entity plus a fresh list of all positions still held. An entity with status 0 or a zero or null
 * positionAmount is removed instead of stored.
 */
package com.priretia.mvvmhabit.game.store.wsmanager.dataNotify

import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.game.store.wsmanager.dataNotify.impl.WsDataNotifyImpl
import me.goldze.mvvmhabit.utils.BigDecimalUtils

object ContractPositionDataNotify : WsDataNotifyImpl<ContractKeepPositionEntity, ContractPositionSubscribeImpl>() {
    val positionDats = mutableListOf<ContractKeepPositionEntity>()
    val positionMap = hashMapOf<Int, ContractKeepPositionEntity>()

    override fun startNotifyObserver(data: ContractKeepPositionEntity, observer: ContractPositionSubscribeImpl) {
        observer.notifyData(data, positionMap.values.toList())
    }

    override fun getObserverGroupName(): String = "ContractPositionDataNotify"

    override fun updateData(data: ContractKeepPositionEntity) {
        positionDataUpdate(data)
        notifyAll(data)

    }

    @Synchronized
    fun positionDataUpdate(data: ContractKeepPositionEntity) {
        // A missing id falls back to key -1, so all entities without an id share one slot.
        if (data.status == 0 || BigDecimalUtils.isZeroOrNull(data.positionAmount)) {
            removePosition(data.id ?: -1)
        } else {
            positionMap[data.id ?: -1] = data
        }
    }

    private fun removePosition(id: Int) {
        positionMap.remove(id)
    }
}
