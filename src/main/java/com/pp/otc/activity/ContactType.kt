package com.pp.otc.activity

/**
 * Declaration order fixes ordinal(); reordering changes any value derived from it.
 */
enum class ContactType {
    Phone,      //手机
    Email,      //邮箱
    Telegram     //电报
}
