/*
 * Keeps one in-memory holder for spot and contract ticker lists and their matching plate lists,
 * reached through getInstance. Each init method clears its list before copying in the given items,
 * so a call replaces the old contents, and an empty list leaves it empty. The getters hand out the
 * backing list itself, so callers holding it see later init calls.
 */
package com.priretia.main.common

import com.priretia.main.markets.PlateInfo
import com.priretia.mvvmhabit.entity.TickersEntity

class CommonSymbolHelp private constructor() {
    private val spotList = ArrayList<TickersEntity>()
    private val contractList = ArrayList<TickersEntity>()

    private val plateList = ArrayList<PlateInfo>()
    private val plateContractList = ArrayList<PlateInfo>()

    fun getSpotSymbolList(): List<TickersEntity> = spotList

    fun getContractSymbolList(): List<TickersEntity> = contractList

    fun getPlateInfoList(): List<PlateInfo> = plateList

    fun getContractPlateInfoList(): List<PlateInfo> = plateContractList

    fun initPlateList(datas: List<PlateInfo>) {
        plateList.clear()
        plateList.addAll(datas)
    }

    fun initContractPlateList(datas: List<PlateInfo>) {
        plateContractList.clear()
        plateContractList.addAll(datas)
    }

    fun initSpotSymbolList(datas: List<TickersEntity>) {
        spotList.clear()

        spotList.addAll(datas)
    }
    fun initContractSymbolList(datas: List<TickersEntity>) {
        contractList.clear()

        contractList.addAll(datas)
    }

    companion object {
        private var instance: CommonSymbolHelp? = null

        /**
         * The first call creates the instance and later calls return that same object, so the !!
         * cannot fail.
         */
        fun getInstance(): CommonSymbolHelp {
            if (null == instance) {
                instance = CommonSymbolHelp()
            }
            return instance!!
        }
    }
}
