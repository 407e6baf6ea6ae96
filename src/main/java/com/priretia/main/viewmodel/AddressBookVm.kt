/*
 * Adds one one-shot SingleLiveEvent of Boolean to BaseVM; initActType is empty, so the class holds
 * no logic of its own.
 */
package com.priretia.main.viewmodel

import android.app.Application

import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.game.role.BaseVM

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class AddressBookVm(application: Application, model: MyRepository) : BaseVM(application, model) {
    val clickEnableLiveEvent = SingleLiveEvent<Boolean>()

    override fun initActType(actType: Int) {
    }
}
