/*
 * Dispatches web-page requests to native screens and to app checks. openLocalPage parses a JSON
 * page/params object and, by the page string, routes to ARouter's /main/Main with a Bundle, starts
 * an Activity by class name, or navigates an ARouter path when the string contains "/app". Some
 * targets first require isLoginOrToLogin. doAppInfoController parses JsAppTransferInfo and either
 * launches an app or checks whether it is installed, returning that Boolean.
 */
package com.priretia.main.units.pageturn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.priretia.main.activity.TransferActivity
import com.priretia.main.units.isLoginOrToLogin
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import me.goldze.mvvmhabit.utils.CommonUtils
import me.goldze.mvvmhabit.utils.KLog

private const val TAG = "JsWebViewHelper"

    /**
     * 打开本地页面
     */
    fun openLocalPage(activity: FragmentActivity?, jsonParams: String) {
        KLog.d(TAG,"openLocalPage——>$jsonParams")
        // A null or destroyed activity or empty JSON makes the call a no-op.
        if (activity == null || activity.isDestroyed || TextUtils.isEmpty(jsonParams)){
            return
        }

        // With params typed Any, Gson turns JSON objects into maps and every number into Double,
        // which the MainActivity branch relies on.
        val localPageRouterData: H5PageRouterData = Gson().fromJson(jsonParams, H5PageRouterData::class.java)

        when (localPageRouterData.page) {
            "com.priretia.main.activity.MainActivity" -> {
                val treeMap = localPageRouterData.params as? Map<*, *> ?: emptyMap<Any, Any>()
                val bundle = Bundle()
                for (mutableEntry in treeMap.entries) {
                    val value = mutableEntry.value
                    bundle.putString(
                        mutableEntry.key.toString(),
                        if (value is Double && value % 1.0 == 0.0) value.toLong().toString() else value?.toString()
                    )
                }
                ARouter.getInstance().build("/main/Main")
                    .with(bundle)
                    .navigation()
            }

            "ContractTransaction" -> {
                val bundle = Bundle()
                bundle.putString("main_page_index", "3")
                bundle.putBoolean("onlyTab", true)
                ARouter.getInstance().build("/main/Main")
                    .with(bundle)
                    .navigation()
            }

            "com.priretia.main.activity.TransferActivity" ->{
                if (isLoginOrToLogin()){
                    activity.startActivity(TransferActivity.instance(activity,1,"",0))
                }
            }

            // 邀请好友
            "com.priretia.main.activity.InvitationRewardActivity",
                //  实名认证
            "com.priretia.main.activity.CertificationActivity"-> {
                if (isLoginOrToLogin()) {
                    // The page string itself is the class name, so both listed activities are
                    // started directly once login succeeds.
                    activity.startActivity(Intent(activity, Class.forName(localPageRouterData.page?:"")))
                }
            }


            else -> {
                // A string without "/app" is taken as a class name and a missing class is only
                // logged; "/app/x" goes to ARouter instead.
                if (localPageRouterData.page?.contains("/app") != true) {
                    try {
                        activity.startActivity(
                            Intent(
                                activity,
                                Class.forName(localPageRouterData.page?:"")
                            )
                        )
                    } catch (e: ClassNotFoundException) {
                        KLog.e(TAG, "openLocalPage——>page not found: ${localPageRouterData.page}")
                    }
                }else{
                    ARouter.getInstance().build(localPageRouterData.page?:"").navigation()
                }
            }
        }
    }


/**
 * 供 H5 调用，主要功能是：
 *      类型操作。
 *          该参数：0：检测是否安装，1：拉起app, 缺省默认检测是否安装
 *          packageName 包含包名 ，1拉起app需要增加 mainClassPath 启动类地址
 */
fun doAppInfoController(
    activity: Activity?,
    jsonParams: String?
): Boolean {
    if (activity == null || activity.isDestroyed || TextUtils.isEmpty(jsonParams)) {
        return false
    }
    var info: JsAppTransferInfo? =
        try {
            Gson().fromJson(jsonParams, JsAppTransferInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    // False for empty input, bad JSON or a missing packageName; otherwise the CommonUtils result.
    // Type "1" launches, and any other or missing type checks installation.
    return if (info == null || TextUtils.isEmpty(info.packageName)) {
        // 数据为空
        false
    } else {
        if ("1" == info.type) {
            // 打开App
            CommonUtils.openApp(activity, info.packageName,info.mainClassPath)
        } else {
            // 检测App是否存在
            CommonUtils.checkAppExisted(activity, info.packageName)
        }
    }
}
