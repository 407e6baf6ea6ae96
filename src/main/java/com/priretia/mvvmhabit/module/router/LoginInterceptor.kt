/*
 * ARouter interceptor that puts routes whose extra equals LOGIN_EXTRA behind login. For such
 * routes it continues only when isLoginOrToLogin returns true; otherwise it interrupts the
 * navigation and opens /user/Login. Every other route passes straight through.
 */
package com.priretia.mvvmhabit.module.router

import android.content.Context
import android.util.Log
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.priretia.mvvmhabit.module.router.RouteConst.Companion.LOGIN_EXTRA
import com.priretia.mvvmhabit.utils.isLoginOrToLogin

@Interceptor(priority = 1, name = "拦截登录")
class LoginInterceptor : IInterceptor {
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        Log.e("ARouter", "process")
        // A null postcard does not match and takes the else branch.
        if (postcard?.extra == LOGIN_EXTRA) {
            if (isLoginOrToLogin()) callback?.onContinue(postcard)
            else {
                callback!!.onInterrupt(null)
                ARouter.getInstance().build("/user/Login").navigation()
            }
        } else callback?.onContinue(postcard)
    }

    override fun init(context: Context?) {
        Log.e("ARouter", "LoginInterceptor has been initialized")
    }

}
