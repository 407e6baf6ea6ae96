package com.pp.otc.activity

/**
 * Two operations on an appeal: submitting it or editing it.
 */
enum class AppealOperateType {
    Appeal,  // 申诉
    Edit     // 编辑
}
