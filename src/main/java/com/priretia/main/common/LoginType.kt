package com.priretia.main.common

/**
 * Verification-code and password login, each for phone and email.
 */
enum class LoginType {
    PhoneVerityCode, // 手机验证码登陆
    EmailVerityCode, // 邮箱验证码登陆

    PhonePassword, // 手机密码登陆
    EmailPassword, // 邮箱密码登陆
}
