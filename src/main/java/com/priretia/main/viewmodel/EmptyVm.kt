/*
 * A bare BaseVM subclass with a non-null repository, no fields of its own and an empty
 * initActType.
 */
package com.priretia.main.viewmodel

import android.app.Application

import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.game.role.BaseVM

class EmptyVm(application: Application, model: MyRepository) : BaseVM(application, model) {
    override fun initActType(actType: Int) {
    }
}
