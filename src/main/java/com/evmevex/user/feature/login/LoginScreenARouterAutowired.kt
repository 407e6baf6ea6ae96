/*
 * Fills LoginScreen's route fields from its launching intent. When ARouter injects the screen, the
 * redirectUrl and isWebOpen extras are copied into the matching fields, and each field keeps its
 * current value when its extra is absent.
 */
package com.evmevex.user.feature.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginScreen$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LoginScreen
    val extras = substitute.intent.extras
    substitute.redirectUrl = if (extras == null) substitute.redirectUrl else extras.getString("redirectUrl", substitute.redirectUrl)
    substitute.isWebOpen = substitute.intent.getBooleanExtra("isWebOpen", substitute.isWebOpen)
  }
}
