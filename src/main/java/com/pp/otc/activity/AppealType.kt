package com.pp.otc.activity

/**
 * Unlike AppealOperateType, this also covers replying to an appeal.
 */
enum class AppealType {
    EDIT,   // 编辑
    CREATE,  // 新建
    REPLY,  // 回复
}
