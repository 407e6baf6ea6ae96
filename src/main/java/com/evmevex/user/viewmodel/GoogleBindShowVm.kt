/*
 * Fetches a code through the repository under REQUEST_GOOGLE_CODE and copies secretCode with
 * CommonUtils.copyText. Copying uses whatever secretCode holds at the time, and it starts as an
 * empty string.
 */
package com.evmevex.user.viewmodel

import android.app.Application
import android.text.TextUtils
import android.view.Gravity
import com.evmevex.user.R
import com.blankj.utilcode.util.ToastUtils
import com.priretia.mvvmhabit.app.AppApplication
import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.game.role.BaseVM
import me.goldze.mvvmhabit.utils.CommonUtils

class GoogleBindShowVm(application: Application, model: MyRepository) : BaseVM(application, model) {
    var secretCode: String? = ""

    override fun initActType(actType: Int) {}

    companion object {
        const val REQUEST_GOOGLE_CODE = 100
    }

    fun fetchGoogleCode() {
        addReuest(REQUEST_GOOGLE_CODE, true, true, model?.getGoogleCode(setParams()))
    }

    fun copyCodeSecret() {
        // A null or empty secretCode shows a centered, long retry toast and copies nothing.
        if (TextUtils.isEmpty(secretCode)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(true)
                .show(R.string.fail_try_again)
            return;
        }
        CommonUtils.copyText(AppApplication.instance, secretCode)
    }


}
