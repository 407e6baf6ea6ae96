/*
 * Accepts a nullable repository and passes it to BaseVM, adding no state; initActType is empty.
 */
package com.priretia.main.viewmodel

import android.app.Application

import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.game.role.BaseVM

class NewUserGuideVM(application: Application, model: MyRepository?) : BaseVM(application, model) {
    override fun initActType(actType: Int) {
    }
}
