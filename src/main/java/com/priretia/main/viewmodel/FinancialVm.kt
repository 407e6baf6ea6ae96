/*
 * Exposes six SingleLiveEvent channels, four Boolean and two Int, for other code to post to and
 * observe. The class never touches them, and its initActType is empty.
 */
package com.priretia.main.viewmodel

import android.app.Application

import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.game.role.BaseVM

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class FinancialVm(application: Application, model: MyRepository) : BaseVM(application, model) {
    val assetHideEvent = SingleLiveEvent<Boolean>()
    val clickEnable = SingleLiveEvent<Boolean>()
    val dialogStatusLiveEvent = SingleLiveEvent<Boolean>()
    val financialRecordDataClickEvent = SingleLiveEvent<Int>()
    val financialRecordTabClickEvent = SingleLiveEvent<Int>()
    val editFocusLiveEvent = SingleLiveEvent<Boolean>()

    override fun initActType(actType: Int) {
    }
}
