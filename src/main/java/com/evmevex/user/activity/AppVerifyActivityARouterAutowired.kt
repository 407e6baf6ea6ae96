/*
 * Fills AppVerifyActivity's @JvmField fields from its intent when AppVerifyActivity calls ARouter
 * inject in initFlow. If an int extra is missing, the field keeps its current value, the -1
 * default. If the parcelable extra is missing, signInfo is set to null.
 */
package com.evmevex.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priretia.mvvmhabit.entity.WaySignInfo

class `AppVerifyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject is handed any object other than an AppVerifyActivity.
    val substitute = `object` as AppVerifyActivity
    substitute.verifyType = substitute.getIntent().getIntExtra("verify_type", substitute.verifyType)
    substitute.loginType = substitute.getIntent().getIntExtra("login_type", substitute.loginType)
    substitute.signInfo = substitute.getIntent().getParcelableExtra<WaySignInfo>("intent_verify_data")
  }
}
