/*
 * Holds two SingleLiveEvent channels of Boolean for other code to post to and observe, on top of
 * BaseVM. The class never sets or reads them, and initActType does nothing.
 */
package com.priretia.main.viewmodel

import android.app.Application

import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.game.role.BaseVM

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class KChartVm(application: Application, model: MyRepository) : BaseVM(application, model) {
    val selectStatusLiveEvent = SingleLiveEvent<Boolean>()
    val indexStatusLiveEvent = SingleLiveEvent<Boolean>()

    override fun initActType(actType: Int) {
    }
}
