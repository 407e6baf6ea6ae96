package com.pp.otc.fragment

/**
 * Moving these entries changes their ordinal values.
 */
enum class UserLevel {
    Common, //普通用户
    Advertiser //广告商
}
