/*
 * Copies the "intent_verify_data" parcelable extra from the activity's intent into its signInfo
 * field when ARouter injects the activity.
 */
package com.evmevex.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priretia.mvvmhabit.entity.WaySignInfo

class `ResetGoogleVerifyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // This cast throws ClassCastException if inject receives any other target.
    target as ResetGoogleVerifyActivity
    target.signInfo = target.getIntent().getParcelableExtra<WaySignInfo>("intent_verify_data")
  }
}
