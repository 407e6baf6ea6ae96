package com.galvavex.common.ui

/** 显示状态 */
enum class VisibilityState {
    /** 显示 */
    Visible,

    /** 隐藏 */
    Gone,

    /** 即将显示 */
    Pending;
}
