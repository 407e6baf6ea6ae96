package com.priretia.main.contract

import com.priretia.main.R

/**
 * LIMIT单展开
 */
enum class AdvanceLimitType(val type: Int?, val resource: Int) {
    /**
     * 只做maker
     */
    PostOnly(3, R.string.post_only),

    /**
     * 全部成交否则全部取消
     */
    FOK(5, R.string.fok),

    /**
     * 立即成交否则取消
     */
    IOC(4, R.string.ioc),

    /**
     * 空
     */
    None(null, R.string.empty_txt)
}
