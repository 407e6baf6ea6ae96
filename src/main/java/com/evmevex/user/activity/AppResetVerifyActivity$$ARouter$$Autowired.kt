/*
 * Fills AppResetVerifyActivity.signInfo from its launching intent when ARouter.inject is called on
 * that activity.
 */
package com.evmevex.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priretia.mvvmhabit.entity.WaySignInfo

class `AppResetVerifyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AppResetVerifyActivity
        // A missing extra leaves signInfo null. The cast above throws if the target is another
        // class.
        substitute.signInfo = substitute.intent.getParcelableExtra<WaySignInfo>("intent_verify_data")
    }
}
