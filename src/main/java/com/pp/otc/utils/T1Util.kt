/*
 * Runs an action behind a one-time security confirmation dialog. A stored boolean, keyed by the
 * advertiser's user id, records acceptance. When the flag is false and the user level is not 1,
 * the dialog shows first, and confirming stores true before running the action. Otherwise the
 * action runs at once.
 */
package com.pp.otc.utils

import androidx.fragment.app.FragmentActivity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.utils.getConfigAdvertiserAppealInfo
import com.priretia.mvvmhabit.utils.getManager
import com.priretia.mvvmhabit.utils.set
import com.pp.otc.R
import com.pp.otc.fragment.ConfirmSeriouslyData
import com.pp.otc.fragment.ConfirmSeriouslyFragment
import com.pp.otc.fragment.OnConfirmPaymentListener

fun showLimit(context:FragmentActivity,action:()->Unit){
    val userId = getConfigAdvertiserAppealInfo()?.userId
    val userInfo = GM.userInfo
    // A null userId puts the text "null" into the key, so every such user shares one flag.
    val key = "otc_t_1_limit$userId"
    val manager = getManager()
    // A failed read gives null, which fails the false check, so the action runs without the
    // dialog.
    val limit: Boolean? = try {
        manager.getBoolean(key,false)
    } catch (e:Throwable) {
        e.printStackTrace()
        null
    }
    if(limit == false && (userInfo==null || userInfo.userLevel != 1)){
        ConfirmSeriouslyFragment.instance(
            ConfirmSeriouslyData(
             title = context.resources.getString(R.string.t1_security),
             content = context.resources.getString(R.string.t1_security_content),
             singleBtTxt = context.resources.getString(R.string.confirm),
             confirmTip = context.resources.getString(R.string.t1_security_confirm),
             leftBtTxt = null, rightBtTxt = null, remark = null
        )
        ).apply {
            listener = object :OnConfirmPaymentListener{
                // Dismissing without confirming never runs the action and leaves the flag unset.
                override fun onConfirmClick() {
                    set("otc_t_1_limit$userId",true)
                    action()
                }
            }
            show(context.supportFragmentManager,"limit")
        }
    }else{
        action()
    }
}
