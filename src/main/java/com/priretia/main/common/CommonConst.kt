/*
 * Shared constants: integer codes 0, 1 and 2 name the phone, email and Google verification
 * channels, and string keys name verification and login values.
 */
package com.priretia.main.common

object CommonConst {
    // 验证码类型
    const val VERIFY_PHONE_TYPE = 0 // 手机
    const val VERIFY_EMAIL_TYPE = 1 // 邮箱
    const val VERIFY_GOOGLE_TYPE = 2 // 谷歌

    const val VERIFY_TYPE = "verify_type"
    const val INTENT_VERIFY_DATA = "intent_verify_data"
    const val INTENT_VERIFY_VERIFY_CODE = "intent_verify_verify_code"
    const val INTENT_VERIFY_SECURITY_DATA = "intent_verify_security_data"

    const val LOGIN_TYPE = "login_type"
}
