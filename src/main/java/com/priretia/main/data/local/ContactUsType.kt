package com.priretia.main.data.local

/**
 * Contact channel kinds, one constant per platform.
 */
enum class ContactUsType {
    Telegram, // 电报
    Mailbox,// 邮箱
    Skype,// skype
    Facebook,// facebook
    Twitter// twitter
}
