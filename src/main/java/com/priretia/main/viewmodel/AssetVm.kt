/*
 * Holds nine SingleLiveEvent channels for other code to post to and observe. The class never sets
 * or reads them itself, and its initActType is empty, so all behaviour comes from BaseVM and from
 * the observers.
 */
package com.priretia.main.viewmodel

import android.app.Application

import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.entity.ProfitAndLossInfo
import com.priretia.mvvmhabit.game.role.BaseVM

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class AssetVm(application: Application, model: MyRepository) : BaseVM(application, model) {
    val clickEnable = SingleLiveEvent<Boolean>()
    val recordClickEnable = SingleLiveEvent<Boolean>()
    val assetTabClickEvent = SingleLiveEvent<Int>()
    val assetTypeClickEvent = SingleLiveEvent<Boolean>()
    val dialogStatusLiveEvent = SingleLiveEvent<Boolean>()
    val assetHideEvent = SingleLiveEvent<Boolean>()
    val packageTabClickEvent = SingleLiveEvent<Int>()
    val packageDateClickEvent = SingleLiveEvent<Int>()
    /**
     * Unlike the other eight, this event carries a whole ProfitAndLossInfo object rather than a
     * flag or number.
     */
    val refreshLastData = SingleLiveEvent<ProfitAndLossInfo>()

    override fun initActType(actType: Int) {
    }
}
