/*
 * Fetches a random nickname and submits the chosen one through the repository. Each call is tagged
 * with a request code from the companion object so the two responses can be told apart.
 */
package com.evmevex.user.viewmodel

import android.app.Application
import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.game.role.BaseVM
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class EditNickNameVm(application: Application, model: MyRepository) : BaseVM(application, model) {


    var nickName: String = ""
    val clickEnable = SingleLiveEvent<Boolean>()

    override fun initActType(actType: Int) {}

    companion object {
        const val REQUEST_NICK_NAME = 100
        const val REQUEST_SET_NICK_NAME = 101
    }

    fun fetchNickName() {
        addReuest(REQUEST_NICK_NAME, true, true, model?.getRandomNickName(setParams()))
    }

    fun setNickName() {
        // An empty nickName skips the request entirely, so a blank name is never submitted.
        if (nickName.isNotEmpty()) {
            addReuest(
                REQUEST_SET_NICK_NAME,
                true,
                true,
                model?.setNickName(setParams("nickName", nickName))
            )
        }
    }


}
